/*
 * Checks ChildAppData's category JSON and ChildAppUtil's tab arrays against this build's category
 * URL.
 */
package com.miremex.common.util;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChildAppDataTest {
	@Test
	public void categoryTableHoldsTheChildrenOfThisBuildsCategory() throws Exception {
		JSONArray cats = new JSONArray(ChildAppData.CAT_CHILD_JSON);
		List<String> children = new ArrayList<>();
		for (int i = 0; i < cats.length(); i++) {
			JSONObject cat = cats.getJSONObject(i);
			// Keeps only the entries whose ParentUrl equals Cat.Url, in array order, so the
			// expected list also fixes their order.
			if (ChildAppUtil.Cat.Url.equals(cat.getString("ParentUrl"))) {
				children.add(cat.getString("CatName"));
			}
		}
		assertEquals(Arrays.asList("男表", "男士饰品"), children);
	}

	@Test
	public void tabArraysAreParallelAndStartAtThisBuildsCategory() {
		// Names, URLs and tab types are read by the same index, so all three lengths must match.
		assertEquals(ChildAppUtil.TabTitles.catNames.length, ChildAppUtil.TabTitles.catUrls.length);
		assertEquals(ChildAppUtil.TabTitles.catNames.length, ChildAppUtil.TabType.Types.length);
		// The first tab is this build's own category.
		assertEquals(ChildAppUtil.Cat.Url, ChildAppUtil.TabTitles.catUrls[0]);
	}
}
