/*
 * Exercises PushUtil's stored settings, tag formatting, alias and tag registration, and
 * notification style against JPushInterface, whose public static fields hold what it was last
 * given. A new PushUtil on the same context must read back what an earlier one stored. The After
 * method resets those static fields so that each test starts from an empty registration.
 */
package com.miremex.common.util.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.miremex.R;
import com.miremex.common.util.UserDataUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PushUtilTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * JUnit builds a new test object for each test, so every test gets its own PushUtil.
	 */
	private final PushUtil pushUtil = new PushUtil(context);

	// The stand-in keeps its state across tests: clear it, so the next start registers afresh.
	@After
	public void clearJPush() {
		JPushInterface.defaultBuilder = null;
		JPushInterface.alias = null;
		JPushInterface.tags = new LinkedHashSet<>();
	}

	private static Set<String> tags(String... tags) {
		// A LinkedHashSet keeps the arguments in order, which the ordered assertions rely on.
		return new LinkedHashSet<>(Arrays.asList(tags));
	}

	@Test
	public void settingsHaveTheDocumentedDefaults() {
		assertTrue(pushUtil.isFirstTime());
		assertEquals(23, pushUtil.getQuietStartTime());
		assertEquals(8, pushUtil.getQuietEndTime());
		assertTrue(pushUtil.getPushQuietTimeSwitchState());
		assertTrue(pushUtil.getPushSwitchState());
		assertTrue(pushUtil.getPushSoundState());
		assertTrue(pushUtil.getPushVirbrationState());
	}

	@Test
	public void storedSettingsAreReadBackByANewPushUtil() {
		pushUtil.setIsFirstTime(false);
		pushUtil.setQuietStartTime(22);
		pushUtil.setQuietEndTime(7);
		pushUtil.setPushQuietTimeSwitchState(false);
		pushUtil.setPushSwitchState(false);
		pushUtil.setPushSoundState(false);
		pushUtil.setPushVirbrationState(false);
		// A second instance shows the values were stored, not just kept in fields of the first.
		PushUtil again = new PushUtil(context);
		assertFalse(again.isFirstTime());
		assertEquals(22, again.getQuietStartTime());
		assertEquals(7, again.getQuietEndTime());
		assertFalse(again.getPushQuietTimeSwitchState());
		assertFalse(again.getPushSwitchState());
		assertFalse(again.getPushSoundState());
		assertFalse(again.getPushVirbrationState());
	}

	@Test
	public void subscribedTagsAreStoredInOrder() {
		assertTrue(pushUtil.getPushTagSet().isEmpty());
		pushUtil.applyPushTag(tags("女表", "男表", "ertongshoubiao"));
		// The tags are read through a fresh instance and copied into a list, so both storage and
		// insertion order are checked.
		assertEquals(Arrays.asList("女表", "男表", "ertongshoubiao"), new ArrayList<>(new PushUtil(context).getPushTagSet()));
	}

	@Test
	public void formatPushTagPrefixesTheTagsAndAddsTheDefaults() {
		Set<String> chosen = tags("女表");
		// The chosen tag gets the prefix and comes first, and the three defaults follow.
		assertEquals(Arrays.asList("海淘_女表", "海淘_今日头条", "海淘_钟表", "全体"), new ArrayList<>(pushUtil.formatPushTag(chosen)));
		// formatPushTag must not add the defaults to the caller's set.
		assertEquals(tags("女表"), chosen);
	}

	@Test
	public void setTagRegistersTheLoggedInUsersAliasAndTurnsPushOn() {
		// commit writes synchronously, so user ID 1024 is in place when setTag builds the alias
		// miremex_1024.
		context.getSharedPreferences(UserDataUtil.USERDATA, Context.MODE_PRIVATE).edit()
				.putString(UserDataUtil.USERIDKEY, "1024").commit();
		// The switch starts off so the assertion below shows that setTag turned it on.
		pushUtil.setPushSwitchState(false);
		pushUtil.setTag(context, tags("女表"));
		assertEquals("miremex_1024", JPushInterface.alias);
		assertEquals(tags("海淘_女表", "海淘_今日头条", "海淘_钟表", "全体"), JPushInterface.tags);
		assertTrue(pushUtil.getPushSwitchState());
	}

	@Test
	public void refusedRegistrationLeavesPushOffAndLogsTheFailure() {
		pushUtil.setPushSwitchState(false);
		// Clearing first means only this call's log lines are counted.
		ShadowLog.clear();
		// The space fails JPushInterface's pattern of Han characters, ASCII letters, digits,
		// underscore and hyphen, so it answers code 1 and stores nothing.
		pushUtil.setTag(context, tags("女 表"));
		// A failed result leaves the switch off and logs exactly one error under the tag PushUtil.
		assertFalse(pushUtil.getPushSwitchState());
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PushUtil");
		assertEquals(1, logs.size());
		assertEquals(Log.ERROR, logs.get(0).type);
	}

	@Test
	public void styleFollowsTheStoredSettings() {
		pushUtil.setQuietStartTime(22);
		pushUtil.setQuietEndTime(6);
		pushUtil.setStyleBasic(context);
		assertEquals(R.drawable.icon_pushstatus, JPushInterface.defaultBuilder.statusBarDrawable);
		assertEquals(Notification.FLAG_AUTO_CANCEL, JPushInterface.defaultBuilder.notificationFlags);
		// With sound and vibration both on, the defaults combine both flags.
		assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE, JPushInterface.defaultBuilder.notificationDefaults);
		// Quiet hours 22 to 6 become a silence time of 22:00 to 06:00, with zero minutes.
		assertArrayEquals(new int[]{22, 0, 6, 0}, JPushInterface.silenceTime);
		assertEquals(2, JPushInterface.latestNotificationNumber);

		pushUtil.setPushVirbrationState(false);
		pushUtil.setStyleBasic(context);
		assertEquals(Notification.DEFAULT_SOUND, JPushInterface.defaultBuilder.notificationDefaults);
		pushUtil.setPushSoundState(false);
		pushUtil.setStyleBasic(context);
		// With both switches off, the defaults fall back to DEFAULT_LIGHTS rather than zero.
		assertEquals(Notification.DEFAULT_LIGHTS, JPushInterface.defaultBuilder.notificationDefaults);
		pushUtil.setPushVirbrationState(true);
		pushUtil.setStyleBasic(context);
		assertEquals(Notification.DEFAULT_VIBRATE, JPushInterface.defaultBuilder.notificationDefaults);

		// Cleared first, so a null afterwards shows that the quiet-off case skips setSilenceTime
		// entirely.
		JPushInterface.silenceTime = null;
		pushUtil.setPushQuietTimeSwitchState(false);
		pushUtil.setStyleBasic(context);
		assertNull(JPushInterface.silenceTime);
	}

	@Test
	public void validation() {
		assertTrue(PushUtil.isEmpty(null));
		assertTrue(PushUtil.isEmpty(""));
		// Whitespace-only input counts as empty, while text with surrounding spaces does not.
		assertTrue(PushUtil.isEmpty("  "));
		assertFalse(PushUtil.isEmpty(" a "));
		assertTrue(PushUtil.isValidTagAndAlias("海淘_Watch-01"));
		// The tag check accepts the empty string, but rejects commas and spaces.
		assertTrue(PushUtil.isValidTagAndAlias(""));
		assertFalse(PushUtil.isValidTagAndAlias("a,b"));
		assertFalse(PushUtil.isValidTagAndAlias("a b"));
	}

	@Test
	public void versionIsTheManifestsVersionName() {
		// The expected value is the manifest's versionName.
		assertEquals("1.0", PushUtil.GetVersion(context));
	}
}
