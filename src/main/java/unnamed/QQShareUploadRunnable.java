/*
 * Posts the share text, with or without an image, through TAPI on the thread that runs it, then
 * parses the JSON reply. The outcome is reported to QQShareAct's shareHelper handler as a message
 * code. It reads oauthV2, contentEdit and imagePath from the activity, so those must be set before
 * it runs.
 */
package unnamed;

import android.util.Log;

import com.sollavan.mcd.vo.simpleparser.ReAddParser;
import com.sollavan.mcd33125.activity.weibo.QQShareAct;
import com.sollavan.mcd33125.weibo.qq.api.TAPI;
import com.sollavan.mcd33125.weibo.qq.oauthv2.OAuthV2Client;

public final class QQShareUploadRunnable implements Runnable {
	
	private QQShareAct activity;
	
	public QQShareUploadRunnable(QQShareAct a) {
		activity = a;
	}

	@Override
	public final void run() {
		Log.e("", "imgpath = " + activity.imagePath);
		// A null or empty path, or one with nothing after its last slash, is sent as text only
		// through add; for example, "/sdcard/pic/" counts as no image.
		if (activity.imagePath == null
				|| activity.imagePath.equals("")
				|| activity.imagePath.substring(
						activity.imagePath.lastIndexOf("/") + 1)
						.equals("")) {
			activity.tapi = new TAPI("2.a");

			OAuthV2Client.getQHttpClient().shutdownConnection();
			try {
				activity.shareImageUrl = activity.tapi.add(activity.oauthV2, "json",
						activity.contentEdit.getText().toString().trim(),
						"127.0.0.1");
				Log.e("",
						"content = "
								+ activity.contentEdit.getText().toString()
										.trim());
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			activity.tapi = new TAPI("2.a");
			OAuthV2Client.getQHttpClient().shutdownConnection();
			try {
				activity.shareImageUrl = activity.tapi.addPic(
						activity.oauthV2,
						"json",
						activity.contentEdit.getText().toString().trim(),
						"127.0.0.1", activity.imagePath);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		Log.e("", "response = " + activity.shareImageUrl);
		// Codes sent are 1 when ret is "0" and 2 when ret is "4" with the message "post content
		// repeated". Code -1 is sent for any other ret, an unparseable reply, or no reply at all.
		if (activity.shareImageUrl != null) {
			activity.addResponse = new ReAddParser().parser(activity.shareImageUrl);
			if (activity.addResponse != null) {
				String ret = activity.addResponse.getRet();
				if (ret.equals("0")) {
					activity.shareHelper.sendEmptyMessage(1);
				} else if (ret.equals("4")
						&& activity.addResponse.getMsg().equals(
								"post content repeated")) {
					activity.shareHelper.sendEmptyMessage(2);
				} else {
					activity.shareHelper.sendEmptyMessage(-1);
				}
			} else {
				activity.shareHelper.sendEmptyMessage(-1);
			}
			// The TAPI connection is shut down only on the path where a reply string was received.
			activity.tapi.shutdownConnection();
		} else {
			activity.shareHelper.sendEmptyMessage(-1);
		}
	}

}
