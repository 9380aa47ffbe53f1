/*
 * Plays one video page from a file under the resource directory, offering a download first when
 * the file is missing. onTempVoCreate builds the file path and the VideoView listeners; when the
 * page has no video name, it instead posts a jump to the next page or back. Each onResume calls
 * resume, which forces landscape when asked, then either plays the file or opens the download
 * prompt. A confirmed download shows a progress dialog and starts a background thread, and
 * downVideoDone offers playback afterwards. canback stops a resume from replaying after an
 * external player has been launched.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.sollavan.mcd.vo.simplepage.SimplePageVideoVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;

import java.io.File;

import unnamed.SimplePageVideoBackListener;
import unnamed.SimplePageVideoCancelListener;
import unnamed.SimplePageVideoDeleteListener;
import unnamed.SimplePageVideoDismissListener;
import unnamed.SimplePageVideoDownloadListener;
import unnamed.SimplePageVideoNeutralListener;
import unnamed.SimplePageVideoPlayListener;
import unnamed.SimplePageVideoProvider;
import unnamed.SimplePageVideoCompletionListener;
import unnamed.VideoDownloadHandler;
import unnamed.VideoDownloadRunnable;
import unnamed.SimplePageVideoErrorListener;

public class SimplePageVideo extends BasePageActivity
{
	/**
	 * Set in onTempVoCreate and read by onResume and onPause, so those depend on creation having
	 * run first.
	 */
	public SimplePageVideoVo pageVo12;

	private static final int GUI_FAILD = -1;
	// 停止下载消息
	private static final int GUI_STOP_NOTIFIER = 0x1001;
	// 线程正在下载
	private static final int GUI_THREADING_NOTIFIER = 0x1002;
	// 初始化下载文件的大小
	private static final int GUI_TOTALSIZE_NOTIFIER = 0x1003;
	// 进度提示框
	public ProgressDialog progressDialog;
	// 判断正在下载还是下载完成
	public boolean downloading = false;
	private boolean play = true;
	// 声明一个Handler对象
	public Handler handler = new VideoDownloadHandler(this);
	// 视频播放控件
	private VideoView mVideoView;

	private MediaController mMediaController;
	// 视频下载线程
	private Thread downThread;
	// 视频路径
	private String videoPath;
	// 视频文件
	private File videoFile;
	// 是否可以返回
	private boolean canback = false;

	@Override
	protected void onResume()
	{
		super.onResume();
		// canback is true only after playVideo handed the file to an external player, so returning
		// from that player starts neither playback nor the download prompt again.
		if (!canback)
		{

			resume();
		}
	}

	/**
	 * Does nothing when the page has no video name. Otherwise it plays the file if it is already
	 * on disk, or shows the download prompt when the downloading flag is false. videoFile must
	 * have been set by onTempVoCreate.
	 */
	private void resume()
	{
		// 判断是否为空
		if (!"".equals(pageVo12.getVideo()) && pageVo12.getVideo() != null)
		{
			canback = false;
			// 判断播放模式，0 为横屏
			if (pageVo12.getOrientation() == 0)
			{
				// Orientation 0 means landscape; onPause switches back to portrait for the same
				// value.
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
			// 判断文件是否存在
			if (videoFile.exists())
			{
				// 调用播放
				playVideo();
			} else
			{
				// 判断是否正在下载
				if (!downloading)
				{
					// 下载
					downLoadFile();
				}
			}
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// 横屏模式时恢复竖屏
		if (pageVo12.getOrientation() == 0)
		{
			// Restores portrait for the same orientation value that resume turned to landscape.
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// 暂停
		if (mVideoView != null && mVideoView.isPlaying())
		{
			// Only the built-in player is paused here; an external player runs in its own
			// activity.
			mVideoView.pause();
		}

	}

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result)
	{
		setContentView(R.layout.page12);

		// 获取VideoView
		mVideoView = (VideoView) findViewById(R.id.surface_view);

		// 获取数据
		pageVo12 = (SimplePageVideoVo) result.getPageVo();

		// 判断对象是否为空
		if (!"".equals(pageVo12.getVideo()) && pageVo12.getVideo() != null)
		{
			// 路径
			videoPath = this.getResourceDir() + File.separator
					+ pageVo12.getVideo();
			// Only the path is built here; the file may not exist yet, which resume checks on
			// every resume.
			videoFile = new File(videoPath);

			// 判断是否有mc控制
			if (pageVo12.getMediaControl() == 1)
			{
				// A media controller is attached only when getMediaControl is 1; any other value
				// leaves the view without controls.
				mMediaController = new MediaController(this);
				mVideoView.setMediaController(mMediaController);
			}

			mVideoView
					.setOnCompletionListener(new SimplePageVideoCompletionListener(this));
			mVideoView.setOnErrorListener(new SimplePageVideoErrorListener(this));

		} else
		{
			// 本页创建完成后再跳转(创建中跳转会把两个页面同时放进PageGroup)
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					// 判断是否有下一页
					if (pageVo12.getnTemplateid() > 0)
					{
						// A positive next template id jumps forward with that template and page
						// id; zero or less goes back instead.
						goNextPage(pageVo12.getnTemplateid(), pageVo12.getnPageid(),
								false);
					} else
					{
						pageBack();
					}
				}
			});
		}
	}

	/**
	 * 下载完成
	 */
	public void downVideoDone()
	{
		// Dialogs here are built on getParent(), the activity hosting this page, rather than on
		// this activity.
		new AlertDialog.Builder(this.getParent())
				.setTitle(R.string.hqch_title)
				.setMessage(R.string.downvideo_complete)
				.setPositiveButton(R.string.enter,
						new SimplePageVideoPlayListener(this)).show();

	}

	/**
	 * 下载视频文件
	 */
	protected void downLoadFile()
	{
		// Only shows the prompt; the download itself is started by downVideoFile.
		new AlertDialog.Builder(this.getParent())
				.setTitle(R.string.download_video)
				.setMessage(R.string.download_video_prompt)
				.setPositiveButton(R.string.ok,
						new SimplePageVideoDownloadListener(this))
				.setNegativeButton(R.string.back,
						new SimplePageVideoBackListener(this)).show();

	}

	/**
	 * 执行下载
	 */
	public void downVideoFile()
	{
		// The progress dialog starts at 0 in horizontal style; it is public and is not dismissed
		// in this method.
		progressDialog = new ProgressDialog(this.getParent());
		progressDialog.setTitle(R.string.download_video_progress);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setProgress(0);
		progressDialog.show();

		downThread = new Thread(new VideoDownloadRunnable(this));
		// The download runs on its own thread so the UI thread is not blocked; downThread keeps
		// the reference.
		downThread.start();
	}

	/**
	 * 播放
	 */
	public void playVideo()
	{
		// 播放 0 内置播放 1 系统播放
		if (pageVo12.getSystemPlay() == 0)
		{
			// 播放视频
			try
			{
				// Built-in playback sets the path, then starts; any exception is only printed, so
				// the page stays on screen without playing.
				mVideoView.setVideoPath(videoPath);

				mVideoView.start();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		} else
		{
			try
			{
				Intent intent = new Intent(Intent.ACTION_VIEW);

				// 数据和视频类型
				intent.setDataAndType(Uri.fromFile(videoFile), "video/*");

				// 开始
				startActivity(intent);

				// Set only after startActivity returns without throwing, so a failed launch leaves
				// canback false and the next resume tries again.
				canback = true;
			} catch (Exception e)
			{
				e.printStackTrace();
			}

		}
	}

	/**
	 * 删除视频文件提示框
	 */
	protected void confirmDeleteVideoFile()
	{
		// The delete prompt is shown only when the file exists; otherwise nothing happens.
		if (videoFile.exists())
		{
			new AlertDialog.Builder(this.getParent())
					.setTitle(R.string.hqch_title)
					.setMessage(R.string.is_rm_video_prompt)
					.setPositiveButton(R.string.ok,
							new SimplePageVideoDeleteListener(this))
					.setNegativeButton(R.string.back,
							new SimplePageVideoNeutralListener(this)).show();
		}
	}

	/**
	 * 删除视频文件
	 */
	public void deleteVideoFile()
	{
		// Checked again because the file may have gone since the prompt; each branch shows a
		// one-button notice.
		if (videoFile.exists())
		{
			videoFile.delete();
			new AlertDialog.Builder(this.getParent())
					.setTitle(R.string.hqch_title)
					.setMessage(R.string.delete_complete)
					.setPositiveButton(R.string.enter,
							new SimplePageVideoCancelListener(this)).show();
		} else
		{
			new AlertDialog.Builder(this.getParent())
					.setTitle(R.string.hqch_title)
					.setMessage(R.string.delete_non_video)
					.setPositiveButton(R.string.enter,
							new SimplePageVideoDismissListener(this)).show();
		}

	}

	@Override
	protected VoClassParsedProvider getParsedVoClass()
	{
		return new SimplePageVideoProvider(this);
	}

	@Override
	public void onBackPressed()
	{
		
		super.onBackPressed();        

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Returns false without calling the superclass, so no key is consumed here and the
		// activity's default key handling does not run for this page.
		return false;
	}

}
