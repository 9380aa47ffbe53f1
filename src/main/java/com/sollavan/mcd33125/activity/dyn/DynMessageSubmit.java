/*
 * Builds a data-entry form at runtime from a page VO and a list of item VOs, then submits what the
 * user entered as one JSON string. Each item becomes either a tappable image slot (type "4") or a
 * titled EditText. Type "3" fields also open a date-time dialog. Every view stores its item index
 * as its tag. Submit and validation look fields up through that tag, and the same index names the
 * JSON keys. Picked images arrive through onActivityGroupResult and are kept in a map keyed by
 * that index until submit or destroy. The picker listeners and the dialog button share the
 * year-to-minute fields.
 */
package com.sollavan.mcd33125.activity.dyn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.TimePicker;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.util.PublicUtil;
import com.sollavan.mcd.util.imge.Base64;
import com.sollavan.mcd.vo.dyn.DynMessageSubmitItemVo;
import com.sollavan.mcd.vo.dyn.DynMessageSubmitVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.base.OnActivityGroupResultListener;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.DynMessageSubmitDateListener;
import unnamed.DynMessageSubmitFocusListener;
import unnamed.DynMessageSubmitParserProvider;
import unnamed.DynMessageSubmitTimeListener;

/**
 * The activity group forwards picker results here through OnActivityGroupResultListener, because
 * the picker is launched from the parent.
 */
