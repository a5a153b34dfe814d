/*
 * Holds a fixed catalog of child categories as one JSON array literal, ready to be parsed
 * elsewhere; nothing in this file parses or changes it. Each element has the same five string
 * keys: CatUrl is the child's slug, CatName its display name, ParentUrl and ParentName identify
 * the parent category, and CatImage points to a picture. Children of one parent sit next to each
 * other in the array, so a reader that groups by ParentUrl in order sees each parent once.
 */
package com.miremex.common.util;

/**
 * Has only a static constant, so it is used without creating an instance.
 */
public class ChildAppData {
	/**
	 * Fifteen entries under six parents: nanbao 3, nanzhuang 4, nanxie 1, peishi 3, xiangbao 2 and
	 * zhongbiao 2. Each CatImage path ends in that entry's CatUrl plus ".jpg", so adding an entry
	 * means keeping the two in step, e.g. CatUrl "xiku" pairs with ".../cat_image/xiku.jpg". The
	 * last object has no trailing comma, which keeps the array valid JSON; the embedded "\n" and
	 * spaces are only whitespace to a parser. The slug "nanbiao" also appears in
	 * ChildAppUtil.TabTitles.catUrls.
	 */
	public static final String CAT_CHILD_JSON = "[\n" +
			"  {\n" +
			"    \"CatUrl\": \"qianbaokabao\", \n" +
			"    \"CatName\": \"钱包/卡包\", \n" +
			"    \"ParentUrl\": \"nanbao\", \n" +
			"    \"ParentName\": \"男包\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/qianbaokabao.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"shangwugongwenbao\", \n" +
			"    \"CatName\": \"商务公文包\", \n" +
			"    \"ParentUrl\": \"nanbao\", \n" +
			"    \"ParentName\": \"男包\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/shangwugongwenbao.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"shanjianxiekuabao\", \n" +
			"    \"CatName\": \"单肩/斜挎包\", \n" +
			"    \"ParentUrl\": \"nanbao\", \n" +
			"    \"ParentName\": \"男包\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/shanjianxiekuabao.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"nanchenshan\", \n" +
			"    \"CatName\": \"男衬衫\", \n" +
			"    \"ParentUrl\": \"nanzhuang\", \n" +
			"    \"ParentName\": \"男装\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/nanchenshan.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"xifu\", \n" +
			"    \"CatName\": \"西服\", \n" +
			"    \"ParentUrl\": \"nanzhuang\", \n" +
			"    \"ParentName\": \"男装\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/xifu.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"xiku\", \n" +
			"    \"CatName\": \"西裤\", \n" +
			"    \"ParentUrl\": \"nanzhuang\", \n" +
			"    \"ParentName\": \"男装\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/xiku.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"xifutaozhuang\", \n" +
			"    \"CatName\": \"西服套装\", \n" +
			"    \"ParentUrl\": \"nanzhuang\", \n" +
			"    \"ParentName\": \"男装\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/xifutaozhuang.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"zhengzhuangxie\", \n" +
			"    \"CatName\": \"正装鞋\", \n" +
			"    \"ParentUrl\": \"nanxie\", \n" +
			"    \"ParentName\": \"男鞋\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/zhengzhuangxie.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"weijinlingdai\", \n" +
			"    \"CatName\": \"围巾/领带\", \n" +
			"    \"ParentUrl\": \"peishi\", \n" +
			"    \"ParentName\": \"配饰\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/weijinlingdai.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"yanjing\", \n" +
			"    \"CatName\": \"眼镜\", \n" +
			"    \"ParentUrl\": \"peishi\", \n" +
			"    \"ParentName\": \"配饰\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/yanjing.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"yaodai\", \n" +
			"    \"CatName\": \"腰带\", \n" +
			"    \"ParentUrl\": \"peishi\", \n" +
			"    \"ParentName\": \"配饰\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/yaodai.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"diannaobao\", \n" +
			"    \"CatName\": \"电脑包\", \n" +
			"    \"ParentUrl\": \"xiangbao\", \n" +
			"    \"ParentName\": \"箱包\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/diannaobao.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"laganxiangbao\", \n" +
			"    \"CatName\": \"拉杆箱/拉杆包\", \n" +
			"    \"ParentUrl\": \"xiangbao\", \n" +
			"    \"ParentName\": \"箱包\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/laganxiangbao.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"nanbiao\", \n" +
			"    \"CatName\": \"男表\", \n" +
			"    \"ParentUrl\": \"zhongbiao\", \n" +
			"    \"ParentName\": \"钟表\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/nanbiao.jpg\"\n" +
			"  }, \n" +
			"  {\n" +
			"    \"CatUrl\": \"nanshishipin\", \n" +
			"    \"CatName\": \"男士饰品\", \n" +
			"    \"ParentUrl\": \"zhongbiao\", \n" +
			"    \"ParentName\": \"钟表\", \n" +
			"    \"CatImage\": \"http://pic.catalog.example/cat_image/nanshishipin.jpg\"\n" +
			"  }\n" +
			"]";
}
