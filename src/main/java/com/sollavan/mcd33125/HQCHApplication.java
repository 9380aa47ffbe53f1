package com.sollavan.mcd33125;

import android.app.Application;
import android.app.LocalActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.sollavan.mcd.db.DBFlagHelper;
import com.sollavan.mcd.vo.simpleparser.IParsersProvider;
import com.sollavan.mcd.vo.simpleparser.JSONBaseParserHelper;
import com.sollavan.mcd33125.network.webservice.SaveLogRequest;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用: 设备信息、屏幕比例、客户端标志库、模板解析器、资源目录和图片缓存
 */
public class HQCHApplication extends Application {

	public static Main mainActivity;
	public static HQCHApplication instance;

	public static String CLIENT_FLAG;
	public static String IMEI;
	public static String VERSION_CODE;
	public static String SDK;
	public static String SYSTEM = "android";
	public static String PHONE_NUMBER;
	public static String MODEL;

	public static int screenWidth;
	public static int screenHeight;
	/** 模板中的尺寸按320宽的屏幕设计 */
	public static float scaleUnite;

	public static boolean isLBSopen;
	public static long LBS_TIME;

	/**
	 * Keyed by image URL and shared by all views; the synchronized wrapper serializes individual
	 * gets and puts.
	 */
	public static Map<String, Bitmap> mNetworktImageCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	public static DBFlagHelper mHelper;

	public IParsersProvider mJsonParserProvider;
	public DirGenerator mDirGenerator;
	public SaveLogRequest saveLog;
	public boolean exiting;

	private File resourceDir;

	public static HQCHApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// Example: a 480 px wide screen gives 1.5, so a template size of 20 becomes 30 px.
		scaleUnite = screenWidth / 320f;

		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Without the phone-state permission these throw SecurityException; both values then fall
		// back to an empty string below, as they do when null is returned.
		try {
			IMEI = tm.getDeviceId();
			PHONE_NUMBER = tm.getLine1Number();
		} catch (SecurityException e) {
		}
		IMEI = IMEI == null ? "" : IMEI;
		PHONE_NUMBER = PHONE_NUMBER == null ? "" : PHONE_NUMBER;
		SDK = Build.VERSION.SDK;
		MODEL = Build.MODEL;
		try {
			// If the package info cannot be read the version is reported as "1".
			VERSION_CODE = "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (Exception e) {
			VERSION_CODE = "1";
		}

		CLIENT_FLAG = getString(R.string.client_flag);
		isLBSopen = getResources().getBoolean(R.bool.lbs_open);
		LBS_TIME = getResources().getInteger(R.integer.lbs_time);

		resourceDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.resource_dir));
		resourceDir.mkdirs();
		// Must come after IMEI is set, because the helper receives it.
		mHelper = new DBFlagHelper(this, "mcd3_flag", getString(R.string.files_time_stamp), IMEI);
		mJsonParserProvider = new JSONBaseParserHelper();
		mDirGenerator = new DirGenerator(resourceDir);
		saveLog = new SaveLogRequest();
	}

	/** 模板文件和图片所在的目录 */
	public File getResourceDir() {
		return resourceDir;
	}

	/** 服务器上资源文件所在的地址 */
	public String getServerResourceDir() {
		return getString(R.string.server_resource_dir);
	}

	/**
	 * 销毁页面组中的页面，下次用同一个id启动时重新创建
	 */
	public static void destroyAct(String id, LocalActivityManager lam) {
		if (id != null) {
			// Passing true also finishes the activity, so the next start with the same id creates
			// a fresh one.
			lam.destroyActivity(id, true);
		}
	}

	/** 资源目录中的图片，没有时为null；每次解码一份，调用者可以回收它 */
	public Bitmap getCachedBitmap(String fileName) {
		if (fileName == null || "".equals(fileName)) {
			return null;
		}
		return BitmapFactory.decodeFile(new File(resourceDir, fileName).getPath());
	}

	/** SD卡上的图片: 网络图片缓存中的地址、绝对路径或资源目录中的文件名 */
	public Bitmap getCachedBitmapSD(String name) {
		// Lookup order: network cache by key, then the name as an absolute path, then the name
		// inside the resource directory.
		Bitmap bitmap = name == null ? null : mNetworktImageCache.get(name);
		if (bitmap == null && name != null && new File(name).isAbsolute()) {
			bitmap = BitmapFactory.decodeFile(name);
		}
		return bitmap != null ? bitmap : getCachedBitmap(name);
	}

	public Drawable getCachedDrawable(String fileName) {
		Bitmap bitmap = getCachedBitmap(fileName);
		return bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
	}

	/**
	 * The type argument is ignored.
	 */
	public Drawable getCachedDrawable(String fileName, int type) {
		return getCachedDrawable(fileName);
	}

	public Drawable getCachedDrawable(int resId) {
		return getResources().getDrawable(resId);
	}

	public Drawable getCachedDrawableNine(String fileName) {
		Bitmap bitmap = getCachedBitmap(fileName);
		// Only a bitmap carrying a nine-patch chunk becomes a NinePatchDrawable; any other decoded
		// bitmap becomes a plain BitmapDrawable.
		if (bitmap != null && bitmap.getNinePatchChunk() != null) {
			return new NinePatchDrawable(getResources(), bitmap, bitmap.getNinePatchChunk(), new android.graphics.Rect(), null);
		}
		return bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
	}

	public Drawable findDrawable(String fileName) {
		return getCachedDrawable(fileName);
	}

	/** 网络图片缓存 */
	public Bitmap isCache(String url) {
		return mNetworktImageCache.get(url);
	}
}
