package com.sollavan.mcd33125.activity.dyn;

import android.view.View;

import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;

import unnamed.CallButtonListener;
import unnamed.DynArticleIntroDialogListener;

/**
 * 拨打电话按钮：先确认再拨号
 */
public class DynArticleIntro$1 implements View.OnClickListener {

	public final DynArticleIntro outer;

	DynArticleIntro$1(DynArticleIntro outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		new IphoneDialog.Builder(HQCHApplication.mainActivity).setTitle("拨打电话").setMessage("确定拨打4000000000吗？")
				.setPositiveButton(R.string.confirm, new CallButtonListener(this))
				.setNegativeButton(R.string.cancel, new DynArticleIntroDialogListener(this)).create().show();
	}
}
