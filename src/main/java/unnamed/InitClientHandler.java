package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd33125.base.InitClient;

/**
 * Handles the startup messages: 1 advances the progress by one, 2 finishes initialisation and 3
 * marks a failed file while the copy goes on.
 */
public final class InitClientHandler extends Handler {
	private InitClient client;
	
	public InitClientHandler(InitClient client) {
		this.client = client;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			client.progressDialog.setProgress(client.progressDialog.getProgress() + 1);
			break;
		case 2:
			// A failure while dismissing is ignored so that initFinish still runs.
			try {
				if (client.progressDialog.isShowing()) {
					client.progressDialog.dismiss();
				}
			} catch (Exception e) {
			}
			client.initFinish();
			break;
		case 3:
			// Message 3 marks the result as failed; message 2 still finishes.
			client.setResult(Activity.RESULT_CANCELED);
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
