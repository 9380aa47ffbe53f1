/*
 * Shows a map page with one marker per parsed item. onCreate reads the container and item file
 * names from the intent extras and parses both files from the resource dir with the application's
 * JSON parser provider. It then sets up the MapView, moves to the last known device position, adds
 * a hidden popup view, and gives each item its own overlay and focus listener. Finally it animates
 * to the average item position. onResume pushes the page vo's top and bottom bar settings to the
 * main activity. PopupClickListener routes a popup click to a page or a function by the item's
 * template ID.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.sollavan.mcd.vo.simplepage.SimplePageMapItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageMapVo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import unnamed.MarkerFocusListener;

/**
 * 地图页面
 *
 */
public class SimplePageMap extends MapActivity {
	
	 /** 弹出信息View */
	public View popView; 
	/** 页面参数对象 */
	private SimplePageMapVo pageVo;
	/** 子页面参数vo */
	List<SimplePageMapItemVo> itemList;
	/** 地图控制 */
	public MapController mMapController;
	/** 地图view*/
	public MapView mMapView;
	protected static final String TAG = "SimplePageMap";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_map_view);
		Intent intent = getIntent();
	    // The file names arrive as the "containerXml" and "ItemXml1" intent extras; they are
	    // resolved against getResourceDir below.
	    String containerXml = intent.getStringExtra("containerXml");  
	    String ItemXml1 = intent.getStringExtra("ItemXml1");  
		// init page data
	    FileInputStream containerStream;
		FileInputStream itemStream;
		try {
			// Both files are read from the application resource dir. If either read or parse
			// fails, the error is only printed, and the map shows no markers.
			containerStream = new FileInputStream(new File(getResourceDir(), containerXml));
			// pageVo stays null if this parse throws, which onResume checks before it touches the
			// bars.
			pageVo = (SimplePageMapVo)HQCHApplication.getInstance().mJsonParserProvider.getPageVoParser().parseData(containerStream, SimplePageMapVo.class);
			itemStream = new FileInputStream(new File(getResourceDir(), ItemXml1));
			itemList = (List<SimplePageMapItemVo>) HQCHApplication.getInstance().mJsonParserProvider.getItemVoListParser().parseItemList(itemStream, SimplePageMapItemVo.class);

		} catch (Exception e) {
			e.printStackTrace();
		}
	    
		
		LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
		
		mMapView = (MapView) findViewById(R.id.mapview);
		
		// 地图控制
		mMapController = mMapView.getController();
		
		//显示缩放控件
		mMapView.setClickable(true); 		 
		mMapView.setBuiltInZoomControls(true); 
		
		// 缩放等级
		mMapController.setZoom(15);

		// 根据设备设置GPS设定
		Criteria criteria = generateCriteria();
		if (criteria == null) {
			// A toast reports that no provider is available, and the return skips the popup view
			// and every marker.
			Toast.makeText(SimplePageMap.this,R.string.map_no_provider, Toast.LENGTH_SHORT).show();
			return;
		}
		// GPS 设置最合适
		String provider = locationManager.getBestProvider(criteria, true);
		if (provider == null) {
			Toast.makeText(SimplePageMap.this,R.string.map_no_provider, Toast.LENGTH_SHORT).show();
			return;
		}
		// 获得当前位置
		Location location = locationManager.getLastKnownLocation(provider);
		// getLastKnownLocation may return null; updateWithNewLocation then leaves the map where it
		// is.
		updateWithNewLocation(location);
		 /** 初始化popView */
	    if (popView == null) {
	        popView =LayoutInflater.from(this).inflate(R.layout.map_popup, null); 
	        mMapView.addView(popView, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, 
                            MapView.LayoutParams.WRAP_CONTENT, null, MapView.LayoutParams.BOTTOM_CENTER));
	        popView.setVisibility(View.GONE);
	    }
		// With no parsed items there is nothing to mark or average, and the return also avoids
		// dividing by a size of 0 below.
		if (itemList == null || itemList.isEmpty()) {
			return;
		}
		// Running sums of the item coordinates in microdegrees, used for the center point after
		// the loop.
		Double  latitude=0d;
		Double  longitude=0d;
		for (int i = 0; i < itemList.size(); i++) {
			final SimplePageMapItemVo itemVo = itemList.get(i);
			// Each item gets its own overlay so its marker can use its own cached drawable.
			Drawable marker=HQCHApplication.getInstance().getCachedDrawable(itemVo.getPic());
			//设置显示图标
			MyItemizedOverlay itemizedOverlay = new MyItemizedOverlay(marker);
			// GeoPoint takes integer microdegrees, so degrees are scaled by 1E6; "31.2304" becomes
			// 31230400.0, and intValue drops any fraction.
			Double  ilatitude=(Double.parseDouble(itemVo.getLatitude()))*1E6;
			Double  ilongitude=(Double.parseDouble(itemVo.getLongitude()))*1E6;
			//标注点位置
			latitude=latitude+ilatitude;
			longitude=longitude+ilongitude;
			GeoPoint point = new GeoPoint(ilatitude.intValue(),ilongitude.intValue());
			
			 OverlayItem overlayItem = new OverlayItem(point, 
					 itemVo.getText1Content(),
					 itemVo.getText2Content()); 
			//添加标注，并给标注图层设置焦点监听
			 itemizedOverlay.addOverlay(overlayItem);
			 // The loop index is passed so that a popup click can find this item again in
			 // itemList.
			 MarkerFocusListener markerFocusListener=new MarkerFocusListener(this, itemizedOverlay.getLayoutX(), itemizedOverlay.getLayoutY(), i);
			 
			 itemizedOverlay.setOnFocusChangeListener(markerFocusListener);
			//定义了添加标注
			 mMapView.getOverlays().add(itemizedOverlay);
		}
		// 移动到所有标注的中心位置
		GeoPoint geoPoint = new GeoPoint((int) (latitude.longValue() / itemList.size()),
				(int) (longitude.longValue() / itemList.size()));
		// The averaged center is animated to last, after any move to the device location.
		mMapController.animateTo(geoPoint);
	}

	/**
	 * GPS 设置
	 * 
	 * @return GPS 设置
	 */
	private Criteria generateCriteria() {
		// Fine accuracy, low power, no cost, and neither altitude nor bearing are the preferences
		// getBestProvider weighs.
		Criteria criteria = new Criteria();
		// 高精度
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		//省电模式 
		criteria.setPowerRequirement(Criteria.POWER_LOW); 
		//是否允许付费
		criteria.setCostAllowed(false); 
		//是否返回海拔信息 
		criteria.setAltitudeRequired(false); 
		//是否返回方位信息 
		criteria.setBearingRequired(false); 

		return criteria;
	}

	/**
	 * 更新当前位置
	 * 
	 * @param location 当前位置
	 */
	private void updateWithNewLocation(Location location) {
		if (location != null) {
			// Scaled to microdegrees as with the markers; a latitude of 30.5 becomes 30500000.
			Double lat = location.getLatitude() * 1E6;
			Double lng = location.getLongitude() * 1E6;
			GeoPoint point = new GeoPoint(lat.intValue(), lng.intValue());
			mMapController.animateTo(point);
		}
	}

	/** 与其他页面一样，显示时更新顶部、底部导航条 */
	@Override
	protected void onResume() {
		super.onResume();
		if (pageVo != null) {
			// The top bar and bottom bar each get their own flag, template ID and page id, while
			// both share the page's show name, template ID and page id.
			HQCHApplication.mainActivity.createTop(pageVo.gettFlag(), pageVo.gettTemplateid(), pageVo.gettPageid(),
					pageVo.getShowName(), pageVo.getTemplateid(), pageVo.getPageid());
			HQCHApplication.mainActivity.createBottom(pageVo.getbFlag(), pageVo.getbTemplateid(), pageVo.getbPageid(),
					pageVo.getShowName(), pageVo.getTemplateid(), pageVo.getPageid());
			HQCHApplication.mainActivity.pageGroup.currentShowName = pageVo.getShowName();
		}
	}

	@Override
	protected boolean isRouteDisplayed() {
		// Returning false tells the map library that no route is drawn on this map.
		return false;
	}

	/**
	 * 初始化popView
	 */
	private void initPopView() {
	    // The null check keeps the popup from being inflated and added to the map more than once.
	    if (popView == null) {
	        popView =LayoutInflater.from(this).inflate(R.layout.map_popup, null); 
	        mMapView.addView(popView, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, 
                            MapView.LayoutParams.WRAP_CONTENT, null, MapView.LayoutParams.BOTTOM_CENTER));
	        popView.setVisibility(View.GONE);
	    }
	}

	protected File getResourceDir() {
		// Both parsed files in onCreate are read relative to this directory.
		return HQCHApplication.getInstance().getResourceDir();
	}

	public static class PopupClickListener implements View.OnClickListener{
		/** 标注焦点监听 */
		private MarkerFocusListener listener;

		public PopupClickListener(MarkerFocusListener focusListener){
			listener = focusListener;
		}

		public void onClick(View v){
			// The item is looked up through the focus listener's map and itemIndex, the same index
			// the marker loop assigned.
			int templateId = listener.map.itemList.get(listener.itemIndex).getnTemplateid();
			String pageId = listener.map.itemList.get(listener.itemIndex).getnPageid();
			int j;
			// Template IDs from 6000 up to 6999 set j to 1 and open a function, so 6500 goes to
			// goNextFunction while 7000 or 5999 go to goNextPage.
			if ((templateId < 7000) && (templateId >= 6000)){
				j = 1;
			}else{
				j = 0;
			}
			if (j == 0){
				// The navigation runs through the main activity's page group, passing true as the
				// last argument.
				HQCHApplication.mainActivity.pageGroup.goNextPage(templateId, pageId, true);
			}else{
				HQCHApplication.mainActivity.pageGroup.goNextFunction(templateId, pageId);
			}
		}
	}
}
