/*
 * Builds a page with a strip of first-level option tabs on one screen edge and a list of the
 * second-level items that belong to the selected tab, all from template data. onTempVoCreate takes
 * the page VO and both item lists, then init sizes the tabs from the edge and slip flag, builds
 * the root, the tab strip in a scroll view with two arrow buttons, the list and one TextView per
 * tab, and loads one click sound per tab. SimplePageOptionBtnClickListener works on the same
 * package fields: optionLayout's tag holds the highlighted tab, each tab's tag holds its index,
 * and soundIdMap maps that index to a loaded sound.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePageOption1ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageOption2ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageOptionVo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.simple.SimplePageOptionAdapt;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.SimplePageOptionScrollHandler;
import unnamed.SimplePageOptionParsedProvider;
import unnamed.SimplePageOptionTouchListener;
import unnamed.SimplePageOptionItemClickListener;

/**
 * 选项页面
 */
public class SimplePageOption extends BasePageActivity {
	/** 根视图 */
	public RelativeLayout rootLayout;
	/** 垂直滑动视图 */
	public ScrollView verticalScrollView;
	/** 水平滑动视图 */
	public HorizontalScrollView horizontalScrollView;
	/** 左(上)滑动箭头按钮 */
	public ImageButton slipLeftButton;
	/** 右(下)滑动箭头按钮 */
	public ImageButton slipRightButton;
	/** 选项卡面板 */
	LinearLayout optionLayout;
	/** 列表 */
	ListView listView;
	/** 列表适配器 */
	SimplePageOptionAdapt adapter;

	/** 信息模板-选项模板 */
	public SimplePageOptionVo pageVo7 = new SimplePageOptionVo();
	
	/** 一级选项集合 */
	ArrayList<SimplePageOption1ItemVo> option1Items = new ArrayList<SimplePageOption1ItemVo>();
	/** 二级选项集合 */
	ArrayList<SimplePageOption2ItemVo> option2Items = new ArrayList<SimplePageOption2ItemVo>();
	/** 选中的二级选项集合 */
	public ArrayList<SimplePageOption2ItemVo> selectedOption2Items = new ArrayList<SimplePageOption2ItemVo>();
	/** 选中的一级选项 */
	SimplePageOption1ItemVo selectedOption1 = new SimplePageOption1ItemVo();

	/** 一级选项卡布局参数 */
	private LinearLayout.LayoutParams linearlayParamOption;
	/** FrameLayout布局参数 */
	private FrameLayout.LayoutParams frameLayoutParamPos;
	/** 一级界面选项数量 */
	private int optionCount;
	/** 一级选项卡位置(1上 2下 3左 4右) */
	public int optionPosition;
	/** 一级选项卡宽度 */
	public int optionWidth;
	/** 一级选项卡高度 */
	public int optionHeight;
	public int optionSpacing;
	public int optionLimit;
	/** 一级滑动的总长 */
	public int totalLength;
	/** 一级滑动的总跨度 */
	public int totalExtent;
	/** 选项卡按钮文本宽度 */
	private int textWidth;
	/** 选项卡按钮文本高度 */
	private int textHeight;
	/** 当前被选中的选项位置 */
	private int mSelectPosition = 0;
	
	/** 音频池 */
	SoundPool soundPool;
	/** 音频文件编号 */
	int soundId;
	/** 音频索引 */
	HashMap<Integer,Integer> soundIdMap;
	
	/** 触摸监听的处理类 */
	private View.OnTouchListener onTouchListener = new SimplePageOptionTouchListener(this);
	/** 单击监听的处理类 */
	private AdapterView.OnItemClickListener listItemClickListener = new SimplePageOptionItemClickListener(this);
	/** 点击监听的处理类 */
	private View.OnClickListener BtnclickListener = new SimplePageOptionBtnClickListener(this);
	/** 页面消息处理 */
	public Handler messageHandler = new SimplePageOptionScrollHandler(this);

