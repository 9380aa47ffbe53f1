/*
 * Copies each listed asset file to the SD card and reports through the client's handler: message 1
 * after every file, 3 for each failed copy and 2 at the end. The database init flag is set only
 * when no copy failed; with no files it is set at once.
 */
package unnamed;

import android.os.Message;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.base.InitClient;

import java.io.IOException;

public final class CopyAssetsTask implements Runnable {
	
	private InitClient client;
	
	public CopyAssetsTask(InitClient client) {
		this.client = client;
	}
	
	@Override
	public final void run() {
		client.copySuccess = true;
		for (int i = 0; i < client.assetFiles.length; i++) {
			try {
				// 复制assets目录中的文件到SD
				client.assetsUtils.copyToSdcard(client.context, client.assetFiles[i]);
			} catch (IOException e) {
				// copy失败,记录没有初始化
				client.copySuccess = false;
				client.handler.obtainMessage(3).sendToTarget();
			}
			// 发送更新当前进度的消息
			Message msg = new Message();
			msg.what = 1;
			client.handler.sendMessage(msg);
		}
		if (client.copySuccess) {
			// 更新数据库"数据是否已经初始化"的标志
			HQCHApplication.mHelper.updateInitFlag();
		}
		// With files A, B and C where B fails, the messages run 1, 3, 1, 1, 2.
		Message msg = new Message();
		msg.what = 2;
		client.handler.sendMessage(msg);
	}

}
