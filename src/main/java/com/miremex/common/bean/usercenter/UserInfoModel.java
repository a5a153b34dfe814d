/*
 * Carries the user ID that UserDataUtil reads back from SharedPreferences.
 */
package com.miremex.common.bean.usercenter;

/**
 * 登录用户信息
 */
public class UserInfoModel {
	private String UserID;

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}
}
