/*
 * Static helpers that style Android views from string settings. Images come from the application's
 * caches, number strings go through str2int and colour strings through convertColor. Each helper
 * sets a background, divider, text style, progress layers or layout size on the view it is given.
 * Pixel sizes are multiplied by HQCHApplication.scaleUnite, directly or through scaleNumber. Most
 * helpers catch every exception and only log it, so bad input leaves the view partly or wholly
 * unchanged. setSeekBarStyle, setSelBack and setSelBackNine have no such guard, so their
 * exceptions reach the caller.
 */
package com.sollavan.mcd33125.function;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;

import java.io.File;

/**
 * 关于所有的小功能写到此方法
 */
public class FunctionPublic {

	/**
	 * 获取SD上的文件路径
	 *
	 * @param iconName 图片文件名
	 * @return
	 */
	public static String generateFilePath(String iconName) {
		// Joins the application's resource directory and the file name with the platform
		// separator, e.g. a directory plus "icon.png" gives that directory, a separator, then
		// "icon.png".
		return HQCHApplication.getInstance().getResourceDir()+File.separator+
				iconName;
	}

	/**
	 * 获取缓存的图片对象 drawable
	 * 
	 * @param image
	 * @return
	 */
	public static Drawable getCachedDrawable(String image) {
		return HQCHApplication.getInstance().getCachedDrawable(image);
	}
	/**
	 * 获取缓存的图片对象 drawable
	 *
	 * @param image
	 * @return
	 */
	public static Drawable getCachedDrawable(int image) {
		return HQCHApplication.getInstance().getCachedDrawable(image);
	}
	/**
	 * 获取9宫格缓存的图片对象 drawable
	 * 
	 * @param image
	 * @return
	 */
	public static Drawable getCachedDrawableNine(String image) {
		// Nine-patch variant of the lookup, used by setBackgroundNine and setSelBackNine so the
		// image stretches by its patch regions.
		return HQCHApplication.getInstance().getCachedDrawableNine(image);
	}

	/**
	 * 获取缓存的图片对象 drawable
	 * 
	 * @param image
	 * @return
	 */
	private static Drawable getCachedDrawable(String image, int type) {
		// Reached only from setBackgroundPicFromSD(String, View); calls the application's
		// two-argument lookup with 0 as its second value.
		return HQCHApplication.getInstance().getCachedDrawable(image, 0);
	}

	/**
	 * 获取缓存的图片对象 bitmap
	 * 
	 * @param image
	 * @return
	 */
	private static Bitmap getCachedBitmap(String image) {
		return HQCHApplication.getInstance().getCachedBitmap(image);
	}

	/**
	 * 获取缓存的图片对象 bitmap
	 * 
	 * @param image
	 * @return
	 */
	private static Bitmap getCachedBitmap(String image, int type) {
		// Reads through the application's SD lookup rather than the plain bitmap cache; only
		// setBackgroundPicFromSD(String, ImageView, int) uses this variant.
		return HQCHApplication.getInstance().getCachedBitmapSD(image);
	}

	/**
	 * String to int
	 * 
	 * @param str
	 * @return int
	 * @Exception
	 */
	public static int str2int(String str) {
		// A null, empty or non-numeric string yields 1, not 0, and only a console line marks the
		// failure; callers that pass alpha, sizes or modes get 1 in that case.
		int result = 1;
		try {
			result = Integer.parseInt(str);
		} catch (Exception e) {
			System.out.println("String convert to int fail, String:" + str);
		}
		return result;
	}
	/**
	 * String to color
	 *
	 * @param colorStr
	 * @return int
	 * @Exception
	 */
	public static int convertColor(String colorStr) {
		// A "#" is prepended, so the input must be bare hex such as "FF0000" (opaque red) or
		// "80FF0000" with alpha; anything unparseable falls back to black.
		int color = Color.BLACK;
		try {
			color = Color.parseColor("#"+colorStr);
		} catch (Exception e) {
			System.out.println("String convert to color fail, String:" + colorStr);
		}
		return color;
	}

