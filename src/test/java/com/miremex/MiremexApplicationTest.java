/*
 * Checks that starting the app under Robolectric creates MiremexApplication and leaves
 * JPushInterface with an empty alias, three default tags in order and a notification builder.
 */
package com.miremex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.ArrayList;

/** The start: Robolectric creates the manifest's Application, which registers with JPush. */
@RunWith(RobolectricTestRunner.class)
public class MiremexApplicationTest {
	@Test
	public void startRegistersAliasTagsAndStyle() {
		// Robolectric has already run onCreate by the time the application is fetched, so the
		// registration is read straight from JPushInterface's static fields.
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("Started " + app.getClass().getName() + ": alias \"" + JPushInterface.alias
				+ "\", tags " + JPushInterface.tags + ", notification builder " + JPushInterface.defaultBuilder);
		assertTrue(app instanceof MiremexApplication);
		assertEquals("", JPushInterface.alias);
		// Copying into a list makes the comparison check order as well as membership.
		assertEquals(Arrays.asList("海淘_今日头条", "海淘_钟表", "全体"), new ArrayList<>(JPushInterface.tags));
		assertNotNull(JPushInterface.defaultBuilder);
	}
}
