/*
 * Keeps the user's push preferences in a private SharedPreferences file and turns them into JPush
 * settings. Getters fall back to fixed defaults (switches on, quiet hours 23 to 8) until a setter
 * has written a value. The chosen tags are stored as one comma-joined string and split back into
 * an ordered set. initTag ties this together: it registers the stored tags, with added default
 * tags, under a user-based alias, then builds the notification style from the sound, vibration and
 * quiet-time switches.
 */
package com.miremex.common.util.push;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.miremex.R;
import com.miremex.common.bean.usercenter.UserInfoModel;
import com.miremex.common.util.ChildAppUtil;
import com.miremex.common.util.UserDataUtil;
import com.miremex.library.DebugUtil;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PushUtil {
	/**
	 * Each setter gets a fresh editor from sp and overwrites this field, so no pending edit
	 * carries over from one call to the next.
	 */
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;

	private final String PUSHUTIL = "pushUtil";
	private final String PUSHTAGKEY = "pushTagString";//用户选择的推送订阅tag
	private final String PUSHQUIETSTARTTIMEKEY = "pushQuietStartTime";//用户设定的免打扰开始时间
	private final String PUSHQUIETENDTIMEKEY = "pushQuietEndTime";//用户设定的免打扰结束时间
	private final String PUSHSWITCHKEY = "pushSwitch";//推送开关
	private final String PUSHQUIETSWITCHKEY = "pushQuietSwitch";  //免打扰开关
	private final String PUSHSOUNDSWITCHKEY = "pushSoundSwitch";
	private final String PUSHVIRBRATIONSWITCHKEY = "pushVirbrationSwitch";
	private final String ISFIRSTTIME = "isFirstTime";

	private Context context;

	private Set<String> tempPushTagSet;

	private static final String TAG = "PushUtil";

	/**
	 * The context is kept because initTag passes it on to setTag and setStyleBasic.
	 */
	public PushUtil(Context context) {
		sp = context.getSharedPreferences(PUSHUTIL, Context.MODE_PRIVATE);
		this.context = context;
	}

	/**
	 * Returns true until setIsFirstTime(false) has been stored.
	 */
	public boolean isFirstTime(){
		return sp.getBoolean(ISFIRSTTIME, true);
	}

	public void setIsFirstTime(boolean value){
		editor = sp.edit();
		editor.putBoolean(ISFIRSTTIME, value);
		// commit writes synchronously before returning, unlike apply used in applyPushTag.
		editor.commit();
	}

	/**
	 * 设定免打扰时间
	 *
	 * @param startTime 设定免打扰开始时间
	 */
	public void setQuietStartTime(int startTime) {
		editor = sp.edit();
		editor.putInt(PUSHQUIETSTARTTIMEKEY, startTime);
		editor.commit();
	}

	public void setQuietEndTime(int endTime) {
		editor = sp.edit();
		editor.putInt(PUSHQUIETENDTIMEKEY, endTime);
		editor.commit();
	}

	/**
	 * The defaults 23 and 8 give a quiet window from 23:00 to 08:00 in setStyleBasic; the setters
	 * store any int without a range check.
	 */
	public int getQuietStartTime() {
		return sp.getInt(PUSHQUIETSTARTTIMEKEY, 23);
	}

	public int getQuietEndTime() {
		return sp.getInt(PUSHQUIETENDTIMEKEY, 8);
	}
	/**
	 * 设定推送免打扰开关
	 *
	 * @param state boolean
	 */
	public void setPushQuietTimeSwitchState(boolean state) {
		editor = sp.edit();
		editor.putBoolean(PUSHQUIETSWITCHKEY, state);
		editor.commit();
	}
	public boolean getPushQuietTimeSwitchState() {
		// On by default, so with nothing stored setStyleBasic still applies the default quiet
		// hours.
		return sp.getBoolean(PUSHQUIETSWITCHKEY, true);
	}

	/**
	 * 设定推送开关
	 *
	 * @param state boolean
	 */
	public void setPushSwitchState(boolean state) {
		editor = sp.edit();
		editor.putBoolean(PUSHSWITCHKEY, state);
		editor.commit();
	}

	public boolean getPushSwitchState() {
		return sp.getBoolean(PUSHSWITCHKEY, true);
	}

	/**
	 * 设定推送声音开关
	 *
	 * @param state boolean
	 */
	public void setPushSoundState(boolean state) {
		editor = sp.edit();
		editor.putBoolean(PUSHSOUNDSWITCHKEY, state);
		editor.commit();
	}

	public boolean getPushSoundState() {
		return sp.getBoolean(PUSHSOUNDSWITCHKEY, true);
	}

	/**
	 * 设定推送震动开关
	 *
	 * @param state boolean
	 */
	public void setPushVirbrationState(boolean state) {
		editor = sp.edit();
		editor.putBoolean(PUSHVIRBRATIONSWITCHKEY, state);
		editor.commit();
	}

	public boolean getPushVirbrationState() {
		return sp.getBoolean(PUSHVIRBRATIONSWITCHKEY, true);
	}

	/**
	 * 获取推送订阅
	 */
	public Set<String> getPushTagSet() {
		// An unset key yields an empty set. "a,b,a" yields {a, b} in first-seen order, and a tag
		// that itself contained a comma comes back as two tags.
		String pushTagString = sp.getString(PUSHTAGKEY, "");
		Set<String> pushTagSet = new LinkedHashSet<>();
		if (!TextUtils.isEmpty(pushTagString)) {
			String[] pushTagStringArray = pushTagString.split(",");
			for (String pushtag : pushTagStringArray) {
				pushTagSet.add(pushtag);
			}
		}
		return pushTagSet;
	}
	/**
	 * 设置用户选择的推送订阅tag
	 *
	 * @param pushTagSet
	 */
	public void applyPushTag(Set<String> pushTagSet) {
		// Joins with commas and no trailing comma, e.g. {a, b} becomes "a,b"; an empty set stores
		// "", which getPushTagSet reads back as an empty set.
		String[] pushTagStringArray = pushTagSet.toArray(new String[pushTagSet.size()]);
		editor = sp.edit();
		//把集合中的数据通过StringBuffer对象拼接起来，分割时以‘,’分割
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < pushTagStringArray.length; i++) {
			if (i != pushTagStringArray.length - 1) {
				sb.append(pushTagStringArray[i] + ",");
			} else {
				sb.append(pushTagStringArray[i]);
			}
		}
		editor.putString(PUSHTAGKEY, sb.toString());
		// apply queues the write asynchronously, whereas the other setters use commit.
		editor.apply();
	}

	// 为空或只含空白字符时返回true
	public static boolean isEmpty(String s) {
		// Returns true for null, "" and whitespace-only strings such as "  ".
		return s == null || s.length() == 0 || s.trim().length() == 0;
	}

	// 校验Tag Alias 只能是数字,英文字母,中文,下划线和连字符
	public static boolean isValidTagAndAlias(String s) {
		// The class allows the CJK range U+4E00 to U+9FA5, digits, ASCII letters, underscore and
		// hyphen; the {0,} quantifier means an empty string also matches.
		Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_-]{0,}$");
		Matcher m = p.matcher(s);
		return m.matches();
	}

	// 取得版本号
	public static String GetVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Reached when the package manager cannot find this app's own package.
			return "Unknown";
		}
	}

	public void setStyleBasic(Context context) {
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
		// Before Lollipop the launcher icon is used; later versions get the dedicated status-bar
		// icon.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
			builder.statusBarDrawable = R.drawable.ic_launcher;
		} else {
			builder.statusBarDrawable = R.drawable.icon_pushstatus;
		}
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为点击后自动消失
		boolean issounds = getPushSoundState();
		boolean isvibrate = getPushVirbrationState();
		// Both switches on gives sound and vibration; both off leaves only DEFAULT_LIGHTS.
		if (issounds && isvibrate) {
			builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;  //音乐和震动都设置
		} else if (issounds) {
			builder.notificationDefaults = Notification.DEFAULT_SOUND;
		} else if (isvibrate) {
			builder.notificationDefaults = Notification.DEFAULT_VIBRATE;
		} else {
			builder.notificationDefaults = Notification.DEFAULT_LIGHTS;
		}
		JPushInterface.setDefaultPushNotificationBuilder(builder);
		// Passes whole hours only, with the minutes fixed at 0, and only while the quiet switch is on.
		if (getPushQuietTimeSwitchState()) {
			JPushInterface.setSilenceTime(context, getQuietStartTime(), 0, getQuietEndTime(), 0);  //免打扰模式
		}
		JPushInterface.setLatestNotificationNumber(context, 2);//设置通知栏最多显示通知数量
	}

	/**
	 * 把tagSet前面加上海淘——
	 *
	 * @param pushTagSet
	 * @return
	 */
	public Set<String> formatPushTag(Set<String> pushTagSet) {
		// Works on a copy, so the caller's set is not modified. Example: {"男表"} becomes {"海淘_男表",
		// "海淘_今日头条", "海淘_钟表", "全体"}; a tag already in the input is not added twice.
		Set<String> temppushTagSet = new LinkedHashSet<>();
		temppushTagSet.addAll(pushTagSet);

		Set<String> tempSet = new LinkedHashSet<>();
		temppushTagSet.add("今日头条");  //添加今日头条进字符中，发送服务器之前在加上海淘——
		String defaultPushTag = ChildAppUtil.Push.Tag; //默认订阅的tag
		// ChildAppUtil.Push.Tag may hold several default tags joined by commas; each one is added
		// separately.
		if (defaultPushTag.contains(",")) {
			String[] tags = defaultPushTag.split(",");
			for (String tag : tags) {
				temppushTagSet.add(tag);
			}
		} else {
			temppushTagSet.add(defaultPushTag);
		}
		if (temppushTagSet != null && temppushTagSet.size() > 0) {
			for (String pushtag : temppushTagSet) {
				tempSet.add("海淘_" + pushtag);
			}
		}
		// Added without the prefix, so every device also receives the broadcast tag.
		tempSet.add("全体");
		return tempSet;
	}


	/**
	 * 设定Taga和Alias
	 *
	 * @param pushTagSet 设置的tags
	 */
	public void setTag(Context context, Set<String> pushTagSet) {
		// The alias is "miremex_" followed by the user ID only when user info exists; otherwise
		// the empty alias is passed.
		UserInfoModel userInfoModel = UserDataUtil.getInstance(context).getUserInfo();
		String alias = "";
		if (userInfoModel != null) {
			alias = "miremex_" + userInfoModel.getUserID();
		}
		JPushInterface.setAliasAndTags(context, alias, formatPushTag(pushTagSet), new TagAliasCallback() {
			@Override
			public void gotResult(int code, String alias, Set<String> tags) {
				String logs;
				// Code 0 means JPush accepted the alias and tags, and the push switch is then
				// stored as on; any other code is only logged and leaves the switch as it was.
				switch (code) {
					case 0:
						logs = "Set tag and alias onSuccess, alias = " + alias + "; tags = " + tags;
						DebugUtil.i(TAG, logs);
						setPushSwitchState(true);
						break;
					default:
						logs = "Failed with errorCode = " + code + " alias = " + alias + "; tags = " + tags;
						DebugUtil.e(TAG, logs);
				}
			}

		});
	}

	public void initTag() {
		// Registers the stored tags first, then applies the notification style; both read their
		// settings from the preferences at call time.
		setTag(context, getPushTagSet());
		setStyleBasic(context);
	}

}
