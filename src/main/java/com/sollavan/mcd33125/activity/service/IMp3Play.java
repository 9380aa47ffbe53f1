package com.sollavan.mcd33125.activity.service;

import com.sollavan.mcd.vo.simpleheight.HPlayListPageItemVo;

/**
 * mp3播放事件: 播放服务和播放页面都实现
 */
public interface IMp3Play {

	void mp3Play(HPlayListPageItemVo vo);

	void mp3Pause(HPlayListPageItemVo vo);

	void mp3NewPlay(HPlayListPageItemVo vo);

	// 播放中，更新时间
	void mp3NewPlaying(HPlayListPageItemVo vo);

	void mp3PlayError(HPlayListPageItemVo vo);

	void mp3PlayEnd(HPlayListPageItemVo vo);

	void mp3PlayPropare(HPlayListPageItemVo vo);

	void mp3PlaySeekTo(int ms);

	// 服务自己换了曲目(播放结束后的下一首)
	void mp3ServiceNewPlay(HPlayListPageItemVo vo);
}
