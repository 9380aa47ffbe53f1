/*
 * After every edit, sets the word-count label to how many characters remain under a limit of 140.
 * The other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.sollavan.mcd33125.activity.weibo.QQShareAct;

/**
 * 字数统计的监听器
 */
public final class ShareTextCounterWatcher implements TextWatcher {
	
	private QQShareAct activity;
	
	public ShareTextCounterWatcher(QQShareAct a) {
		activity = a;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	// 输入后字数统计，修改TextView的文本
	@Override
	public final void afterTextChanged(Editable s) {
		// Counts the trimmed field text, so surrounding spaces don't count. The value isn't
		// clamped, so 150 characters shows -10.
		activity.wordCountView.setText("还可输入"
				+ (140 - activity.contentEdit.getText()
						.toString().trim().length()) + "字");
	}
}
