// Stand-in for the QQ weibo SDK (sign-in service, not served here): keeps the posts in memory and answers in the service's JSON.
package com.sollavan.mcd33125.weibo.qq.api;

import com.sollavan.mcd33125.weibo.qq.oauthv2.OAuthV2;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class TAPI {

	/** Every post so far: its text and its picture path (null for text only). */
	public static final List<String[]> posts = new ArrayList<String[]>();

	public TAPI(String oauthVersion) {
	}

	public String add(OAuthV2 oAuth, String format, String content, String clientip) throws Exception {
		return addPic(oAuth, format, content, clientip, null);
	}

	/** Refuses a post without sign-in (ret 3) and the same text twice (ret 4). */
	public String addPic(OAuthV2 oAuth, String format, String content, String clientip, String picpath)
			throws Exception {
		if (oAuth == null || oAuth.getAccessToken() == null) {
			return "{\"ret\":3,\"msg\":\"not signed in\"}";
		}
		if (picpath != null && !new File(picpath).isFile()) {
			throw new FileNotFoundException(picpath);
		}
		synchronized (posts) {
			for (String[] post : posts) {
				if (post[0].equals(content)) {
					return "{\"ret\":4,\"msg\":\"post content repeated\"}";
				}
			}
			posts.add(new String[] { content, picpath });
		}
		return "{\"ret\":0,\"msg\":\"ok\"}";
	}

	public void shutdownConnection() {
	}
}
