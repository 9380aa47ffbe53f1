/*
 * Opens a map for a location held in a JSON file under the application's resource directory. The
 * constructor only stores the file name; startFunctions reads and parses the file into funcItem
 * and builds a latitude, longitude and label query. It then starts a view intent, first aimed at
 * one named maps activity, then at any handler.
 */
package com.sollavan.mcd33125.function;

import android.content.Intent;
import android.net.Uri;

import com.sollavan.mcd.vo.functions.FunctionsMapVo;
import com.sollavan.mcd33125.HQCHApplication;

import java.io.File;
import java.io.FileInputStream;

public class FunctionsMap {
	private String xml;
	private FunctionsMapVo funcItem;

	public FunctionsMap(String name) {
		this.xml = name;
	}

	public void startFunctions() {
		try {
			File file = new File(HQCHApplication.getInstance().getResourceDir(), xml);
			FileInputStream fis = new FileInputStream(file);
			// funcItem is set only here, so calling startFunctions is the only way it gets filled.
			funcItem = (FunctionsMapVo) HQCHApplication.getInstance().mJsonParserProvider.getPageVoParser()
					.parseData(fis,FunctionsMapVo.class);
			// 位置描述
			String location = funcItem.getLatitude() + "," + funcItem.getLongitude() + "(" + Uri.encode(funcItem.getText()) + ")";
			// Appended as latitude,longitude(label); the label is encoded so "&", "#" or spaces keep the query whole.
			String strUri = "http://ditu.google.cn/maps?hl=zh&mrt=loc&q="+ location;
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
				intent.addFlags(0);
				// Pinning the class name means startActivity throws if that maps app is absent;
				// the catch below retries the same URI with no target, letting the system choose.
				intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
				HQCHApplication.mainActivity.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
				intent.addFlags(0);
				HQCHApplication.mainActivity.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
