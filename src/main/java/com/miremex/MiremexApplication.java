/*
 * Runs PushUtil's initTag once with the application context when the process starts, before any
 * activity.
 */
package com.miremex;

import android.app.Application;

import com.miremex.common.util.push.PushUtil;

public class MiremexApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		new PushUtil(getApplicationContext()).initTag();
	}
}
