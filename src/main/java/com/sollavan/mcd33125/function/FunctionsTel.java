/*
 * Places phone calls, either from a number stored in a JSON file or from a number passed in.
 * startFunctions reads the named file from the application's resource directory into a
 * FunctionsTelVo and shows a confirmation dialog whose buttons get listeners holding this
 * instance. callTel then calls that number and logs the call. Phonedialog is a separate path that
 * asks about a given number on an AlertDialog owned by the main activity.
 */
package com.sollavan.mcd33125.function;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.sollavan.mcd.vo.functions.FunctionsTelVo;
import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.R;

import java.io.File;
import java.io.FileInputStream;

import unnamed.TelDialogCallListener;
import unnamed.TelDialogDismissListener;
import unnamed.TelDialogNoopListener;
import unnamed.TelDialogConfirmListener;

/**
 * @info 电话拨打
 * */
public class FunctionsTel {
	/** 上下文 */
	private Context context;
	/** 电话拨打vo */
	private FunctionsTelVo funcItem;
	/** 主界面对象 */
	private Main mainActivity;
	/**
	 * Holds only the file name; startFunctions resolves it against the resource directory each
	 * time it runs.
	 */
	private String jsonName;

	/**
	 * @param pJsonName
	 *            json文件名
	 * */
	public FunctionsTel(Context context, String pJsonName) {
		this.context = context;
		this.jsonName = pJsonName;
	}

	// 打开电话拨打提示
	public void startFunctions() {
		// Holds an empty object until parsing succeeds; if parsing throws, the method returns
		// before any dialog is shown.
		funcItem = new FunctionsTelVo();
		File jsonFile = new File(HQCHApplication.instance.getResourceDir(), jsonName);
		FileInputStream iStream;
		try {
			iStream = new FileInputStream(jsonFile);
			// 解析文件数据
			funcItem = HQCHApplication.instance.mJsonParserProvider.getPageVoParser().parseData(iStream,
					FunctionsTelVo.class);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "电话拨打失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
			return;
		}
		// 拨号对话弹出框
		new IphoneDialog.Builder(context).setTitle(R.string.pageShow_phone_dialog_title)
				.setMessage("确定拨打：" + funcItem.getCalled() + " 吗？")
				.setPositiveButton(R.string.pageShow_phone_dialog_ok, new TelDialogConfirmListener(this))
				.setNegativeButton(R.string.pageShow_phone_dialog_no, new TelDialogNoopListener(this)).show();
	}

	/** 拨打 */
	public void callTel() {
		// Relies on funcItem being set by a successful startFunctions; ACTION_CALL places the call
		// at once, without the dialer screen, and needs the CALL_PHONE permission.
		Intent callIt = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + funcItem.getCalled()));
		context.startActivity(callIt);
		// 保存拨打事件
		HQCHApplication.instance.saveLog.saveSmsOrPhone("", funcItem.getCalled());
	}

	public void Phonedialog(final String phone, final Context context) {
		// Builds on HQCHApplication.mainActivity rather than the context argument, which is passed
		// on to the confirm listener instead.
		AlertDialog.Builder Dialog = new AlertDialog.Builder(HQCHApplication.mainActivity);
		String titlestr = "确认拨打电话" + phone + "吗?";
		Dialog.setMessage(titlestr);
		Dialog.setTitle("提示");
		Dialog.setPositiveButton("确认", new TelDialogCallListener(this, phone, context));
		Dialog.setNegativeButton("取消", new TelDialogDismissListener(this));
		Dialog.create().show();

	}
}
