/*
 * Reads the logged-in user's ID from the private "userData" SharedPreferences file, through one
 * static instance tied to the application context.
 */
package com.miremex.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.miremex.common.bean.usercenter.UserInfoModel;

/**
 * 登录用户数据，由登录时写入 SharedPreferences
 */
public class UserDataUtil {
	public static final String USERDATA = "userData";
	public static final String USERIDKEY = "userID";

	private static UserDataUtil instance;
	private Context context;
	private SharedPreferences sp;

	private UserDataUtil(Context context) {
		this.context = context;
		sp = context.getSharedPreferences(USERDATA, Context.MODE_PRIVATE);
	}

	// 一个应用一个实例
	public static synchronized UserDataUtil getInstance(Context context) {
		// Normalising to the application context keeps the static field from holding an Activity.
		Context appContext = context.getApplicationContext();
		// A different application context replaces the instance, so the one returned always
		// matches the current context.
		if (instance == null || instance.context != appContext) {
			instance = new UserDataUtil(appContext);
		}
		return instance;
	}

	/**
	 * 未登录时返回null
	 */
	public UserInfoModel getUserInfo() {
		// An absent key means no login, hence the null default.
		String userID = sp.getString(USERIDKEY, null);
		if (userID == null) {
			return null;
		}
		UserInfoModel userInfoModel = new UserInfoModel();
		userInfoModel.setUserID(userID);
		return userInfoModel;
	}
}
