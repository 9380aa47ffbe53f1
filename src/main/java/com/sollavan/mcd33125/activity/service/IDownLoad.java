package com.sollavan.mcd33125.activity.service;

import android.os.Bundle;

import com.sollavan.mcd.vo.client.DownloadInfo;

/**
 * 下载事件: 下载服务和下载管理页面都实现
 */
public interface IDownLoad {

	void onNewDownLoad(DownloadInfo info);

	void onDownLoadStart(DownloadInfo info);

	void onDownLoadFinish(DownloadInfo info);

	// 进度: type, startPos, endPos, compeleteSize, urlstr
	void onDownLoading(Bundle bundle);

	void onDownLoadPause(DownloadInfo info);

	void onDownLoadResume(DownloadInfo info);

	void onDownLoadError(DownloadInfo info);

	void onDownLoadFull(DownloadInfo info);

	void onDownLoadDelete(DownloadInfo info, int position);
}
