// Stand-in for the Sina weibo SDK (sign-in service, not served here): the named values of a request.
package com.sollavan.mcd33125.weibo.sina.net;

import java.util.LinkedHashMap;
import java.util.Map;

public class WeiboParameters {

	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public void add(String key, String value) {
		values.put(key, value);
	}

	public String getValue(String key) {
		return values.get(key);
	}
}
