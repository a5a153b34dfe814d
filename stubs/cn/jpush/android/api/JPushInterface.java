// Stand-in for the JPush client, which no registry here serves and which works only against JPush's
// servers: it keeps what it was last given in its public static fields, where a run reads it back.
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class JPushInterface {
	private static final Pattern VALID = Pattern.compile("[\\p{IsHan}0-9A-Za-z_-]*");

	public static BasicPushNotificationBuilder defaultBuilder;
	/** Start hour, start minute, end hour, end minute. */
	public static int[] silenceTime;
	public static int latestNotificationNumber;
	public static String alias;
	public static Set<String> tags = new LinkedHashSet<>();

	public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
		defaultBuilder = builder;
	}

	public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
		silenceTime = new int[]{startHour, startMinute, endHour, endMinute};
	}

	public static void setLatestNotificationNumber(Context context, int maxNum) {
		latestNotificationNumber = maxNum;
	}

	/**
	 * Answers at once on the calling thread; the JPush client answers later, after contacting its
	 * servers.
	 */
	public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
		boolean valid = VALID.matcher(alias).matches();
		for (String tag : tags) {
			valid &= VALID.matcher(tag).matches();
		}
		if (!valid) {
			callback.gotResult(1, alias, tags);  // 1: a character that is not accepted
			return;
		}
		JPushInterface.alias = alias;
		JPushInterface.tags = new LinkedHashSet<>(tags);
		callback.gotResult(0, alias, JPushInterface.tags);
	}
}