	/**
	 * 设置控件背景
	 * 
	 * @param name
	 * @param view
	 */
	public static void setBackground(String name, View view) {
		try {
			// 设置背景
			Drawable bg = getCachedDrawable(name);
			// A missing cached image keeps the view's current background instead of clearing it.
			if (bg != null) {
				view.setBackgroundDrawable(bg);
			}

		} catch (Exception e) {
			System.out.println("bg set error:" + e.getMessage());

		}

	}
	/**
	 * 设置控件背景9宫格图片
	 *
	 * @param name
	 * @param view
	 */
	public static void setBackgroundNine(String name, View view) {
		try {
			// 设置背景

			view.setBackgroundDrawable(getCachedDrawableNine(name));


		} catch (Exception e) {
			System.out.println("bg set error:" + e.getMessage());

		}

	}

	/**
	 * 设置控件背景
	 * 
	 * @param name
	 * @param view
	 */
	public static void setBackground(String name, View view, String alpha) {
		try {
			// 设置背景
			Drawable bg = getCachedDrawable(name);
			if (bg != null) {
				view.setBackgroundDrawable(bg);
				// Alpha is 0 (clear) to 255 (opaque); a missing alpha string becomes 1 through
				// str2int, which leaves the image almost invisible.
				view.getBackground().setAlpha(str2int(alpha));
			}

		} catch (Exception e) {
			System.out.println("bg set error:" + e.getMessage());

		}

	}

	/**
	 * 设置控件背景
	 * 
	 * @param name
	 * @param view
	 */
	public static void setBackground(String name, View view, String width,
			String height) {
		try {
			// 设置背景
			Drawable bg = getCachedDrawable(name);
			if (bg != null) {
				view.setBackgroundDrawable(bg);
				// Sizes are scaled through scaleNumber, e.g. "40" with scaleUnite 1.5 gives 60 px;
				// a view with no layout params yet throws here, and the background stays set.
				view.getLayoutParams().width = scaleNumber(width);
				view.getLayoutParams().height = scaleNumber(height);
			}

		} catch (Exception e) {
			System.out.println("bg set error:" + e.getMessage());
		}

	}

	/**
	 * 设置控件背景
	 * 
	 * @param view
	 * @param bg_mode
	 *            背景图方式：0无效果，1画面颜色，2图片
	 * @param bg_pic
	 *            背景图片名称
	 * @param bg_color
	 *            背景颜色
	 */
	public static void setBackground(View view, String bg_mode, String bg_pic,
			String bg_color) {

		// Integer.parseInt is strict here, so a non-numeric mode throws and is logged with the
		// view untouched; a numeric mode other than 0, 1 or 2 also changes nothing.
		try {
			// 设置背景
			switch (Integer.parseInt(bg_mode)) {
			case 0:// 无效果
				view.setBackgroundColor(Color.TRANSPARENT);
				break;
			case 1:// 画面颜色
				view.setBackgroundColor(convertColor(bg_color));
				break;
			case 2:// 图片
				Drawable bg = getCachedDrawable(bg_pic);
				if (bg != null) {
					view.setBackgroundDrawable(bg);
				}
				break;

			}

		} catch (Exception e) {
			System.out.println("bg set error:" + e.getMessage());
		}
	}

	/**
	 * 设置控件背景(加透明度)
	 * 
	 * @param view
	 * @param bg_mode
	 *            背景图方式：0无效果，1画面颜色，2图片
	 * @param bg_pic
	 *            背景图片名称
	 * @param bg_color
	 *            背景颜色
	 * @param bg_alpha
	 *            透明度
	 */
	public static void setBackground(View view, String bg_mode, String bg_pic,
			String bg_color, String bg_alpha) {

		try {
			// 设置背景
			switch (Integer.parseInt(bg_mode)) {
			case 0:// 无效果
				view.setBackgroundColor(Color.TRANSPARENT);
				break;
			case 1:// 画面颜色
				view.setBackgroundColor(convertColor(bg_color));
				break;
			case 2:// 图片
				Drawable bg = getCachedDrawable(bg_pic);
				if (bg != null) {
					view.setBackgroundDrawable(bg);
				}
				break;

			}
			// The alpha applies to whichever background is now on the view, including an older one
			// kept when the mode-2 image was missing; with no background at all this throws and is
			// logged.
			view.getBackground().setAlpha(str2int(bg_alpha));

		} catch (Exception e) {
			System.out.println("bg set error:" + e.getMessage());
		}

	}

