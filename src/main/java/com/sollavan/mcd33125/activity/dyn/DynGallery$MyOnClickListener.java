package com.sollavan.mcd33125.activity.dyn;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.sollavan.mcd.util.imge.ImgUtil;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.weibo.ReleaseAct;

import java.io.IOException;

/**
 * 动态组件：gallery点击事件
 *
 */
class DynGallery$MyOnClickListener implements View.OnClickListener
{
	private DynGallery gallery;

	DynGallery$MyOnClickListener(DynGallery dyn)
	{
		this.gallery = dyn;
	}
	@Override
	public void onClick(View v)
	{
		// Dispatches on view id, so one instance can serve the back, share and save buttons.
		switch (v.getId())
		{
			case R.id.btn_dyngallery_back:
				gallery.showToast("return");
				break;
			case R.id.btn_dyngallery_share:
				// The cache is checked before the null test below, so a null URL reaches isCache
				// first.
				Bitmap bitmap = HQCHApplication.getInstance().isCache(gallery.picUrls[gallery.currentIndex]);
				String dir = HQCHApplication.getInstance().getResourceDir()
						.toString()
						+ "/";
				if (gallery.picUrls[gallery.currentIndex]==null) {
					gallery.showToast("图片路径为空");
					return;
				}
				String fileName = gallery.picUrls[gallery.currentIndex]
						.substring(
								gallery.picUrls[gallery.currentIndex]
										.lastIndexOf("/") + 1,
								gallery.picUrls[gallery.currentIndex]
										.length());
				if (bitmap == null) {
					gallery.showToast("图片加载中,请稍候保存");
				} else {
					gallery.showToast("图片保存");
					try {
						// Share first saves the cached image to the pic folder; if that fails
						// nothing is shared.
						ImgUtil.saveMyBitmap(bitmap, "pic", fileName , dir);
					} catch (IOException e) {
						e.printStackTrace();
						break;
					}
					Intent intent = new Intent();
					Bundle b = new Bundle();
					b.putString("content", gallery.galleryItems
							.get(gallery.currentIndex).getText1());
					// Path matches the save above: the resource dir, then pic, then the file name.
					b.putString("imgpath", dir + "pic/" + fileName);
					intent.putExtras(b);
					intent.setClass(gallery.context, ReleaseAct.class);
					gallery.context.startActivity(intent);
				}

				break;
			case R.id.btn_dyngallery_save:
				// Save is handed to the page handler as message 5, so it runs in onHandlerReturn
				// with the current index.
				Message msg = new Message();
				msg.what = 5;
				msg.arg1 = gallery.currentIndex;
				gallery.publicHandler.sendMessage(msg);
				break;
		}
	}
}
