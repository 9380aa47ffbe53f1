/*
 * Copies each listed asset file to the target directory in order, reporting to the client's
 * handler: message 1 after each file, 3 when a copy fails, and 2 at the end.
 */
package unnamed;

import android.os.Message;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.base.InitClient;

import java.io.IOException;

/**
 * 初始化拷贝线程
 */
public final class InitCopyRunnable implements Runnable {

	private InitClient client;

	public InitCopyRunnable(InitClient client) {
		this.client = client;
	}

	@Override
	public final void run() {
		// success starts true and any failed copy clears it, yet the loop still goes on to the
		// remaining files.
		client.success = true;
		int i = 0;
		while (i < client.fileNames.size()) {
			try {
				client.assetCopier.copyToSdcard(client.targetDir, client.fileNames.get(i));
			} catch (IOException e) {
				client.handler.obtainMessage(3).sendToTarget();
				client.success = false;
			}
			Message msg = new Message();
			msg.what = 1;
			client.handler.sendMessage(msg);
			i++;
		}
		// The init flag is updated only when every copy succeeded.
		if (client.success) {
			HQCHApplication.mHelper.updateInitFlag();
		}
		Message msg = new Message();
		msg.what = 2;
		client.handler.sendMessage(msg);
	}

}
