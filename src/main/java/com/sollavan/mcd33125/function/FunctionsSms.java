package com.sollavan.mcd33125.function;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.widget.Toast;

import com.sollavan.mcd.vo.functions.FunctionsSmsVo;
import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;

import java.io.File;
import java.io.FileInputStream;

import unnamed.SmsCancelClickListener;
import unnamed.SmsEnterClickListener;
import unnamed.SmsResultReceiver;
import unnamed.SmsStatusReceiver;

/**
 * @info 短信发送
 * */
public class FunctionsSms {
	/** 上下文(主界面, 发送结果的对话框用它显示) */
	public Context context;
	/** 短信vo */
	public FunctionsSmsVo smsInfo;
	private String jsonName;

	public FunctionsSms(Context context, String pJsonName) {
		this.context = context;
		this.jsonName = pJsonName;
	}

	// 打开短信发送提示
	public void startFunctions() {
		try {
			// On an open or parse failure only a toast is shown and no dialog, so sendSmsMainEnter
			// needs smsInfo set here first.
			FileInputStream iStream = new FileInputStream(new File(HQCHApplication.getInstance().getResourceDir(), jsonName));
			smsInfo = HQCHApplication.getInstance().mJsonParserProvider.getPageVoParser().parseData(iStream,
					FunctionsSmsVo.class);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "短信发送失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
			return;
		}
		new IphoneDialog.Builder(context).setTitle(R.string.sms_dialog_title)
				.setMessage("确定发送短信到：" + smsInfo.getAddress() + " 吗？")
				.setPositiveButton(R.string.confirm, new SmsEnterClickListener(this))
				.setNegativeButton(R.string.cancel, new SmsCancelClickListener(this)).show();
	}

	/** 发送, 结果由SmsResultReceiver显示 */
	public void sendSmsMainEnter() {
		// 每次发送用自己的action, 以前注册的接收者收不到这次的结果
		String sentAction = "SMS_SENT_" + System.nanoTime();
		// Each action string takes its own nanoTime value.
		String deliveredAction = "SMS_DELIVERED_" + System.nanoTime();
		// Receivers are registered before sending, so the sent and delivered broadcasts can't
		// arrive ahead of them.
		context.registerReceiver(new SmsResultReceiver(this), new IntentFilter(sentAction));
		context.registerReceiver(new SmsStatusReceiver(this), new IntentFilter(deliveredAction));
		// Because each action is new, these PendingIntents never match earlier ones, even with
		// request code 0 and no flags.
		PendingIntent sentIntent = PendingIntent.getBroadcast(context, 0, new Intent(sentAction), 0);
		PendingIntent deliveredIntent = PendingIntent.getBroadcast(context, 0, new Intent(deliveredAction), 0);
		// The log entry is written right after the send call, whatever the send result turns out
		// to be.
		SmsManager.getDefault().sendTextMessage(smsInfo.getAddress(), null, smsInfo.getMsg(), sentIntent,
				deliveredIntent);
		// 保存短信事件
		HQCHApplication.instance.saveLog.saveSmsOrPhone("", smsInfo.getAddress());
	}
}
