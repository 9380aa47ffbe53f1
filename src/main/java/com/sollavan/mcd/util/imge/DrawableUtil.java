/*
 * Builds a StateListDrawable that swaps between normal, pressed and focused images, reading the
 * platform's state-set arrays from View by reflection. If any lookup fails, the plain normal image
 * is returned instead.
 */
package com.sollavan.mcd.util.imge;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import java.lang.reflect.Field;

public class DrawableUtil {
	
	/**
	 * 为图片添加按下、获得焦点时的效果
	 */
	public static final Drawable generateDrawableBG(Drawable normal, Drawable pressed, Drawable focused) {
		// 利用stateList添加效果
		StateListDrawable stateList = new StateListDrawable();
		// This is the fallback result. If reflection throws partway through, the states already
		// added are dropped and the unchanged normal drawable is returned.
		Drawable drawable = normal;
		try {
			// Order matters here. StateListDrawable uses the first entry whose state set matches,
			// so the pressed and focused entries must come before the plain enabled one. The empty
			// set matches anything, so it goes last.
			Field field = View.class.getDeclaredField("PRESSED_ENABLED_STATE_SET");
			field.setAccessible(true);
			stateList.addState((int[]) field.get(null), pressed);
			
			field = View.class.getDeclaredField("ENABLED_FOCUSED_STATE_SET");
			field.setAccessible(true);
			stateList.addState((int[]) field.get(null), focused);
			field = View.class.getDeclaredField("ENABLED_STATE_SET");
			field.setAccessible(true);
			stateList.addState((int[]) field.get(null), normal);
			field = View.class.getDeclaredField("FOCUSED_STATE_SET");
			field.setAccessible(true);
			stateList.addState((int[]) field.get(null), focused);
			
			field = View.class.getDeclaredField("EMPTY_STATE_SET");
			field.setAccessible(true);
			stateList.addState((int[]) field.get(null), normal);
			drawable = stateList;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return drawable;
	}
}
