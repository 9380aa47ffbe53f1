package com.sollavan.mcd.util;

import android.webkit.WebSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 网页字号设置：所有登记的WebSettings随textSize一起更新。
 */
public class BrowserSettings {

	public static WebSettings.TextSize textSize = WebSettings.TextSize.NORMAL;

	private static BrowserSettings instance;

	/**
	 * Weak references, so registering does not stop a WebSettings from being collected. Cleared
	 * entries are dropped in update().
	 */
	private List<WeakReference<WebSettings>> observers = new ArrayList<WeakReference<WebSettings>>();

	/**
	 * Synchronized so concurrent first calls still create only one instance.
	 */
	public static synchronized BrowserSettings getInstance() {
		if (instance == null) {
			instance = new BrowserSettings();
		}
		return instance;
	}

	public void addObserver(WebSettings settings) {
		observers.add(new WeakReference<WebSettings>(settings));
	}

	/**
	 * Applies the static textSize to every live entry, so assign textSize before calling.
	 */
	public void update() {
		for (Iterator<WeakReference<WebSettings>> it = observers.iterator(); it.hasNext();) {
			WebSettings s = it.next().get();
			if (s == null) {
				it.remove();
			} else {
				s.setTextSize(textSize);
			}
		}
	}
}