	/**
	 * 设置控件背景
	 * 
	 * @param name
	 * @param view
	 */
	public static void setBackgroundPicFromSD(String name, View view) {
		// Goes through the two-argument cache lookup, and a null result leaves the old background
		// in place.
		try {
			// 设置背景
			Drawable bg = getCachedDrawable(name, 0);
			if (bg != null) {
				view.setBackgroundDrawable(bg);
			}

		} catch (Exception e) {
			System.out.println("bg set error:" + e.getMessage());
		}

	}

	/**
	 * 从SD卡读取背景图片
	 * 
	 * @param bg_width
	 */
	public static void setBackgroundPicFromSD(String name, ImageView view,
			int bg_width) {
		try {
			int width = -2;
			int height = -2;
			// A missing bitmap makes the next line throw, and the catch leaves the ImageView
			// unchanged.
			Bitmap bitmap = getCachedBitmap(name, 0);

			width = (int) (bitmap.getWidth() * HQCHApplication.scaleUnite);
			height = (int) (bitmap.getHeight() * HQCHApplication.scaleUnite);

			// Only a scaled width above bg_width is shrunk, keeping the aspect ratio: 400x200 at
			// scaleUnite 1 with bg_width 300 gives 300x150; otherwise both are -2 (wrap content).
			if (width > bg_width) {
				height = (int) (bg_width * ((float) height / (float) width));
				width = bg_width;
			} else {
				width = -2;
				height = -2;
			}
			view.setImageBitmap(bitmap);
			// FrameLayout.LayoutParams are set, so the ImageView is expected to sit in a
			// FrameLayout.
			view.setLayoutParams(new FrameLayout.LayoutParams(width, height));

		} catch (Exception e) {
			System.out.println("bg set error:" + e.getMessage());

		}

	}

	/**
	 * 控件点击焦点图
	 * 
	 * @param view
	 * @param bg_pic_mode
	 * @param bg_pic
	 * @param bg_color1
	 * @param bg_color2
	 * @param sequencenumber
	 */
	public static void setBackgroundWithSel(View view, String bg_pic_mode,
			String bg_pic, String bg_color1, String bg_color2,
			String sequencenumber) {

		// str2int turns an unreadable mode into 1, so bad input falls into the colour branch
		// rather than being skipped.
		try {
			// 设置背景
			switch (str2int(bg_pic_mode)) {
			case 0:// 无效果
				view.setBackgroundColor(Color.TRANSPARENT);
				break;
			case 1:// 画面颜色
				// Even sequence numbers take bg_color1 and odd ones bg_color2, giving alternating
				// row colours; an unreadable number becomes 1 and takes bg_color2.
				if (str2int(sequencenumber) % 2 == 0) {
					view.setBackgroundColor(convertColor(bg_color1));
				} else {
					view.setBackgroundColor(convertColor(bg_color2));
				}

				break;
			case 2:// 按钮
				Drawable button_normal = getCachedDrawable(bg_pic);
				Drawable button_press = getCachedDrawable(
						R.drawable.button_press_overlay);
				// The pressed state must be added before the empty state set, because a
				// StateListDrawable uses the first entry that matches and the empty set matches
				// every state.
				StateListDrawable buttonDrawable = new StateListDrawable();
				buttonDrawable.addState(new int[] { android.R.attr.state_pressed },
						button_press);
				buttonDrawable.addState(new int[] {},
						button_normal);
				view.setBackgroundDrawable(buttonDrawable);

				break;

			}

		} catch (Exception e) {
			System.out.println("bg set error:" + e.getMessage());
		}

	}

