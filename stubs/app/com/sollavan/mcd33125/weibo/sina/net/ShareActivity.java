// Stand-in for the Sina weibo SDK (sign-in service, not served here): its own share screen, which nothing opens; only the views its helpers use.
package com.sollavan.mcd33125.weibo.sina.net;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class ShareActivity extends Activity {

	public EditText contentEdit;
	public TextView remainCountView;
	public Button sendButton;
	public ImageView imageView;
}
