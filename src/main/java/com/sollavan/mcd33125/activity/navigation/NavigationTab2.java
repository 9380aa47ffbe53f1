package com.sollavan.mcd33125.activity.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.navigation.NavigationTab2ItemVo;
import com.sollavan.mcd.vo.navigation.NavigationTab2Vo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseNavigationActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.List;

import unnamed.NavigationTab2Provider;
import unnamed.NavigationTab2ScrollHandler;
import unnamed.NavigationTab2TouchListener;
import unnamed.NavigationTab2TouchUpListener;

/**
 * 底部导航条: 可左右滑动的标签，按下标签时选中它并打开它的页面或功能
 */
public class NavigationTab2 extends BaseNavigationActivity {

	public NavigationTab2Vo pageVo;
	public List<NavigationTab2ItemVo> itemList;
	/**
	 * Index into both itemList and the tabLayout children. updateTabBar highlights this tab.
	 */
	public int selectedIndex;
	public int tabsPerScreen;
	public String pageParam;
	public View tabScrollView;
	public ImageView leftSlipView;
	public ImageView rightSlipView;
	public Handler scrollHandler = new NavigationTab2ScrollHandler(this);
	private LinearLayout tabLayout;

	@Override
	@SuppressWarnings("unchecked")
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult vo) {
		setContentView(R.layout.navigation_tab2);
		pageVo = (NavigationTab2Vo) vo.getNavigationVo();
		itemList = (List<NavigationTab2ItemVo>) vo.getNavigationItemVoList();
		LinearLayout bar = (LinearLayout) findViewById(R.id.tab_bar);
		tabScrollView = findViewById(R.id.tab_scroll);
		tabLayout = (LinearLayout) findViewById(R.id.tab_items);
		leftSlipView = (ImageView) findViewById(R.id.tab_left_slip);
		rightSlipView = (ImageView) findViewById(R.id.tab_right_slip);

		// A row height of zero or less falls back to DEFAULT_SIZE before scaling.
		int height = FunctionPublic.scaleNumber((pageVo.getRowHeight() > 0 ? pageVo.getRowHeight() : DEFAULT_SIZE) + "");
		bar.getLayoutParams().height = height;
		FunctionPublic.setBackground(bar, pageVo.getBgType(), pageVo.getBgPic(), pageVo.getBgColor());
		leftSlipView.getLayoutParams().width = pageVo.getSlipWidth();
		rightSlipView.getLayoutParams().width = pageVo.getSlipWidth();

		// Zero or less puts every tab on one screen. With an empty itemList the divisor below is
		// then zero and the division throws.
		tabsPerScreen = pageVo.getTabsPerScreen() > 0 ? pageVo.getTabsPerScreen() : itemList.size();
		// The width left after both slip arrows is split evenly. Example: screen 720, slips 40,
		// four tabs per screen gives (720-80)/4 = 160 px.
		int tabWidth = (HQCHApplication.screenWidth - pageVo.getSlipWidth() * 2) / tabsPerScreen;
		for (NavigationTab2ItemVo item : itemList) {
			TextView tab = new TextView(this);
			tab.setGravity(Gravity.CENTER);
			tab.setText(item.getText());
			tab.setTextSize(FunctionPublic.str2int(pageVo.getText1Size()));
			// Each tab carries its own item under this tag.
			tab.setTag(R.string.navigation_tab_tag, item);
			tab.setOnTouchListener(new NavigationTab2TouchListener(this));
			tabLayout.addView(tab, new LinearLayout.LayoutParams(tabWidth, height));
		}
		tabScrollView.setOnTouchListener(new NavigationTab2TouchUpListener(this));
		updateTabBar();
		scrollHandler.sendEmptyMessage(1);
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new NavigationTab2Provider(this);
	}

	/**
	 * 选中的标签显示高亮的图片和文字颜色
	 */
	public void updateTabBar() {
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			TextView tab = (TextView) tabLayout.getChildAt(i);
			// Child i must match item i. Tabs are added in itemList order, and nothing else is
			// added to tabLayout.
			NavigationTab2ItemVo item = itemList.get(i);
			boolean light = i == selectedIndex;
			tab.setCompoundDrawablesWithIntrinsicBounds(null, getCachedDrawable(light ? item.getLightPic() : item.getPic()),
					null, null);
			tab.setTextColor(FunctionPublic.convertColor(light ? pageVo.getText1LightColor() : pageVo.getText1Color()));
		}
	}

	/**
	 * The four slip getters differ only in the picture name passed in, and all use the same cache
	 * lookup.
	 */
	public static Drawable getSlipLeftDrawable(NavigationTab2 tab, String pic) {
		return tab.getCachedDrawable(pic);
	}

	public static Drawable getSlipLeftLightDrawable(NavigationTab2 tab, String pic) {
		return tab.getCachedDrawable(pic);
	}

	public static Drawable getSlipRightDrawable(NavigationTab2 tab, String pic) {
		return tab.getCachedDrawable(pic);
	}

	public static Drawable getSlipRightLightDrawable(NavigationTab2 tab, String pic) {
		return tab.getCachedDrawable(pic);
	}

	public static void openPage(NavigationTab2 tab, int templateId, String pageId, String pageParam) {
		// Navigation pages open with isList false and content id "0".
		tab.goNextPage(templateId, pageId, false, "0", pageParam);
	}

	public static void openSpecialPage(NavigationTab2 tab, int templateId, String pageId) {
		tab.goNextFunction(templateId, pageId);
	}
}
