/*
 * Handles download service messages: 1 for a finished download, 5 for a failed one and 2 for
 * progress; any other value is ignored. On finish or error the URL is dropped from the service's
 * in-progress map, and the next unfinished record from the DAO goes to onNewDownLoad.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd.util.file.ZipTool;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.activity.service.DownLoadService;

import java.util.List;

/**
 * 消息处理类
 */
public final class DownloadEventHandler extends Handler {

	//下载服务
	private DownLoadService service;
	
	//构造方法，初始化
	public DownloadEventHandler(DownLoadService service) {
		this.service = service;
	}

	//消息处理
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:				// 下载完成
			
			//执行Toast，显示文件下载完成
			DownLoadService.showToast(service, "文件下载完成");
			
			//更新此地址的文件为下载完成
			Main.downLoadDao.initStateByUrl("1",msg.getData().getString("urlstr"));
			
			//移除正在下载的缓存
			DownLoadService.getDownloadingTasks(service).remove(msg.getData().getString("urlstr"));
			// The URL's state is written before the unfinished list is read. The next download
			// starts before onDownLoadFinish and before any unzip.
			List<DownloadInfo> allnoFinish = Main.downLoadDao.getAllnoFinish();
			if(allnoFinish.size() > 0){
				service.onNewDownLoad(allnoFinish.get(0));
			}
			
			//创建下载信息
			DownloadInfo downloadInfo = new DownloadInfo();
			downloadInfo.setUrl(msg.getData().getString("urlstr"));
			downloadInfo.setType(msg.getData().getInt("type"));
			
			//执行，下载完成逻辑
			service.onDownLoadFinish(downloadInfo);

			// 类型为0时，解压缩
			if (msg.getData().getInt("type")  == 0) {
				ZipTool zipTool  = new ZipTool();
				try {
					String dataname = msg.getData().getString("dataname");
					// Type 0 unpacks <download dir><dataname>.zip into <download dir><dataname>/;
					// for example "book1" unpacks book1.zip into book1/. A failure is only
					// printed, after the finish callbacks have already run.
					zipTool.unzip(DownLoadService.getDownloadDir()+dataname+".zip",DownLoadService.getDownloadDir()+dataname+"/");
				} catch (Exception e) {
					e.printStackTrace();
				}	
			}
			
			break;
		case 5: 	// 下载异常
			//创建下载信息
			DownloadInfo downloadInfo2 = new DownloadInfo();
			downloadInfo2.setUrl(msg.getData().getString("urlstr"));
			downloadInfo2.setType(msg.getData().getInt("type"));
			service.onDownLoadError(downloadInfo2);
			//移除正在下载的缓存
			DownLoadService.getDownloadingTasks(service).remove(msg.getData().getString("urlstr"));
			//开始下一个未完成的下载
			List<DownloadInfo> allnoFinishError = Main.downLoadDao.getAllnoFinish();
			if(allnoFinishError.size() > 0){
				for(int i = 0;i < allnoFinishError.size();i++){
					// Starts the first unfinished record whose URL differs from the failed one, so
					// a failed URL still listed as unfinished is not retried at once.
					if(!downloadInfo2.getUrl().equals(allnoFinishError.get(i).getUrl())){
						service.onNewDownLoad(allnoFinishError.get(i));
						break;
					}
				}
			}
			break;
		case 2:		// 下载中的处理
			//向监听器同步数据
			service.onDownLoading(msg.getData()); 
			break;
		}
	}	
}