	/**
	 * Index 0 of getMultiPageItemVoList() holds first-level options and index 1 second-level
	 * items; the casts check only the ArrayList type, not the element type. init reads all three
	 * fields, so it must run after these assignments.
	 */
	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult vr) {
		// 读取信息模板数据
		this.pageVo7 = (SimplePageOptionVo) vr.getPageVo();
		this.option1Items = (ArrayList<SimplePageOption1ItemVo>) vr.getMultiPageItemVoList()[0];
		this.option2Items = (ArrayList<SimplePageOption2ItemVo>) vr.getMultiPageItemVoList()[1];
		init();
	}
	
	/**
	 * Requires at least one first-level option: the even-split branches divide by optionCount and
	 * the initial selection reads option1Items.get(0). In every branch the text size copies the
	 * tab size.
	 */
	private void init() {
		// 获取一级界面选项数量
		optionCount = option1Items.size();
		// 一级选项卡位置
		optionPosition = pageVo7.getOptionPosition();
		// Positions 1 and 2 put the strip along the top or bottom with tabs side by side; every
		// other value takes the vertical sizing branch.
		if (optionPosition == 1 || optionPosition == 2) { // 上下
			// 如果是横向或等距显示，则需要计算按钮的宽，要保证铺满屏幕
			if ("0".equals(pageVo7.getOptionSlipFlag())) {
				// 一级选项卡宽度
				optionWidth = HQCHApplication.screenWidth / optionCount;
				textWidth = optionWidth;
				// 一级选项卡高度
				optionHeight = pageVo7.getOptionHeight();
				textHeight = optionHeight;
			} else {
				// 一级选项卡宽度
				optionWidth = pageVo7.getOptionWidth();
				textWidth = optionWidth;
				// 一级选项卡高度
				optionHeight = pageVo7.getOptionHeight();
				textHeight = optionHeight;
			}
			// For a horizontal strip totalLength is the strip thickness and totalExtent the summed
			// tab widths, e.g. 5 tabs of 120 give 600.
			totalLength = optionHeight;
			totalExtent = optionCount * optionWidth;
		} else {
			// 如果是竖向或等距显示，则需要计算按钮的高，要保证铺满屏幕
			if ("0".equals(pageVo7.getOptionSlipFlag())) {
				// 一级选项卡宽度
				optionWidth = pageVo7.getOptionHeight();
				textWidth = optionWidth;
				// 一级选项卡高度
				optionHeight = HQCHApplication.screenHeight / optionCount;
				textHeight = optionHeight;
			} else {
				// 一级选项卡宽度
				optionWidth = pageVo7.getOptionWidth();
				textWidth = optionWidth;
				// 一级选项卡高度
				optionHeight = pageVo7.getOptionHeight();
				textHeight = optionHeight;
			}
			// The roles swap here: totalLength is the summed tab heights, e.g. 4 tabs of 90 give
			// 360, and totalExtent the strip thickness.
			totalLength = optionCount * optionHeight;
			totalExtent = optionWidth;
		}
		
		// 添加根视图
		rootLayout = new RelativeLayout(this);
		this.setContentView(rootLayout);
		
		// 显示内容的种类
		int type = pageVo7.getBgType();
		Drawable drawable = null;
		// 显示不同类型的背景内容
		switch (type) {
			case 0: // 没有背景
				rootLayout.setBackgroundColor(Color.TRANSPARENT);
				break;
			case 1: // 背景色
				int color = FunctionPublic.convertColor(pageVo7.getBgColor());
				rootLayout.setBackgroundColor(color);
				break;
			case 2: // 背景图
				drawable = this.getCachedDrawable(pageVo7.getBgPic());
				rootLayout.setBackgroundDrawable(drawable);
				break;
		}

		// 选项卡背景FrameLayout
		FrameLayout layout = new FrameLayout(this);
		type = pageVo7.getOptionCardBgType();
		switch (type) {
			case 0: // 没有背景
				layout.setBackgroundColor(Color.TRANSPARENT);
				break;
			case 1: // 背景色
				int color = FunctionPublic.convertColor(pageVo7.getOptionCardBgColor());
				layout.setBackgroundColor(color);
				break;
			case 2: // 背景图
				drawable = this.getCachedDrawable(pageVo7.getOptionCardBgPic());
				layout.setBackgroundDrawable(drawable);
				break;
		}
		
		// 选项卡面板
		optionLayout = new LinearLayout(this);

		// Only the pair for the strip's edge family gets set, top and bottom for positions 1 and
		// 2, left and right for 3 and 4; the final switch uses one of them.
		RelativeLayout.LayoutParams leftRLP = null;
		RelativeLayout.LayoutParams rightRLP = null;
		RelativeLayout.LayoutParams topRLP = null;
		RelativeLayout.LayoutParams bottomRLP = null;

		// 列表的参数
		RelativeLayout.LayoutParams lineralayParamsList = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		switch (optionPosition) {
			case 1: // 上
			case 2: // 下
				// The scroll view hides both scroll bars and gets the shared touch listener; the
				// tab LinearLayout is its only child, and it sits in the FrameLayout at the
				// strip's thickness.
				horizontalScrollView = new HorizontalScrollView(this);
				horizontalScrollView.setVerticalScrollBarEnabled(false);
				horizontalScrollView.setHorizontalScrollBarEnabled(false);

				// 选项卡
				topRLP = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, textHeight);
				topRLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);

				// 选项卡
				bottomRLP = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, textHeight);
				bottomRLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

				// 选项卡
				optionLayout.setOrientation(LinearLayout.HORIZONTAL);
				linearlayParamOption = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, textHeight);
				frameLayoutParamPos = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, textHeight);
				horizontalScrollView.addView(optionLayout, linearlayParamOption);
				horizontalScrollView.setOnTouchListener(onTouchListener);
				layout.addView(horizontalScrollView, frameLayoutParamPos);
				break;
			case 3: // 左
			case 4: // 右
				verticalScrollView = new ScrollView(this);
				verticalScrollView.setVerticalScrollBarEnabled(false);
				verticalScrollView.setHorizontalScrollBarEnabled(false);

				// 选项卡
				leftRLP = new RelativeLayout.LayoutParams(textWidth, LayoutParams.FILL_PARENT);
				leftRLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

				// 选项卡
				rightRLP = new RelativeLayout.LayoutParams(textWidth, LayoutParams.FILL_PARENT);
				rightRLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

				// 选项卡
				optionLayout.setOrientation(LinearLayout.VERTICAL);
				linearlayParamOption = new LinearLayout.LayoutParams(textWidth, LayoutParams.FILL_PARENT);
				frameLayoutParamPos = new FrameLayout.LayoutParams(textWidth, LayoutParams.FILL_PARENT);
				verticalScrollView.addView(optionLayout, linearlayParamOption);
				verticalScrollView.setOnTouchListener(onTouchListener);
				layout.addView(verticalScrollView, frameLayoutParamPos);
				break;
			default:
				break;
		}
		// 滑动箭头按钮布局
		RelativeLayout rl = new RelativeLayout(this);

		// Both arrows start GONE and nothing in init makes them visible.
		slipLeftButton = new ImageButton(this);
		slipRightButton = new ImageButton(this);
		slipLeftButton.setVisibility(View.GONE);
		slipRightButton.setVisibility(View.GONE);

		// 没有背景图则不显示
		String temp = "";
		// Arrow images are set only when the left picture name is non-null, non-empty and not the
		// text "null"; the right picture is read only inside this same check. The left image comes
		// straight from its file path, the right one through getCachedDrawable.
		if (!"".equals(pageVo7.getOptionSlipLeftPic()) && !"null".equals(pageVo7.getOptionSlipLeftPic()) && pageVo7.getOptionSlipLeftPic() != null) {
			for (int i = 0; i < 2; i++) {
				if (i == 0) {
					temp = pageVo7.getOptionSlipLeftPic();
					temp = this.generateFilePath(temp);
					drawable = Drawable.createFromPath(temp);
					slipLeftButton.setBackgroundDrawable(drawable);
				} else if (i == 1) {
					temp = this.generateFilePath(pageVo7.getOptionSlipRightPic());
					drawable = this.getCachedDrawable(pageVo7.getOptionSlipRightPic());
					slipRightButton.setBackgroundDrawable(drawable);
				}
			}
		}
		RelativeLayout.LayoutParams layoutParamsLeft = null;
		RelativeLayout.LayoutParams layoutParamsRight = null;
		RelativeLayout.LayoutParams layoutParamsTop = null;
		RelativeLayout.LayoutParams layoutParamsBottom = null;
		// Arrows go at the ends of the strip: centred top and bottom for a vertical strip,
		// vertically centred left and right for a horizontal one.
		switch (optionPosition) {
			case 3:
			case 4:
				layoutParamsTop = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				layoutParamsTop.addRule(RelativeLayout.CENTER_HORIZONTAL);
				layoutParamsTop.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				rl.addView(slipLeftButton, layoutParamsTop);

				layoutParamsBottom = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				layoutParamsBottom.addRule(RelativeLayout.CENTER_HORIZONTAL);
				layoutParamsBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				rl.addView(slipRightButton, layoutParamsBottom);
				break;
			case 1:
			case 2:
				layoutParamsLeft = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				layoutParamsLeft.addRule(RelativeLayout.CENTER_VERTICAL);
				layoutParamsLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				rl.addView(slipLeftButton, layoutParamsLeft);

				layoutParamsRight = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				layoutParamsRight.addRule(RelativeLayout.CENTER_VERTICAL);
				layoutParamsRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				rl.addView(slipRightButton, layoutParamsRight);
				break;
			default:
				break;
		}

		// The arrow layer is added after the scroll view with the same params, so the FrameLayout
		// draws the arrows above the tabs.
		layout.addView(rl, frameLayoutParamPos);

		// 显示列表
		listView = new ListView(this);
		// A cache color hint of 0 and a transparent selector let the list background show through
		// while scrolling and when an item is pressed.
		listView.setCacheColorHint(0);
		listView.setSelector(new ColorDrawable(0));
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(listItemClickListener);
		
		// The first option starts selected because mSelectPosition is 0; second-level items whose
		// option id equals its id are copied in list order into selectedOption2Items, which the
		// adapter shows and the click listener later clears and refills.
		int len = option2Items.size();
		String optionId = option1Items.get(mSelectPosition).getId();
		this.selectedOption1 = option1Items.get(mSelectPosition);
		for (int i = 0; i < len; i++) {
			// 查询所有属于当前一级选项的二级选项，以指定的id对应
			if (option2Items.get(i).getOptionId().equals(optionId)) {
				selectedOption2Items.add(option2Items.get(i));
			}
		}
		// 创建列表适配器
		adapter = new SimplePageOptionAdapt(this, pageVo7, selectedOption1, selectedOption2Items);
		// 放入选项
		listView.setAdapter(adapter);

		// 判断一级选项列表背景
		type = selectedOption1.getListBgType();
		// Background, divider and divider height come from the selected first-level option, not
		// the page template; the click listener applies the same rules again when the selection
		// changes.
		switch (type) {
		case 0:
			listView.setBackgroundColor(Color.TRANSPARENT);
			break;
		case 1:
			int color = FunctionPublic.convertColor(selectedOption1.getListBgColor());
			listView.setBackgroundColor(color);
			break;
		case 2:
			temp = this.generateFilePath(selectedOption1.getListBgPic());
			drawable = this.getCachedDrawable(selectedOption1.getListBgPic());
			listView.setBackgroundDrawable(drawable);
			break;
		}
		// 判断一级选项分隔样式
		type = selectedOption1.getDividerType();
		switch (type) {
		case 0:
			listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
			break;
		case 1:
			int color = FunctionPublic.convertColor(selectedOption1.getDividerColor());
			listView.setDivider(new ColorDrawable(color));
			break;
		case 2:
			temp = this.generateFilePath(selectedOption1.getDividerPic());
			drawable = this.getCachedDrawable(selectedOption1.getDividerPic());
			listView.setDivider(drawable);
			break;
		}
		// 判断一级选项分隔高度
		listView.setDividerHeight(selectedOption1.getDividerHeight());
		
		// The list fills the root and is padded by the strip's thickness on the strip's side so
		// items start clear of it, e.g. a 90 pixel top strip gives 90 pixels of top padding. The
		// strip is added after the list so it draws above it; positions outside 1 to 4 add neither
		// view.
		switch (optionPosition) {
			case 1: // 上
				listView.setPadding(0, textHeight, 0, 0);
				rootLayout.addView(listView, lineralayParamsList);
				rootLayout.addView(layout, topRLP);
				break;
			case 2: // 下
				listView.setPadding(0, 0, 0, textHeight);
				rootLayout.addView(listView, lineralayParamsList);
				rootLayout.addView(layout, bottomRLP);
				break;
			case 3: // 左
				listView.setPadding(textWidth, 0, 0, 0);
				rootLayout.addView(listView, lineralayParamsList);
				rootLayout.addView(layout, leftRLP);
				break;
			case 4: // 右
				listView.setPadding(0, 0, textWidth, 0);
				rootLayout.addView(listView, lineralayParamsList);
				rootLayout.addView(layout, rightRLP);
				break;
			default:
				break;
		}

		// 生成选项按钮
		LinearLayout.LayoutParams buttonParam = new LinearLayout.LayoutParams(optionWidth, optionHeight);
		LinearLayout.LayoutParams linearlayParamText = null;
		
		// Each tab is a centred TextView inside its own LinearLayout; the wrapper takes the
		// option's background at optionWidth by optionHeight, and the text view the same size.
		for (int i = 0; i < optionCount; i++) {
			TextView button = new TextView(this);
			LinearLayout ll = new LinearLayout(this);
			ll.setGravity(Gravity.CENTER);
			linearlayParamText = new LinearLayout.LayoutParams(textWidth, textHeight);
			// 判断选项按钮背景
			type = option1Items.get(i).getOptionBgType();
			switch (type) {
				case 0:
					ll.setBackgroundColor(Color.TRANSPARENT);
					break;
				case 1:
					int color = FunctionPublic.convertColor(option1Items.get(i).getOptionBgColor());
					ll.setBackgroundColor(color);
					break;
				case 2:
					temp = this.generateFilePath(option1Items.get(i).getOptionBgPic());
					drawable = this.getCachedDrawable(option1Items.get(i).getOptionBgPic());
					ll.setBackgroundDrawable(drawable);
					break;
			}
			// 选项按钮的文本编辑
			FunctionPublic.setTextStyle(
					button, 
					option1Items.get(i).getText1Content(),
					option1Items.get(i).getText1Size(),
					option1Items.get(i).getText1Color(),
					option1Items.get(i).getText1Bold()
			);
			// The tag is the boxed Integer index; the click listener parses it to pick the option
			// and uses it unchanged as the soundIdMap key.
			button.setTag(i);
			button.setGravity(Gravity.CENTER);
			// Every tab starts with its second picture; tab 0 then gets its first picture and is
			// stored as optionLayout's tag, which is how the click listener finds the tab to
			// reset.
			temp = this.generateFilePath(option1Items.get(i).getOptionBtnPic2());
			drawable = this.getCachedDrawable(option1Items.get(i).getOptionBtnPic2());
			button.setBackgroundDrawable(drawable);
			// 初始化时，选择第一个选项
			if (i == 0) {
				// 设置主选项卡缓存标识，用来记住上一个选项的选项卡
				optionLayout.setTag(button);
				temp = this.generateFilePath(option1Items.get(i).getOptionBtnPic1());
				drawable = this.getCachedDrawable(option1Items.get(i).getOptionBtnPic1());
				button.setBackgroundDrawable(drawable);
			}
			// 设置按钮被点击时的事件
			button.setOnClickListener(BtnclickListener);
			ll.addView(button, linearlayParamText);
			optionLayout.addView(ll, buttonParam);
		}
		
		// The volume keys then adjust the music stream, the stream the click sounds play on.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// 每个选项一个同时播放通道
		soundPool = new SoundPool(optionCount, AudioManager.STREAM_MUSIC, 0);
		soundIdMap = new HashMap<Integer,Integer>();
		// 将文件夹中的音频加载，变成索引
		for (int i = 0; i < optionCount; i++) {
			String clickMusic = generateFilePath(option1Items.get(i).getClickMusic());
			soundId = soundPool.load(clickMusic, 1);
			soundIdMap.put(i, soundId);
		}
		
		// Calls the shared touch listener by hand, with no view and no event, after every field it
		// can reach has been filled.
		this.onTouchListener.onTouch(null, null);
	}
	
	/**
	 * Public static pass-throughs to the page's inherited goNextFunction and goNextPage, for code
	 * that holds a SimplePageOption.
	 */
	public static void navigateNextFunction(
			SimplePageOption page,
			int fid, String pid) {
		page.goNextFunction(fid, pid);
	}
	
	public static void navigateNextPage(
			SimplePageOption page,
			int templateId, String pid, boolean needRefresh) {
		page.goNextPage(templateId, pid, needRefresh);
	}

	@Override
	protected void onDestroy() {
		// soundPool is created only in init, so it is still null if the page is destroyed before
		// init ran.
		if (soundPool != null) {
			soundPool.release();
		}
		super.onDestroy();
	}
	
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageOptionParsedProvider(this);
	}
}
