package com.miremex.common.util;

public class ChildAppUtil {
	public static class Push {
		/**
		 * Default push tag that formatPushTag always subscribes to. A comma-separated value is
		 * split into several tags there.
		 */
		public static final String Tag = "钟表";//钟表
	}
	/**
	 * Category this build is bound to. Url matches the first entry of TabTitles.catUrls and the
	 * ParentUrl of the last entries in ChildAppData.
	 */
	public static class Cat {
		public static final String Name = "钟表";//钟表
		public static final String Url = "zhongbiao";//zhongbiao
		public static final boolean isSecondLevel = false;//是否二层分类
	}

	/**
	 * Values for Type below. MALL and CATURL share their numbers with TabType.
	 */
	public static class ChildAppType {// 频道列表 Type:1 子频道  2 分类
		public static final int MALL = 1; //专场
		public static final int CATURL = 2; //分类
	}
	public static class TabType {  // Tab 类型  Type:1 专场 2分类 3关键字
		public static final int MALL = 1; //专场
		public static final int CATURL = 2; //分类
		public static final int KEYWORD = 3; //关键字
		/**
		 * One type per tab. The array must stay the same length as catNames and catUrls, which is
		 * four entries each.
		 */
		public static final int[] Types = {CATURL,CATURL,CATURL,CATURL};
	}

	public static class TabTitles {
		/**
		 * catNames and catUrls are parallel arrays, so index i gives the title and category url of
		 * tab i.
		 */
		public static final String[] catNames = {"推荐","女表","男表","儿童手表"};
		public static final String[] catUrls = {"zhongbiao","nubiao","nanbiao","ertongshoubiao"};
		public static final String[] MallNames = {"推荐","最新","专场"};
	}

	/**
	 * Mutable global that selects between the ChildAppType modes. It defaults to CATURL.
	 */
	public static int Type = ChildAppType.CATURL;  // 1 是 子频道 ， 2 是分类

}
