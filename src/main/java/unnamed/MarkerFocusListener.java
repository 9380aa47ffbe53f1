/*
 * When an item on a map overlay gains focus, moves the map's shared popView onto that item's
 * point, fills in its title and subtitle, and shows it. A null focus changes nothing. The popup
 * then gets a click listener built from this object, which carries itemIndex.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.simplepage.SimplePageMap;

public final class MarkerFocusListener implements ItemizedOverlay.OnFocusChangeListener {
	
	/**
	 * Pixel offsets copied into the popup's layout params on each focus; they are fixed at
	 * construction.
	 */
	private int x, y;
	public int itemIndex;
	public final SimplePageMap map;
	public MarkerFocusListener(SimplePageMap map, int x, int y, int itemIndex) {
		this.map = map;
		this.x = x;
		this.y = y;
		this.itemIndex = itemIndex;
	}
	public void onFocusChanged(ItemizedOverlay overlay, OverlayItem newFocus) {
		//此为光标接近marker时显示其位置
		if (newFocus != null) {//接近marker
			MapView.LayoutParams layoutParams = (MapView.LayoutParams) map.popView.getLayoutParams();
			layoutParams.x = x;
			layoutParams.y = y;
			
			layoutParams.point = newFocus.getPoint();
			((TextView) map.popView.findViewById(R.id.pop_title)).setText(newFocus.getTitle());
			TextView text2 = (TextView) map.popView.findViewById(R.id.pop_subtitle);
			// The subtitle row is shown only when the snippet is neither null nor empty; otherwise
			// it is removed from the layout.
			if (newFocus.getSnippet() != null && !"".equals(newFocus.getSnippet())) {
				text2.setText(newFocus.getSnippet());
				text2.setVisibility(View.VISIBLE);
			} else {
				text2.setVisibility(View.GONE);
			}
			
			
			map.mMapView.updateViewLayout(map.popView, layoutParams);
			map.popView.setVisibility(View.VISIBLE);
			/**
			 * 点击出现泡泡
			 * */
			map.popView.setOnClickListener(new SimplePageMap.PopupClickListener(this));
		}
	}
	
}