public class DynMessageSubmit extends BaseDynPageActivity implements
		OnActivityGroupResultListener {

	private DynMessageSubmitVo pageVo;
	private LinearLayout scroll_back;
	private FrameLayout fra_back;
	private LinearLayout lin_back;
	private LinearLayout lin_img;

	/**
	 * Position in this list is the item index that becomes each view's tag and the number in each
	 * "text{i}" JSON key.
	 */
	ArrayList<DynMessageSubmitItemVo> itemVos;

	private Button btn_sub;
	private Button btn_clear;
	// 动态创建控件
	List<EditText> editTexts = new ArrayList<EditText>();
	/**
	 * Holds only the type "3" fields, in creation order; indexes into this list are the positions
	 * passed to hideIM and initDialog.
	 */
	public List<EditText> dateTexts = new ArrayList<EditText>();
	/**
	 * Filled in step with editTexts, so the same index j pairs a field with its title when
	 * validation builds its prompt.
	 */
	List<TextView> titleViews = new ArrayList<TextView>();
	/**
	 * Each image's view id is its index in this list, so a click handler can find its own view.
	 */
	List<ImageView> imageViews = new ArrayList<ImageView>();

	/**
	 * Keys are item indexes as strings; a slot appears only after an image has been picked for it.
	 */
	private HashMap<String, Bitmap> has = new HashMap<String, Bitmap>();
	/**
	 * Set when an image slot is tapped and read when the picker result returns, so it tells which
	 * slot gets the picture.
	 */
	ImageView currentImage = null;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState,
			TempVoResult tempResult) {
		setContentView(R.layout.activity_public_scroll);
		pageVo = (DynMessageSubmitVo) tempResult.getMyBaseDynPageVo();
		itemVos = (ArrayList<DynMessageSubmitItemVo>) tempResult
				.getMyBaseDynPageItemVoList();
		load = (LoadDataProgress) findViewById(R.id.load);
		load.hidden();
		baseParam = initBaseParam(pageVo);
		// Seeds the default text of date fields built in initWidget, so it must run before
		// initWidget.
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		hour = c.get(Calendar.HOUR_OF_DAY);
		minute = c.get(Calendar.MINUTE);
		initWidget();
	}

	@Override
	protected void initWidget() {
		fra_back = (FrameLayout) findViewById(R.id.fra_back);
		scroll_back = (LinearLayout) findViewById(R.id.scroll_back);
		lin_img = (LinearLayout) findViewById(R.id.lin_img);
		FunctionPublic.setBackground(fra_back, "" + pageVo.getBgType(),
				pageVo.getBgPic(), pageVo.getBgColor());
		lin_back = (LinearLayout) findViewById(R.id.lin_back);
		FunctionPublic.setBackground(scroll_back, "" + pageVo.getBgType(),
				pageVo.getBgPic(), pageVo.getBgColor());
		scroll_back.setPadding(20, 10, 20, 20);
		if (pageVo.getText1() != null && !"".equals(pageVo.getText1())) {
			TextView textView = new TextView(context);
			textView.setGravity(Gravity.LEFT);
			textView.setPadding(0, 10, 0, 10);
			FunctionPublic.setTextStyle(textView, pageVo.getText1(),
					pageVo.getText1Size(), pageVo.getText1Color(), "0");
			lin_back.addView(textView);
		}
		// i is the item index; image items do not add to editTexts, so a field's tag can differ
		// from its position in editTexts.
		for (int i = 0; i < itemVos.size(); i++) {
			DynMessageSubmitItemVo itemVo = itemVos.get(i);
			System.out.println("vo:" + itemVo);
			if ("4".equals(itemVo.getType())) {// 文件
				ImageView image = new ImageView(this);
				image.setAdjustViewBounds(true);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						FunctionPublic.str2int(itemVo.getPicWidth()),
						FunctionPublic.str2int(itemVo.getPicHeight()));
				lp.setMargins(0, 5, 0, 5);// 控件布局的参数
				FunctionPublic.setImageDrawable(itemVo.getDefaultPic(), image);
				lin_img.addView(image, lp);
				image.setScaleType(ScaleType.FIT_CENTER);
				imageViews.add(image);
				// For example, the second image slot created gets id 1, which matches
				// imageViews.get(1) in the click handler.
				image.setId(imageViews.size() - 1);
				// The tag becomes the key in has and the {i} in the "text{i}Pic" entry at submit.
				image.setTag(i);
				image.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						currentImage = imageViews.get(v.getId());
						// The crop output goes to this fixed path, and onActivityGroupResult
						// decodes the picture from the same file.
						imageFile = new File("/sdcard/a.jpg");
						Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
						intent.setType("image/*");
						intent.putExtra("crop", "true");
						intent.putExtra(MediaStore.EXTRA_OUTPUT,
								Uri.fromFile(imageFile));
						intent.putExtra("outputFormat", "JPEG");
						DynMessageSubmit.this.getParent()
								.startActivityForResult(
										Intent.createChooser(intent, "选择图片"),
										SELECT_PICTURE);// 重点是这个 消息转给了当前activity的group，所以，和普通写法有些不一样
					}
				});
			} else {
				LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				TextView title = new TextView(context);
				TextView alert = new TextView(context);
				EditText text = new EditText(context);
				FunctionPublic.setBackground(text, itemVo.getInputBgType(),
						itemVo.getInputBgPic(), itemVo.getInputBgColor());
				// Tall fields get top gravity for multi-line text; otherwise the second setGravity
				// call replaces the first, leaving CENTER_VERTICAL.
				if (FunctionPublic.str2int(itemVo.getInputHeight()) > 50) {
					text.setGravity(Gravity.TOP);
				} else {
					text.setGravity(Gravity.LEFT);
					text.setGravity(Gravity.CENTER_VERTICAL);
				}
				FunctionPublic.setTextStyle(title, itemVo.getTitle(),
						pageVo.getText1Size(), pageVo.getText1Color(), "0");
				FunctionPublic.setEditTextStyle(text, pageVo.getText2Size(),
						pageVo.getText2Color(), "0");
				text.setHint(itemVo.getPlaceHolder());
				// Links the field to its item for the required and format checks and for the
				// "text{i}" JSON key.
				text.setTag(i);
				// The alert view is added for every field but only shows a red asterisk when the
				// item is required.
				if ("1".equals(itemVo.getFillFlag())) {
					alert.setText("*");
					alert.setTextColor(Color.RED);
				}
				int height = FunctionPublic.str2int(itemVo.getInputHeight());
				int width = FunctionPublic.str2int(itemVo.getInputWidth());
				// A width or height of zero or less leaves the field at MATCH_PARENT width or its
				// natural height.
				if (width > 0) {
					layoutParam.width = width;
					text.setWidth(width);
				}
				if (height > 0) {
					text.setHeight(height);
				}

				// Caps the number of characters typed at the item's textCount value.
				text.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						FunctionPublic.str2int(itemVo.getTextCount())) });

				// 正常 布局
				if (itemVo.getTitlePos().equals("0")) {
					// With titlePos "0", the title row sits above the field in a vertical
					// container; any other value puts the title beside the field.
					LinearLayout.LayoutParams journeyParam = new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT);
					LinearLayout journey = new LinearLayout(context);
					journey.setPadding(0, 10, 0, 10);
					journey.setOrientation(LinearLayout.VERTICAL);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT);
					LinearLayout ll = new LinearLayout(context);
					ll.setGravity(Gravity.LEFT);
					ll.setOrientation(LinearLayout.HORIZONTAL);
					ll.addView(title, lp);
					ll.addView(alert, lp);
					journey.addView(ll, journeyParam);
					journey.addView(text, layoutParam);
					// Both lists are appended together so titleViews and editTexts stay
					// index-aligned.
					titleViews.add(title);
					editTexts.add(text);
					lin_back.addView(journey);
				} else {
					// 标题与输入框在同一行
					LinearLayout.LayoutParams journeyParam1 = new LinearLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					LinearLayout journey1 = new LinearLayout(context);
					journey1.setPadding(0, 5, 0, 5);
					journey1.setOrientation(LinearLayout.HORIZONTAL);
					journey1.setGravity(Gravity.CENTER);
					LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.MATCH_PARENT);
					LinearLayout ll = new LinearLayout(context);
					ll.setGravity(Gravity.LEFT);
					ll.setOrientation(LinearLayout.HORIZONTAL);
					ll.setPadding(0, 0, 5, 0);
					// Reserves a fixed narrow slot for the asterisk so fields line up whether or
					// not an item is required.
					alert.setWidth(10);
					ll.addView(title, lp1);
					ll.addView(alert, lp1);
					journey1.addView(ll, journeyParam1);
					journey1.addView(text, layoutParam);
					titleViews.add(title);
					editTexts.add(text);
					lin_back.addView(journey1);
				}
				// 如果是datetime 弹出日期选择
				if ("3".equals(itemVo.getType())) {
					// Date fields are also in editTexts, so they are submitted, cleared and
					// validated like other fields.
					dateTexts.add(text);
					// Calendar.MONTH is zero-based, so one is added as showDate does.
					text.setText(year + "-" + (month + 1) + "-" + day + " " + hour
							+ ":" + minute);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The picked date goes into the field that was tapped.
							hideIM(dateTexts.indexOf(v));
							// A new dialog is built on each tap, bound to the tapped field's
							// position.
							initDialog(dateTexts.indexOf(v));
							datePickerDialog.show();
						}
					});
					text.setOnFocusChangeListener(new DynMessageSubmitFocusListener(
							this));
				}
			}
		}
		btn_sub = (Button) findViewById(R.id.btn_sub);
		btn_clear = (Button) findViewById(R.id.btn_reset);
		ButtonColorFilter.setButtonFocusChanged(btn_sub);
		ButtonColorFilter.setButtonFocusChanged(btn_clear);
		// Only text is reset; images already picked stay in has and are still sent on the next
		// submit.
		btn_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for (EditText editText : editTexts) {
					editText.setText("");
				}
			}
		});
		btn_sub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean ifsub = true;
				// Required check: for each required item i, scan for the field tagged i; the first
				// empty one shows a prompt and returns.
				if (itemVos.size() != 0) {
					for (int i = 0; i < itemVos.size(); i++) {
						if ("1".equals(itemVos.get(i).getFillFlag())) {
							for (int j = 0; j < editTexts.size(); j++) {
								System.out.println("j:" + j);
								System.out.println("tag:"
										+ editTexts.get(j).getTag().toString());
								System.out.println(editTexts.get(j).getText()
										.toString());
								if ((i + "").equals(editTexts.get(j).getTag()
										.toString())) {
									String text = editTexts.get(j).getText()
											.toString().trim();
									String tip = "请您填写"
											+ titleViews.get(j).getText()
													.toString().trim();
									// The text is trimmed, so a field holding only spaces counts
									// as empty.
									if (text.equals("") || text == null) {
										ifsub = false;
										showToast(tip);
										return;
									}
								}
							}
						}
					}
				}
				// Format pass: phone (type "1") and email (type "2") are checked only when the
				// item is also required.
				ifsub = true;
				for (int i = 0; i < itemVos.size(); i++) {
					if ("1".equals(itemVos.get(i).getType())
							&& "1".equals(itemVos.get(i).getFillFlag())) {// 如果是phone
																			// 判断是否是手机号码
						for (int j = 0; j < editTexts.size(); j++) {
							if ((i + "").equals(editTexts.get(j).getTag()
									.toString())) {
								if (!PublicUtil.chekPhone(editTexts.get(j)
										.getText().toString())) {
									String err = itemVos.get(i).getTitle()
											+ "格式错误"
											+ editTexts.get(j).getText()
													.toString();
									ifsub = false;
									showToast(err);
									// Break leaves only the scan for this item, so later items are
									// still checked and may show their own messages.
									break;
								}
							}
						}
					} else if ("2".equals(itemVos.get(i).getType())
							&& "1".equals(itemVos.get(i).getFillFlag())) {// 是邮箱
						for (int j = 0; j < editTexts.size(); j++) {
							if ((i + "").equals(editTexts.get(j).getTag()
									.toString())) {
								if (!PublicUtil.checkEmail(editTexts.get(j)
										.getText().toString())) {
									String err = itemVos.get(i).getTitle()
											+ "格式错误"
											+ editTexts.get(j).getText()
													.toString();
									ifsub = false;
									showToast(err);
									break;
								}
							}
						}
					}
				}

				// Submits only when no format check failed; the required pass has already returned
				// on any missing field.
				if (ifsub) {
					subData();
				}
			}
		});
		// A button with an empty or null image path is hidden; "".equals(null) is false, so a null
		// path reaches the second test without error.
		if ("".equals(pageVo.getResetPic()) || pageVo.getResetPic() == null) {
			btn_clear.setVisibility(View.GONE);
		}
		if ("".equals(pageVo.getCommitPic()) || pageVo.getCommitPic() == null) {
			btn_sub.setVisibility(View.GONE);
		}
		FunctionPublic.setViewBackByWidth(btn_sub, pageVo.getCommitPic(),
				FunctionPublic.str2int(pageVo.getButtonWidth()));
		FunctionPublic.setViewBackByWidth(btn_clear, pageVo.getResetPic(),
				FunctionPublic.str2int(pageVo.getButtonWidth()));
	}

	/**
	 * Adds a red asterisk to the given container when fillFlag is "1"; a null fillFlag would throw
	 * here.
	 */
	protected void isFillFlag(LinearLayout journey, String fillFlag,
			TextView title, EditText text) {
		if (fillFlag.equals("1")) {
			TextView requiredMark = new TextView(context);
			requiredMark.setGravity(Gravity.LEFT);
			requiredMark.setWidth(10);
			requiredMark.setText("*");
			requiredMark.setTextColor(Color.RED);
			journey.addView(requiredMark);
		}

	}

	@Override
	public void initData() {
	}

	/**
	 * The progress indicator shown here is hidden again in onHandlerReturn.
	 */
	final void subData() {
		load.show(R.string.send_data, true, true, "50");
		initArray();
		param.add("json");
		StringBuffer sbuf = new StringBuffer();
		// Entries go after baseParam, each ending in a comma, and the final status entry closes
		// the object.
		sbuf.append(baseParam);
		for (int i = 0; i < editTexts.size(); i++) {
			// For example, a field tagged 2 holding a"b adds "text2":"a\"b", to the buffer.
			sbuf.append("\"text" + editTexts.get(i).getTag()+ "\":" + "\""
					+ escapeJson(editTexts.get(i).getText().toString()) + "\",");
		}
		// Each picked image is sent as a Base64 PNG under "text{i}Pic"; slots with no picture add
		// nothing.
		Set<String> set = has.keySet();
		for (String key : set) {
			Bitmap image = has.get(key);
			if (image != null) {
				sbuf.append("\"text" + key + "Pic\":" + "\""
						+ pic2String(image) + "\",");
			}
		}
		sbuf.append("\"status\":\"2\"}");
		value.add(sbuf.toString());
		// The reply comes back to onHandlerReturn with message.what set to SUBDATE_WHAT.
		doSoapReqest(SUBDATE_WHAT, publicHandler,
				param, value, pageVo.getDomainName(), pageVo.getSubmitURL(),
				pageVo.getFunctionName());
	}

	// 转义用户输入，使其可以安全地放入JSON字符串
	private static String escapeJson(String s) {
		// Backslashes are doubled first so the backslashes added by the later replacements are not
		// doubled again; for example C:\x becomes C:\\x. Only backslash, quote, newline and
		// carriage return are escaped.
		return s.replace("\\", "\\\\").replace("\"", "\\\"")
				.replace("\n", "\\n").replace("\r", "\\r");
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynMessageSubmitParserProvider(this);
	}

	@Override
	protected void onHandlerReturn(String result, Message message) {
		if (load != null) {
			load.hidden();
		}
		TextView tx = new TextView(this);
		tx.setAutoLinkMask(Linkify.ALL);
		tx.setText("");
		switch (message.what) {
		case SUBDATE_WHAT:
			// Only this exact reply string counts as success; any other text, even with extra
			// spaces, shows the failure message.
			if ("{\"retFlag\":\"1\"}".equals(result)) {
				showToast(R.string.submit_suc);
			} else {
				showToast(R.string.submit_fail);
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Shared state: the picker listeners get this activity, and the dialog button writes whatever
	 * these fields hold when it is tapped.
	 */
	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public Dialog datePickerDialog;

	private void initDialog(final int position) {
		datePickerDialog = new Dialog(HQCHApplication.mainActivity,
				R.style.ActivityDialogStyle);
		View view = getLayoutInflater().inflate(R.layout.date_time_dialog,
				null);
		DatePicker datePicker = (DatePicker) view
				.findViewById(R.id.datepicker_dialog_datepicker);
		TimePicker timePicker = (TimePicker) view
				.findViewById(R.id.datePicker_Time_dialog_TimePicker);
		Button button = (Button) view.findViewById(R.id.datepicker_dialog_btn);
		// Resets the shared fields to the current time on each open, so the pickers start at now
		// rather than at the field's current text.
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		// 24-hour, as the time picker reports it.
		hour = c.get(Calendar.HOUR_OF_DAY);
		minute = c.get(Calendar.MINUTE);
		datePicker.init(year, month, day, new DynMessageSubmitDateListener(
				this));
		timePicker.setOnTimeChangedListener(new DynMessageSubmitTimeListener(
				this));
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				datePickerDialog.dismiss();
				// position indexes dateTexts, so the chosen value goes to the field that opened
				// this dialog.
				showDate(year, month, day, hour, minute,
						dateTexts.get(position));
			}
		});

		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		datePickerDialog.setContentView(view, params);

	}

	final void showDate(int year, int month, int day, int hour, int minute,
			EditText text) {
		// Month is shown one-based and nothing is zero-padded; for example, month index 0 prints
		// as 1 and minute 5 prints as 5, not 05.
		text.setText(year + "-" + (month + 1) + "-" + day + " " + hour + ":"
				+ minute);

	}

	/**
	 * The window token is null while the field is not attached to a window, and then nothing is
	 * hidden; any exception, such as a bad position, is ignored.
	 */
	private void hideIM(int position) {
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			IBinder binder = dateTexts.get(position).getWindowToken();
			if (binder != null) {
				imm.hideSoftInputFromWindow(binder, 0);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Exposes the private hideIM to other classes that hold a reference to this activity.
	 */
	public static void hideKeyboard(DynMessageSubmit submit, int position) {
		submit.hideIM(position);
	}

	/**
	 * Only builds the dialog; the caller must still show datePickerDialog.
	 */
	public static void openDatePicker(DynMessageSubmit submit, int position) {
		submit.initDialog(position);
	}

	private static final int SELECT_PICTURE = 0;
	File imageFile;

	@Override
	public void onActivityGroupResult(int requestCode, int resultCode,
			Intent data) {
		// Canceled picks are ignored, so currentImage and has keep their earlier state.
		if (resultCode == RESULT_OK) {
			if (requestCode == SELECT_PICTURE) {
				// Reads the file chosen in the click handler, not the returned intent.
				Bitmap image = BitmapFactory.decodeFile(imageFile
						.getAbsolutePath());
				currentImage.setImageBitmap(image);
				// Picking again for the same slot replaces the earlier map entry, because the key
				// is the slot's item index.
				has.put(currentImage.getTag().toString(), image);
			}

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Recycles every bitmap still held, skipping ones already recycled, then drops the map.
		Set<String> set = has.keySet();
		for (String key : set) {
			Bitmap image = has.get(key);
			if (image != null && (!image.isRecycled())) {
				image.recycle();
			}
		}
		has = null;
	}

	/**
	 * PNG is lossless, so the quality value 100 has no effect; a null bitmap yields an empty
	 * string.
	 */
	private String pic2String(Bitmap m) {
		String string = "";
		if (m == null) {
			string = "";
		} else {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			m.compress(Bitmap.CompressFormat.PNG, 100, stream);
			byte[] bitmapByte = stream.toByteArray();
			string = Base64.encode(bitmapByte);
		}
		return string;
	}
}
