/*
 * Handles a tap on a first-level tab: it resets the previously highlighted tab, found through
 * optionLayout's tag, to its second picture, gives the tapped tab its first picture, plays that
 * tab's click sound, rebuilds selectedOption2Items from the tapped option's id and installs a new
 * adapter with that option's list styling. It depends on init having set the tab tags, soundIdMap,
 * soundPool, listView and optionLayout's tag.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.app.Service;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import com.sollavan.mcd33125.adapter.simple.SimplePageOptionAdapt;
import com.sollavan.mcd33125.function.FunctionPublic;

/**
 * 一级选项按钮点击的处理监听类
 */
class SimplePageOptionBtnClickListener implements View.OnClickListener {

		private SimplePageOption activity;
		
		SimplePageOptionBtnClickListener(SimplePageOption activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// 取得当前选中的选项卡
			TextView tag = (TextView) activity.optionLayout.getTag();
			// 还原非选择项
			String temp = activity.generateFilePath(activity.option1Items.get(Integer.parseInt(tag.getTag().toString())).getOptionBtnPic2());
			Drawable d = activity.getCachedDrawable(activity.option1Items.get(Integer.parseInt(tag.getTag().toString())).getOptionBtnPic2()); 
			tag.setBackgroundDrawable(d);
			
			TextView btn = (TextView) v;
			// 目前选择的项 
			temp = activity.generateFilePath(activity.option1Items.get(Integer.parseInt(btn.getTag().toString())).getOptionBtnPic1());
			d = activity.getCachedDrawable(activity.option1Items.get(Integer.parseInt(btn.getTag().toString())).getOptionBtnPic1());
			btn.setBackgroundDrawable(d);

			// 播放点击音效
			AudioManager am = (AudioManager) activity.getSystemService(Service.AUDIO_SERVICE);
			// Both volumes are floats, so the ratio is a fraction, e.g. 9 of 15 gives 0.6, applied
			// to both channels.
			float streamVolCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC);
			float streamVolMax = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			float streamVolRatio = streamVolCurrent / streamVolMax;
			// 取得播放内容
			activity.soundId = activity.soundIdMap.get(btn.getTag());
			// Priority 1, loop 0 plays the sound once, and rate 1 keeps normal speed.
			activity.soundPool.play(activity.soundId, streamVolRatio, streamVolRatio, 1, 0, 1f);
			// This is the same list object the current adapter holds; it is refilled before a new
			// adapter replaces the old one.
			activity.selectedOption2Items.clear();

			// 不管什么时候点都要变更选择的二级菜单
			// 确定选择项
			int clickId = Integer.parseInt(btn.getTag().toString());
			System.out.println("clickId:" + btn.getTag().toString());
			activity.selectedOption1 = activity.option1Items.get(clickId);
			for (int i = 0; i < activity.option2Items.size(); i++) {
				// 查询所有属于当前一级选项的二级选项，以指定的id对应
				if (activity.option2Items.get(i).getOptionId().equals(activity.option1Items.get(clickId).getId())) {
					activity.selectedOption2Items.add(activity.option2Items.get(i));
				}
			}
			activity.adapter = new SimplePageOptionAdapt(
					activity, 
					activity.pageVo7, 
					activity.selectedOption1, 
					activity.selectedOption2Items
			);

			activity.listView.setAdapter(activity.adapter);
			// 对列表的重新加载
			activity.listView.refreshDrawableState();
			
			// 将当前标识赋值给按钮
			activity.optionLayout.setTag(btn);
			
			// 显示背景
			int type = 0;
			// 判断一级选项列表背景
			type = activity.selectedOption1.getListBgType();
			// Unlike init, pictures for the list background and divider are loaded here with
			// Drawable.createFromPath instead of the page's drawable cache.
			switch (type) {
			case 0:
				activity.listView.setBackgroundColor(Color.TRANSPARENT);
				break;
			case 1:
				int color = FunctionPublic.convertColor(activity.selectedOption1.getListBgColor());
				activity.listView.setBackgroundColor(color);
				break;
			case 2:
				temp = activity.generateFilePath(activity.selectedOption1.getListBgPic());
				d = Drawable.createFromPath(temp);
				activity.listView.setBackgroundDrawable(d);
				break;
			}
			// 判断一级选项分隔样式
			type = activity.selectedOption1.getDividerType();
			switch (type) {
			case 0:
				activity.listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
				break;
			case 1:
				int color = FunctionPublic.convertColor(activity.selectedOption1.getDividerColor());
				activity.listView.setDivider(new ColorDrawable(color));
				break;
			case 2:
				temp = activity.generateFilePath(activity.selectedOption1.getDividerPic());
				d = Drawable.createFromPath(temp);
				activity.listView.setDivider(d);
				break;
			}
			// 判断一级选项分隔高度
			activity.listView.setDividerHeight(activity.selectedOption1.getDividerHeight());
		}

	}
