/*
 * Builds a two-level picture menu: a vertical column of pictures, one per template-1 item, inside
 * a ScrollView, and a horizontal row of template-2 pictures whose vID equals the id of the chosen
 * vertical item. Tapping a vertical picture plays a sound, scrolls that picture into place and
 * rebuilds the row. Tapping a row picture opens a page or a native function, chosen by its
 * template id. Touch, layout and stop-scroll handling go to helper objects that receive this
 * activity. They are created in the instance initializer, which runs before onTempVoCreate, so
 * init() can attach them.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePageCross1ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageCross2ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageCrossVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.CrossLayoutListener;
import unnamed.CrossScrollRunnable;
import unnamed.CrossTouchListener;
import unnamed.ScrollStopRunnable;
import unnamed.SimplePageCrossHandler;
import unnamed.SimplePageCrossProvider;

public class SimplePageCross extends BasePageActivity {
	public ScrollView scrollView; // 垂向的滚动窗体
	private LinearLayout lay_vscroll; // 垂向滚动窗体当中的容器，用于控制显示垂向的图片列
	public TextView topBlank; // 垂向图片列表前方的空白区域
	public TextView bottomBlank; // 垂向图片列表后方的空白区域
	/**
	 * Both blank spacers start at zero height, with the horizontal picture width, and frame the
	 * picture column from above and below.
	 */
	public LinearLayout.LayoutParams topBlankParams; // 垂向图片列表前方空白区域的显示属性
	public LinearLayout.LayoutParams bottomBlankParams; // 垂向图片列表后方空白区域的显示属性
	private LinearLayout.LayoutParams vLayoutParams; // 垂向滚动图片的显示属性
	private LinearLayout.LayoutParams hLayoutParams; // 水平滚动图片的显示属性
	private ViewTreeObserver vto;
	private View.OnTouchListener onTouchListener;// 触屏监听器
	private ViewTreeObserver.OnGlobalLayoutListener gloabListener;
	private LinearLayout lay_hback; // 包含水平滚动窗体的容器，用于控制整个水平滚动窗体的显示背景和大小
	private LinearLayout lay_hscroll; // 水平滚动窗体当中的容器，用于控制显示水平的图片列
	private LinearLayout lay_root;// 控制背景
	public FrameLayout contentFrame;
	public SimplePageCrossVo crossVo = null; // 交叉拉动專題的Vo物件
	public ArrayList<SimplePageCross1ItemVo> crossItem1Vo; // Template1列表
	public ArrayList<SimplePageCross2ItemVo> crossItem2Vo; // Template2列表
	/**
	 * Template-2 items in the horizontal row, in view order, so a row view's id is its index here.
	 */
	public ArrayList<SimplePageCross2ItemVo> temp = new ArrayList<SimplePageCross2ItemVo>();
	public Handler handler; // 处理停止滚动的事件类别
	public SoundPool soundPool; // 音效播放工具
	public int soundId; // 切换音效的编号
	private View.OnClickListener clickListener; // 图片的点击事件
	private View.OnClickListener viewClickListener;
	// 滚动图片控制用变量
	public ScrollStopRunnable scrollTask;
	public CrossScrollRunnable hideTask;
	private TextView tv_vblank;// 垂向按钮左侧点击位置的一块空白位置
	public boolean isStopped = false; // 判断滚动头是否停止
	public int lastPosition; // ScrollView滚动到的最新的位置
	public int lastScrollY;
	public int scrollPosition = 0;
	public int viewIndex;// 滚动图片索引
	public static final int MSG_SV_STOP = 1; // 定义常量“滚动头停止”的事件
	public static final int MSG_SV_POSITION_CHANGED = 2; // 在手指滑动滚动条的时候
	public static final int MSG_SV_NOTSTOP = -1;
	public static final int MSG_SV_POSITION_NOTCHANGED = -2;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result) {
		setContentView(R.layout.simple_pic_page);
		// Slot 0 of the item lists holds template-1 items and slot 1 template-2 items; init()
		// reads both, so it must run last.
		crossVo = (SimplePageCrossVo) result.getPageVo();
		crossItem1Vo = (ArrayList<SimplePageCross1ItemVo>) result
				.getMultiPageItemVoList()[0];
		crossItem2Vo = (ArrayList<SimplePageCross2ItemVo>) result
				.getMultiPageItemVoList()[1];
		init();
	}

	private void init() {
		// 加载音乐文件
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		String musicName = generateFilePath(crossVo.getvChangeMusic());
		soundId = soundPool.load(musicName, 1);
		topBlank = new TextView(this);
		bottomBlank = new TextView(this);
		// 初始化控件
		scrollView = (ScrollView) findViewById(R.id.v_scrollView);
		lay_vscroll = (LinearLayout) findViewById(R.id.v_linearLayout);
		lay_hback = (LinearLayout) findViewById(R.id.h_back);
		lay_hscroll = (LinearLayout) findViewById(R.id.h_linearLayout);
		contentFrame = (FrameLayout) findViewById(R.id.content_container);
		lay_root = (LinearLayout) findViewById(R.id.root_cross);
		tv_vblank = (TextView) findViewById(R.id.v_blank);
		// 设置滚动窗体的各种属性
		scrollView.setOnTouchListener(onTouchListener);
		topBlankParams = new LinearLayout.LayoutParams(crossVo.gethPicWidth(),
				0);
		bottomBlankParams = new LinearLayout.LayoutParams(
				crossVo.gethPicWidth(), 0);
		// topBlank goes first and bottomBlank last, so vertical picture i becomes child i + 1 of
		// the column.
		lay_vscroll.addView(topBlank, topBlankParams);
		lay_vscroll.setBackgroundColor(Color.TRANSPARENT);
		// 设置垂向滚动的图片列表
		vLayoutParams = new LinearLayout.LayoutParams(crossVo.getvPicWidth(),
				crossVo.getvPicHeight());
		vLayoutParams.leftMargin = crossVo.getvPicBlank();
		vLayoutParams.rightMargin = crossVo.getvPicBlank();
		for (int i = 0; i < crossItem1Vo.size(); i++) {

			TextView text = new TextView(this);
			text.setWidth(crossVo.getvPicWidth());
			text.setHeight(crossVo.getvPicHeight());
			// Every picture shares one params object, so each gets the same top, left and right
			// margin of vPicBlank.
			vLayoutParams.topMargin = crossVo.getvPicBlank();
			String vPic = generateFilePath(crossItem1Vo.get(i).getPic());
			text.setBackgroundDrawable(Drawable.createFromPath(vPic));
			// The id is the list index; clickListener multiplies it by the row pitch to scroll and
			// uses it to pick the horizontal row.
			text.setId(i);
			text.setOnClickListener(clickListener);
			lay_vscroll.addView(text, vLayoutParams);
		}
		lay_vscroll.addView(bottomBlank, bottomBlankParams);
		// 设置水平滚动的容器属性
		lay_hback.getLayoutParams().height = crossVo.gethBGHeight();
		// The strip beside the column spans one picture plus both side margins, e.g. width 80 and
		// blank 5 give 90.
		tv_vblank.setWidth(crossVo.getvPicBlank() * 2 + crossVo.getvPicWidth());
		// Type 0 is transparent, 1 a parsed colour, 2 a picture file; any other value leaves the
		// background unchanged.
		switch (crossVo.gethBGType()) {
		case 0:
			lay_hback.setBackgroundColor(Color.TRANSPARENT);
			break;
		case 1:
			int color = FunctionPublic.convertColor((crossVo.gethBGColor()));
			lay_hback.setBackgroundColor(color);
			break;
		case 2:
			Drawable drawable = Drawable.createFromPath(generateFilePath(crossVo
					.gethBGPic()));
			lay_hback.setBackgroundDrawable(drawable);
			break;
		}
		// 设置水平滚动窗体的各种属性及其滚动的图片列表
		FunctionPublic.setBackground(lay_root, "" + crossVo.getBgType(),
				crossVo.getBgPic(), crossVo.getBgColor());
		lay_hback.setGravity(Gravity.CENTER);
		// Alpha is a percentage scaled to 0–255, e.g. 40 gives (int) 102.0 = 102.
		lay_hback.getBackground().setAlpha((int) (crossVo.gethBGAlpha() * 2.55));
		hLayoutParams = new LinearLayout.LayoutParams(crossVo.gethPicWidth(),
				crossVo.gethPicHeight());
		// Only a right margin is set, so row pictures are spaced by hPicBlank with no leading gap.
		hLayoutParams.rightMargin = crossVo.gethPicBlank();
		// The first vertical item's row shows at start, so crossItem1Vo must not be empty.
		changehContent(0);
		// GlobalLayout
		vto = contentFrame.getViewTreeObserver();
		// Registered on contentFrame's observer; onDestroy removes it again.
		gloabListener = new CrossLayoutListener(this);
		vto.addOnGlobalLayoutListener(gloabListener);
	}

	/**
	 * Sets the content background from the chosen item's page background, then refills the row.
	 */
	private void changehContent(int hIndex) {
		// 判断背景类型
		switch (crossItem1Vo.get(hIndex).getPageBGType()) {
		case 0:
			contentFrame.setBackgroundColor(Color.TRANSPARENT);
			break;
		case 1:
			int color = FunctionPublic.convertColor((crossItem1Vo.get(hIndex)
					.getPageBGColor()));
			contentFrame.setBackgroundColor(color);
			break;
		case 2:
			Drawable drawable = Drawable
					.createFromPath(generateFilePath(crossItem1Vo.get(hIndex)
							.getPageBGPic()));
			contentFrame.setBackgroundDrawable(drawable);
			break;
		}
		// The row and temp are cleared together so view ids stay aligned with temp indexes.
		lay_hscroll.removeAllViews();
		temp.clear();
		// 加载水平滚动的图片
		for (int j = 0, index = 0; j < crossItem2Vo.size(); j++) {
			// 根据点击的位置分别显示垂向滚动的不同水平滚动列表
			if (crossItem2Vo.get(j).getvID()
					.equals(crossItem1Vo.get(hIndex).getId())) {
				TextView view = new TextView(this);
				view.setId(index);
				temp.add(crossItem2Vo.get(j));
				String hPic = generateFilePath(crossItem2Vo.get(j).getPic());
				view.setBackgroundDrawable(Drawable.createFromPath(hPic));
				view.setOnClickListener(viewClickListener);
				lay_hscroll.addView(view, hLayoutParams);
				index++;
			}
		}
	}

	// 判断当前滚动到了哪个索引的图片
	public final int getCurrentIndex() {
		// Rounds scrollY over the row pitch to the nearest picture, e.g. height 100, blank 10,
		// scrollY 165 gives 1.5, rounded to 2.
		int singleHeight = crossVo.getvPicHeight() + crossVo.getvPicBlank();
		int index = Math.round(Float.parseFloat(String.valueOf(scrollView
				.getScrollY()))
				/ Float.parseFloat(String.valueOf(singleHeight)));
		return index;
	}

	// 停止延时线程、移除gloablListener、释放音效，然后调用父类的方法
	@Override
	protected void onDestroy() {
		handler.removeCallbacks(scrollTask);
		handler.removeCallbacks(hideTask);
		// Any exception from removing the listener is ignored so the sound release and
		// super.onDestroy() still run.
		try {
			contentFrame.getViewTreeObserver().removeGlobalOnLayoutListener(
					gloabListener);
		} catch (Exception e) {

		}
		if (soundPool != null) {
			soundPool.release();
		}
		super.onDestroy();

	}

	/**
	 * @return 专题参数解析Provider类别，用于解析数据封包，生成Vo并提供给Activity使用
	 */
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageCrossProvider(this);
	}

	{
		// Runs at construction, before any lifecycle call, so handler and listeners exist when
		// init() uses them.
		onTouchListener = new CrossTouchListener(this);
		handler = new SimplePageCrossHandler(this);
		// 如果某个图片被点击，则获取该图片被点击所在列表中的位置，此位置的图片被列为活跃位置
		clickListener = new View.OnClickListener() {

			public void onClick(View v) {
				// Plays once at full volume on both channels, priority 1, no loop, normal rate.
				soundPool.play(soundId, 1, 1, 1, 0, 1);
				// Scrolls so the tapped picture is at the top, e.g. id 3, height 100, blank 10
				// gives scrollY 330.
				scrollView.smoothScrollTo(0, v.getId()
						* (crossVo.getvPicHeight() + crossVo.getvPicBlank()));
				refreshHContent(SimplePageCross.this, v.getId());
			}
		};
		// 水平图片点击事件的监听器，根据不同类型进行切换
		viewClickListener = new View.OnClickListener() {
			public void onClick(View v) {
				SimplePageCross2ItemVo item2vo = temp.get(v.getId());
				// Template ids 6000 to 6999 open a native function; all others open a page.
				boolean isNativeFunction = item2vo.getnTemplateid() < 7000
						&& item2vo.getnTemplateid() >= 6000;
				if (!isNativeFunction) {
					goNextPage(item2vo.getnTemplateid(), item2vo.getnPageid(),
							true);
				} else {
					goNextFunction(item2vo.getnTemplateid(), item2vo.getnPageid());
				}
			}
		};

	}

	/**
	 * Static entry point so code outside this class can trigger the private row rebuild.
	 */
	public static void refreshHContent(SimplePageCross cross, int hIndex) {
		cross.changehContent(hIndex);
	}
}