	/**
	 * 控件点击焦点图
	 * 
	 * @param view
	 * @param bg_pic_mode
	 * @param bg_pic
	 * @param bg_color
	 */
	public static void setBackgroundWithSel(View view, String bg_pic_mode,
			String bg_pic, String bg_color) {

		try {
			// 设置背景
			switch (Integer.parseInt(bg_pic_mode)) {
			case 0:// 无效果
				view.setBackgroundColor(Color.TRANSPARENT);
				break;
			case 1:// 画面颜色
				view.setBackgroundColor(convertColor(bg_color));
				break;
			case 2:// 按钮
				Drawable button_normal = getCachedDrawable(bg_pic);
				Drawable button_press = getCachedDrawable(
						R.drawable.button_press_overlay);
				StateListDrawable buttonDrawable = new StateListDrawable();
				buttonDrawable.addState(new int[] { android.R.attr.state_pressed },
						button_press);
				buttonDrawable.addState(new int[] {},
						button_normal);
				view.setBackgroundDrawable(buttonDrawable);

				break;

			}

		} catch (Exception e) {
			System.out.println("bg set error:" + e.getMessage());
		}
	}

	/**
	 * 设置listview的divider
	 * 
	 * @param divider_mode
	 *            (0:无效果 1:色彩 2:图像)
	 * @param divider_name
	 *            图像名
	 * @param divider_color
	 *            背景色（#000000）
	 * @param divider_height
	 *            高度
	 */
	public static void setDevider(ListView view, String divider_mode,
			String divider_name, String divider_color, String divider_height) {
		// Mode 0 sets an explicit transparent ColorDrawable rather than null; an unreadable mode
		// becomes 1 through str2int and draws a colour, black if the colour is unreadable too.
		try {

			switch (str2int(divider_mode)) {
			case 0:
				Drawable transparent_divider = new ColorDrawable(
						Color.TRANSPARENT);
				view.setDivider(transparent_divider);
				break;
			case 1:
				int color = convertColor(divider_color);
				Drawable color_divider = new ColorDrawable(color);
				view.setDivider(color_divider);
				break;
			case 2:
				Drawable image_divider = getCachedDrawable(divider_name);
				if (image_divider != null) {
					view.setDivider(image_divider);
				}

				break;

			}

			// The height is set after every branch, including an unknown mode or a missing image;
			// an unreadable height becomes 1 px.
			view.setDividerHeight(str2int(divider_height));

		} catch (Exception e) {
			System.out.println("divider set error:" + e.getMessage());

		}

	}

