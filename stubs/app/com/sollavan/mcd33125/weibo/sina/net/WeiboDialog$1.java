// Stand-in for the Sina weibo SDK (sign-in service, not served here): marker type of DialogWebViewClient's constructor.
package com.sollavan.mcd33125.weibo.sina.net;

public final class WeiboDialog$1 {
}
