package com.sollavan.mcd33125.activity.dyn;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.dyn.DynMessageSubmitTwoVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import unnamed.DynMessageSubmitTwoParsedProvider;
import unnamed.DynMessageSubmitTwoTextWatcher;

/**
 * 留言：一个输入框，显示还可输入的字数(140)，提交到服务器
 */
public class DynMessageSubmitTwo extends BaseDynPageActivity {
	private DynMessageSubmitTwoVo pageVo;
	public EditText contentEdit;
	public TextView wordCountView;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult tempvo) {
		setContentView(R.layout.dyn_message_submit_two);
		pageVo = (DynMessageSubmitTwoVo) tempvo.getMyBaseDynPageVo();
		load = (LoadDataProgress) findViewById(R.id.load);
		// Nothing loads on open. The progress view only appears while a message is being sent.
		load.hidden();
		baseParam = initBaseParam(pageVo);
		initWidget();
	}

	@Override
	protected void initWidget() {
		FunctionPublic.setBackground(findViewById(R.id.fra_back), pageVo.getBgType() + "", pageVo.getBgPic(),
				pageVo.getBgColor());
		contentEdit = (EditText) findViewById(R.id.input_content);
		wordCountView = (TextView) findViewById(R.id.word_count);
		contentEdit.addTextChangedListener(new DynMessageSubmitTwoTextWatcher(this));
		Button btn_sub = (Button) findViewById(R.id.btn_sub);
		ButtonColorFilter.setButtonFocusChanged(btn_sub);
		btn_sub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Whitespace-only text is refused, but the text sent in subData is not trimmed.
				if ("".equals(contentEdit.getText().toString().trim())) {
					showToast("请填写留言内容");
				} else {
					subData();
				}
			}
		});
	}

	@Override
	public void initData() {
	}

	final void subData() {
		load.show(R.string.send_data, true, true, "50");
		initArray();
		param.add("json");
		// Backslashes are doubled before quotes are escaped, because the other order would double
		// the backslash just added for a quote. Example: a"b\c becomes a\"b\\c.
		value.add(baseParam + "\"fid\":\"" + contentId + "\",\"name\":\""
				+ HQCHApplication.mHelper.getUserFlag().toString() + "\",\"content\":\""
				+ contentEdit.getText().toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"} ");
		doSoapReqest(SUBDATE_WHAT, publicHandler, param, value, pageVo.getDomainName(), pageVo.getSubmitURL(),
				pageVo.getFunctionName());
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynMessageSubmitTwoParsedProvider(this);
	}

	@Override
	protected void onHandlerReturn(String result, Message msg) {
		// Hidden for every reply, so a failed send does not leave the progress view up.
		load.hidden();
		if (msg.what == SUBDATE_WHAT) {
			// Success only on this exact string. Any other spacing or extra field is reported as
			// failure, and the typed text is then kept for another try.
			if ("{\"retFlag\":\"1\"}".equals(result)) {
				contentEdit.setText("");
				showToast(R.string.submit_suc);
			} else {
				showToast(R.string.submit_fail);
			}
		}
	}
}
