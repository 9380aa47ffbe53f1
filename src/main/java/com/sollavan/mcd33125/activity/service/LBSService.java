package com.sollavan.mcd33125.activity.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;

import com.sollavan.mcd.vo.dynreturn.DynLBSReturnVo;
import com.sollavan.mcd.vo.simpleparser.JsonParserPublic;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.network.webservice.SoapRequestThread;

import java.util.ArrayList;

import unnamed.LBSResultHandler;
import unnamed.LBSServiceThread;

/**
 * 位置推送: 每隔LBS_TIME把当前位置发给服务器, 返回的每条推送显示为一个通知, 点击打开它的页面
 */
public class LBSService extends Service {

	public ArrayList<DynLBSReturnVo> lbsResults;
	public JsonParserPublic parser = new JsonParserPublic();
	public int notificationId = 0;
	private LBSResultHandler handler;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		handler = new LBSResultHandler(this, null);
		new LBSServiceThread(this, null).start();
	}

	/** 在推送线程中运行: 没有位置时这次不发 */
	public static void updateLocation(LBSService service) {
		LocationManager locationManager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
		String provider = locationManager.getBestProvider(new Criteria(), true);
		Location location = provider == null ? null : locationManager.getLastKnownLocation(provider);
		if (location == null) {
			return;
		}
		ArrayList<String> paraName = new ArrayList<String>();
		ArrayList<String> paraValue = new ArrayList<String>();
		paraName.add("json");
		paraValue.add("{\"appId\":\"" + HQCHApplication.CLIENT_FLAG + "\",\"imsi\":\"" + HQCHApplication.IMEI
				+ "\",\"latitude\":\"" + location.getLatitude() + "\",\"longitude\":\"" + location.getLongitude() + "\"}");
		new SoapRequestThread(1, service.handler, paraName, paraValue, "http://ws.cms.example",
				"http://www.service.example/cms/mutual.ws", "lbsNotice").run();
	}

	public static void showNotification(LBSService service, int icon, String content, int notificationId,
			String amsPid, String amsTid, String contentId) {
		Intent intent = new Intent(service, Main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("amsTid", amsTid);
		intent.putExtra("amsPid", amsPid);
		intent.putExtra("contentId", contentId);
		PendingIntent pendingIntent = PendingIntent.getActivity(service, notificationId, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification = new Notification.Builder(service).setSmallIcon(icon)
				.setContentTitle(service.getString(R.string.app_name)).setContentText(content)
				.setTicker(content).setContentIntent(pendingIntent).setAutoCancel(true).build();
		((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId,
				notification);
	}
}