	/**
	 * 设置TextView style
	 * 
	 * @param view
	 *            控件
	 * @param textString
	 *            文字
	 * @param text_size
	 *            文字尺寸
	 * @param text_color
	 *            文字色彩
	 * @param fontStyle
	 *            字体风格：0：默认 1：粗体
	 */
	public static void setTextStyle(TextView view, String textString,
			String text_size, String text_color, String fontStyle) {
		try {
			// 设置文字内容
			view.setText(textString);
			// 文字尺寸
			view.setTextSize(str2int(text_size));
			// 文字的色彩
			view.setTextColor(convertColor(text_color));
			// 字体风格：0：默认 1：粗体
			if ("1".equals(fontStyle)) {
				// Bold is simulated on the Paint rather than through a bold typeface, and only the
				// exact string "1" enables it.
				view.getPaint().setFakeBoldText(true);
			} else {
				view.setTypeface(null, Typeface.NORMAL);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置TextView style
	 * 
	 * @param view
	 *            控件
	 * @param text_size
	 *            文字尺寸
	 * @param text_color
	 *            文字色彩
	 * @param fontStyle
	 *            字体风格：0：默认 1：粗体
	 */
	public static void setTextStyle(TextView view, String text_size,
			String text_color, String fontStyle) {
		try {
			// 文字尺寸
			view.setTextSize(str2int(text_size));
			// 文字的色彩
			view.setTextColor(convertColor(text_color));
			// 字体风格：0：默认 1：粗体
			if ("1".equals(fontStyle)) {
				view.getPaint().setFakeBoldText(true);
			} else {
				view.setTypeface(null, Typeface.NORMAL);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置TextView style
	 * 
	 * @param view
	 *            控件
	 * @param textString
	 *            文字
	 * @param text_size
	 *            文字尺寸
	 * @param text_color
	 *            文字色彩
	 * @param fontStyle
	 *            字体风格：0：默认 1：粗体
	 */
	public static void setTextStyleHtml(TextView view, String textString,
			String text_size, String text_color, String fontStyle) {
		try {
			// A null string keeps the current text, while the size, colour and weight are still
			// applied.
			if (textString != null) {
				// 设置文字内容
				view.setText(Html.fromHtml(textString));
			}
			// 文字尺寸
			view.setTextSize(str2int(text_size));
			// 文字的色彩
			view.setTextColor(convertColor(text_color));
			// 字体风格：0：默认 1：粗体
			if ("1".equals(fontStyle)) {
				view.getPaint().setFakeBoldText(true);
			} else {
				view.setTypeface(null, Typeface.NORMAL);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * @param view
	 *            控件
	 * @param text_size
	 *            文字尺寸
	 * @param text_color
	 *            文字色彩
	 * @param fontStyle
	 *            字体风格：0：默认 1：粗体
	 */
	public static void setEditTextStyle(EditText view, String text_size,
			String text_color, String fontStyle) {
		try {
			// 文字尺寸
			view.setTextSize(str2int(text_size));
			// 文字的色彩
			view.setTextColor(convertColor(text_color));
			// 字体风格：0：默认 1：粗体
			if ("1".equals(fontStyle)) {
				view.getPaint().setFakeBoldText(true);
			} else {
				view.setTypeface(null, Typeface.NORMAL);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Rebuilds the SeekBar's layered track from named images, matching each layer by its id. The
	 * current progress drawable must be a LayerDrawable, and with no try block a failed cast
	 * reaches the caller. The thumb is replaced only when btnImage is non-null.
	 */
	public static void setSeekBarStyle(SeekBar skbar, String barImage,
			String progressImage, String btnImage) {

		if (btnImage != null) {
			Drawable btnDrawable = getCachedDrawable(btnImage);
			skbar.setThumb(btnDrawable);
		}

		LayerDrawable trackDrawable = (LayerDrawable) skbar
				.getProgressDrawable();

		Drawable[] drawableArray = new Drawable[trackDrawable
				.getNumberOfLayers()];
		for (int i = 0; i < trackDrawable.getNumberOfLayers(); i++) {
			int id = trackDrawable.getId(i);
			Drawable drawable;
			switch (id) {
			// The track background comes from findDrawable through getDrawable, not from the image
			// cache.
			case android.R.id.background:
				drawable = getDrawable(barImage);
				drawableArray[i] = drawable;
				break;
			case android.R.id.secondaryProgress:
				// The secondary-progress layer always uses the bundled seekbar_secondary resource,
				// whatever names were passed.
				drawable = HQCHApplication.getInstance().getResources().getDrawable(R.drawable.seekbar_secondary);
				drawableArray[i] = drawable;
				break;
			case android.R.id.progress:
				// The new progress image is wrapped in a left-anchored horizontal ClipDrawable,
				// and the old layer's level (0 to 10000) is copied so the bar keeps showing the
				// current progress at once.
				ClipDrawable progressDrawable = (ClipDrawable) trackDrawable.getDrawable(i);
				Drawable progress = getDrawable(progressImage);
				ClipDrawable clipDrawable = new ClipDrawable(progress,Gravity.LEFT,ClipDrawable.HORIZONTAL);
				clipDrawable.setLevel(progressDrawable.getLevel());
				drawableArray[i] = clipDrawable;
				break;
			default:
				break;
			}
		}
		LayerDrawable layerDrawable = new LayerDrawable(drawableArray);
		skbar.setProgressDrawable(layerDrawable);
	}

	/**
	 * Looks the image up with the application's findDrawable rather than the cache methods above;
	 * the SeekBar and ProgressBar styling use it for their layers.
	 */
	private static Drawable getDrawable(String picName) {
		return HQCHApplication.getInstance().findDrawable(picName);
	}

	public static void setPorgresskBarStyle(ProgressBar seb, String barImage,
			String progressImage) {

		// Both image names are required; with either null the bar keeps its current drawable.
		if (barImage == null || progressImage == null) {
			return;
		}

		// Same layer rebuild as setSeekBarStyle, except the background comes from the cache and
		// uses progressbar_secondary; any failure here is silently swallowed.
		try {
			LayerDrawable trackDrawable = (LayerDrawable) seb
					.getProgressDrawable();
			Drawable[] drawableArray = new Drawable[trackDrawable
					.getNumberOfLayers()];
			for (int i = 0; i < trackDrawable.getNumberOfLayers(); i++) {
				int id = trackDrawable.getId(i);
				Drawable drawable;
				switch (id) {
				case android.R.id.background:
					drawable = getCachedDrawable(barImage);
					drawableArray[i] = drawable;
					break;
				case android.R.id.secondaryProgress:
					drawable = HQCHApplication.getInstance().getResources().getDrawable(R.drawable.progressbar_secondary);
					drawableArray[i] = drawable;
					break;
				case android.R.id.progress:
					ClipDrawable progressDrawable = (ClipDrawable) trackDrawable.getDrawable(i);
					Drawable progress = getDrawable(progressImage);
					ClipDrawable clipDrawable = new ClipDrawable(progress,Gravity.LEFT,ClipDrawable.HORIZONTAL);
					clipDrawable.setLevel(progressDrawable.getLevel());
					drawableArray[i] = clipDrawable;
					break;
				default:
					break;
				}
			}
			LayerDrawable layerDrawable = new LayerDrawable(drawableArray);
			seb.setProgressDrawable(layerDrawable);
		} catch (Exception e) {
		}
	}

	/**
	 * 设置显示图片
	 * 
	 * @param image
	 * @param imageView
	 */
	public static void setImageDrawable(String image, ImageView imageView) {
		try {
			// 设置背景
			Drawable div = getCachedDrawable(image);
			if (div != null) {
				imageView.setImageDrawable(div);
			}
		} catch (Exception e) {
			System.out.println("bg set error:" + e.getMessage());
		}

	}

	/**
	 * 设置按钮图片的大小
	 * 
	 * @param listBtn
	 *            按钮
	 * @param url
	 *            图片名称
	 */

	public static void setButtonBackGround(Button listBtn, String url) {
		try {
			int width = -2;
			int height = -2;
			// The bitmap is read only for its size and then recycled; the background itself is
			// fetched again as a Drawable further down.
			Bitmap bitmap = getCachedBitmap(url);
			if (bitmap != null) {
				width = (int) (bitmap.getWidth() * HQCHApplication.scaleUnite);
				height = (int) (bitmap.getHeight() * HQCHApplication.scaleUnite);
				bitmap.recycle();

				// Height is capped at 35 px with width kept in ratio: a 100x50 bitmap at
				// scaleUnite 1 becomes 70x35. Images 35 px high or less wrap content.
				if (height > 35) {
					width = (int) (35 * ((float) width / (float) height));
					height = 35;
				} else {
					width = -2;
					height = -2;
				}

				Drawable dra = getCachedDrawable(url);
				if (dra != null) {
					listBtn.setBackgroundDrawable(dra);
					listBtn.setLayoutParams(new LinearLayout.LayoutParams(
							width, height));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置控件背景(根据宽度)
	 * 
	 * @param view
	 * @param url
	 *            背景图片名称
	 * @param bg_width
	 *            宽度
	 */
	public static void setViewBackByWidth(View view, String url, int bg_width) {
		try {
			int width = -2;
			int height = -2;

			// 设置背景
			Bitmap bitmap = getCachedBitmap(url);
			if (bitmap != null) {
				width = (int) (bitmap.getWidth() * HQCHApplication.scaleUnite);
				height = (int) (bitmap.getHeight() * HQCHApplication.scaleUnite);

				bitmap.recycle();

				// Example: a 200x100 bitmap with scaleUnite 1.5 is 300x150; with bg_width 240 it
				// becomes 240x120, and with bg_width 400 it wraps content.
				if (width > bg_width) {
					height = (int) (bg_width * ((float) height / (float) width));
					width = bg_width;
				} else {
					width = -2;
					height = -2;
				}

				Drawable dra = getCachedDrawable(url);
				if (dra != null) {

					view.setBackgroundDrawable(dra);

					view.setLayoutParams(new LinearLayout.LayoutParams(width,
							height));

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置控件背景(根据宽度)
	 * 
	 * @param view
	 * @param url
	 *            背景图片名称
	 * @param bg_width
	 *            宽度
	 * @param halign
	 *            横向对齐
	 */
	public static void setViewBackByWidth(View view, String url,
			String bg_width, int halign) {
		try {

			int width = -2;
			int height = -2;

			// Only the target width is scaled here, while the bitmap is compared at its own pixel
			// size.
			int theWidth = scaleNumber(bg_width);

			// 设置背景
			Bitmap bitmap = getCachedBitmap(url);
			if (bitmap != null) {
				int bitmapWidth = bitmap.getWidth();
				int bitmapHeight = bitmap.getHeight();

				bitmap.recycle();

				// Example: bg_width "100" at scaleUnite 2 gives 200, so a 300x150 bitmap becomes
				// 200x100.
				if (bitmapWidth > theWidth) {
					height = (int) (theWidth * ((float) bitmapHeight / (float) bitmapWidth));
					width = theWidth;
				} else {
					// The ratio cancels out, so a narrower image keeps its unscaled pixel size,
					// e.g. 150x90 stays 150x90.
					height = (int) (bitmapWidth * ((float) bitmapHeight / (float) bitmapWidth));
					width = bitmapWidth;
				}

				Drawable dra = getCachedDrawable(url);
				if (dra != null) {

					view.setBackgroundDrawable(dra);

					// halign 0 aligns left, 1 centres in the parent and 2 aligns right; any other
					// value adds no horizontal rule.
					RelativeLayout.LayoutParams laParams = new RelativeLayout.LayoutParams(width, height);
					// 横向对齐
					switch (halign) {
					case 0:// 左对齐
						laParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
						break;
					case 1:// 居中
						laParams.addRule(RelativeLayout.CENTER_IN_PARENT);
						break;
					case 2:// 右对齐
						laParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
						break;
					default:
						break;
					}
					// Vertical centring is added in every case, so the parent must be a
					// RelativeLayout for these params to work.
					laParams.addRule(RelativeLayout.CENTER_VERTICAL);
					view.setLayoutParams(laParams);

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置控件背景(按比例缩小)
	 * 
	 * @param url
	 *            背景图片名称
	 * @param view
	 * @param scale
	 *            缩小倍数
	 */
	public static void setViewBackByScale(String url, View view, int scale) {
		try {

			int width = 0;
			int height = 0;

			// 设置背景
			Bitmap bitmap = getCachedBitmap(url);
			if (bitmap != null) {
				width = (int) (bitmap.getWidth() * HQCHApplication.scaleUnite);
				height = (int) (bitmap.getHeight() * HQCHApplication.scaleUnite);

				bitmap.recycle();

				// Integer division truncates, so 100x50 with scale 3 gives 33x16; a scale of 0
				// throws and is logged, leaving the view unchanged.
				width = width / scale;
				height = height / scale;

				Drawable dra = getCachedDrawable(url);
				if (dra != null) {

					view.setBackgroundDrawable(dra);

					view.setLayoutParams(new LinearLayout.LayoutParams(width,
							height));

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置控件背景(根据高度)(能放大能缩小)
	 * 
	 * @param view
	 * @param url
	 *            背景图片名称
	 * @param bg_height
	 *            高度
	 */
	public static void setViewBackByHieght(View view, String url,
			String bg_height) {
		try {

			int width = -2;
			int height = -2;

			int theHeight = scaleNumber(bg_height);

			// 设置背景
			Bitmap bitmap = getCachedBitmap(url);
			// As in the other size helpers, the raw bitmap height is compared against the scaled
			// target, and an image shorter than the target wraps content.
			if (bitmap != null) {
				int bitmapWidth = bitmap.getWidth();
				int bitmapHeight = bitmap.getHeight();
				bitmap.recycle();
				// The target is 10 smaller than the scaled height; e.g. with scaleUnite 1.5 and
				// bg_height "40", theHeight is 60 and the height becomes 50.
				if (bitmapHeight >= theHeight - 10) {
					height = theHeight - 10;
					width = (int) ((theHeight - 10) * ((float) bitmapWidth / (float) bitmapHeight));
				} else {
					width = -2;
					height = -2;
				}

				Drawable dra = getCachedDrawable(url);
				if (dra != null) {

					view.setBackgroundDrawable(dra);
					LinearLayout.LayoutParams laParams = new LinearLayout.LayoutParams(width, height);
					laParams.gravity = Gravity.CENTER;
					view.setLayoutParams(laParams);

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置控件背景(根据高度)(能放大不能缩小)
	 * 
	 * @param view
	 * @param url
	 *            背景图片名称
	 * @param bg_height
	 *            高度
	 */
	public static void setViewBackByHeightNo(View view, String url,
			String bg_height) {
		try {

			int width = -2;
			int height = -2;

			int theHeight = scaleNumber(bg_height);

			// 设置背景
			Bitmap bitmap = getCachedBitmap(url);
			if (bitmap != null) {
				int bitmapWidth = bitmap.getWidth();
				int bitmapHeight = bitmap.getHeight();
				bitmap.recycle();
				// Example: bg_height "50" at scaleUnite 1 gives 50, so an 80x100 bitmap becomes
				// 40x50; a 60-pixel-high bitmap is below 50 only if shorter, and then wraps
				// content.
				if (bitmapHeight >= theHeight) {
					height = theHeight;
					width = (int) (theHeight * ((float) bitmapWidth / (float) bitmapHeight));
				} else {
					width = -2;
					height = -2;
				}

				Drawable dra = getCachedDrawable(url);
				if (dra != null) {

					view.setBackgroundDrawable(dra);

					LinearLayout.LayoutParams laParams = new LinearLayout.LayoutParams(width, height);
					laParams.gravity = Gravity.CENTER;
					view.setLayoutParams(laParams);

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 转换数值
	 * 
	 * @param i
	 * @return
	 */
	public static int scaleNumber(String i) {
		// Adding 0.5 before the int cast rounds positive results to the nearest pixel: "7" at
		// scaleUnite 1.5 is 10.5, which becomes 11; an unreadable string counts as 1.
		return (int) (str2int(i)* HQCHApplication.scaleUnite + 0.5f);
	}

	/**
	 * Builds the same pressed-overlay selector as mode 2 of setBackgroundWithSel, but from a
	 * resource id, with no exception guard.
	 */
	public static void setSelBack(View view, int defID) {
		Drawable butten_normal = FunctionPublic.getCachedDrawable(
				defID);
		Drawable butten_press = FunctionPublic.getCachedDrawable(
				R.drawable.button_press_overlay);
		StateListDrawable buttonDrawable = new StateListDrawable();
		buttonDrawable.addState(new int[] { android.R.attr.state_pressed },
				butten_press);
		buttonDrawable.addState(new int[] {}, butten_normal);
		view.setBackgroundDrawable(buttonDrawable);
	}
	/**
	 * Nine-patch counterpart of setSelBack; the normal state uses the nine-patch lookup and the
	 * pressed state the same bundled overlay.
	 */
	public static void setSelBackNine(View view, String defID) {
		Drawable butten_normal = FunctionPublic.getCachedDrawableNine(
				defID);
		Drawable butten_press = FunctionPublic.getCachedDrawable(
				R.drawable.button_press_overlay);
		StateListDrawable buttonDrawable = new StateListDrawable();
		buttonDrawable.addState(new int[] { android.R.attr.state_pressed },
				butten_press);
		buttonDrawable.addState(new int[] {}, butten_normal);
		view.setBackgroundDrawable(buttonDrawable);
	}
}
