// Stand-in for the JPush client, which no registry here serves: how a push notification is shown.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
	public int statusBarDrawable;
	public int notificationFlags;
	public int notificationDefaults;

	/**
	 * The context is ignored here.
	 */
	public BasicPushNotificationBuilder(Context context) {
	}
}
