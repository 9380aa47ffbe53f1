package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.sollavan.mcd33125.activity.weibo.SinaShareAct;

/**
 * Updates the share screen's prompt with how many characters remain out of 140.
 */
public final class SinaShareTextWatcher implements TextWatcher {
    private SinaShareAct activity;

    public SinaShareTextWatcher(final SinaShareAct host) {
        activity = host;
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // Counts the trimmed field text rather than s. For example, 10 characters leave 130, and
        // text longer than 140 characters makes the count negative.
        int wordCount = 140 - activity.contentEdit.getText().toString().trim().length();
        activity.wordCountView.setText("还可输入" + wordCount + "字");
    }
}
