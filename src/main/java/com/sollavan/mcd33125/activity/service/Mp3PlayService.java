package com.sollavan.mcd33125.activity.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.sollavan.mcd.vo.simpleheight.HPlayListPageItemVo;
import com.sollavan.mcd.widget.Mp3Player;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;

import unnamed.Mp3PlayHandler;
import unnamed.ServiceToastRunnable;

/**
 * mp3播放服务: 用Mp3Player播放，事件转给播放页面(Main.mp3PlayAct)，一首结束后按播放模式播下一首
 */
public class Mp3PlayService extends Service {

	/** -1 未播放或出错，0 暂停或停止，1 播放中 */
	public static int PLAY_STATE = -1;

	/** 0 单曲循环，1 顺序播放，2 随机播放 */
	public static int PLAY_MODEL = 0;

	// 准备中(还不能暂停)和准备好后要暂停的标记
	private static boolean preparing;
	private static boolean pauseWhenPrepared;

	public HPlayListPageItemVo playVo;

	private Mp3Player player;

	private Handler toastHandler = new Handler();

	private Mp3Binder binder = new Mp3Binder(this);

	@Override
	public void onCreate() {
		super.onCreate();
		PLAY_STATE = -1;
		PLAY_MODEL = HQCHApplication.mHelper.getPlayModel();
		player = new Mp3Player(new Mp3PlayHandler(this));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		player.stop();
		super.onDestroy();
	}

	/** 准备好时调用: 准备中按了暂停则返回true */
	public static boolean shouldPause() {
		boolean pause = pauseWhenPrepared;
		preparing = false;
		pauseWhenPrepared = false;
		return pause;
	}

	public static void showToast(Mp3PlayService service, String message) {
		service.toastHandler.post(new ServiceToastRunnable(service, message));
	}

	public static Context getServiceContext(Mp3PlayService service) {
		return service;
	}

	public void mp3NewPlay(HPlayListPageItemVo vo) {
		playVo = vo;
		// 出错后播放器不再报告播放结束，新曲目重新打开
		player.notifyOnCompletion = true;
		preparing = true;
		pauseWhenPrepared = false;
		PLAY_STATE = 1;
		player.playUrl(vo.getPlayUrl());
	}

	public void mp3Play(HPlayListPageItemVo vo) {
		pauseWhenPrepared = false;
		if (!preparing) {
			player.play();
		}
		PLAY_STATE = 1;
	}

	public void mp3Pause(HPlayListPageItemVo vo) {
		if (preparing) {
			pauseWhenPrepared = true;
		} else {
			player.pause();
		}
		PLAY_STATE = 0;
	}

	public void mp3PlaySeekTo(int ms) {
		player.seekTo(ms);
	}

	public void mp3PlayPropare(HPlayListPageItemVo vo) {
		if (Main.mp3PlayAct != null) {
			Main.mp3PlayAct.mp3PlayPropare(vo);
		}
	}

	public void mp3NewPlaying(HPlayListPageItemVo vo) {
		if (Main.mp3PlayAct != null) {
			Main.mp3PlayAct.mp3NewPlaying(vo);
		}
	}

	public void mp3PlayError(HPlayListPageItemVo vo) {
		preparing = false;
		if (Main.mp3PlayAct != null) {
			Main.mp3PlayAct.mp3PlayError(vo);
		}
	}

	/**
	 * 一首结束: 单曲循环重播本曲，顺序和随机从播放列表取下一首
	 */
	public void mp3PlayEnd(HPlayListPageItemVo vo) {
		if (Main.mp3PlayAct != null) {
			Main.mp3PlayAct.mp3PlayEnd(vo);
		}
		HPlayListPageItemVo next = PLAY_MODEL == 0 ? playVo : Main.playListDao.getNextPlayInfo(playVo.getPlayUrl(),
				PLAY_MODEL, 1);
		if (next != null) {
			mp3NewPlay(next);
			if (Main.mp3PlayAct != null) {
				Main.mp3PlayAct.mp3ServiceNewPlay(next);
			}
		}
	}

	/**
	 * 播放服务的Binder，绑定者从这里取得服务
	 */
	public static class Mp3Binder extends Binder {

		private Mp3PlayService service;

		public Mp3Binder(Mp3PlayService service) {
			this.service = service;
		}

		public Mp3PlayService getService() {
			return service;
		}
	}
}
