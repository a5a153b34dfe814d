// Stand-in for the JPush client, which no registry here serves: answers a setAliasAndTags call.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
	void gotResult(int code, String alias, Set<String> tags);
}
