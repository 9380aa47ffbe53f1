/*
 * Keeps the share screen's remaining-count label and send button in step with the length of the
 * text in the activity's contentEdit field, which is checked against a 140-character limit on
 * every text change.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.weibo.sina.net.ShareActivity;

public final class CharCountWatcher  implements TextWatcher {
    private ShareActivity activity;
    public CharCountWatcher(ShareActivity activity) {
        this.activity = activity;
    }
    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    /**
     * 文本框的文本改变后的事件处理，主要计算剩余的可输入文本个数。
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 编辑框的内容发生改变之后的回调方法
        int len = activity.contentEdit.getText().toString().length();
        int num;
        // At or under the limit, the label shows how many characters are left in white and sending
        // stays enabled: 120 characters gives 20, and exactly 140 gives 0.
        if (len <= 140) {
            num = 140 - len;
            activity.remainCountView.setTextColor(activity.getResources().getColor(R.color.white));
            // 启用“发布”
            if (!activity.sendButton.isEnabled()) {
                activity.sendButton.setEnabled(true);
            }
        } else {
            // Over the limit, the same label shows the excess instead, in red, and the send button
            // is disabled: 150 characters gives 10.
            num = len - 140;
            activity.remainCountView.setTextColor(Color.RED);
            // 禁用“发布”按钮
            if (activity.sendButton.isEnabled()) {
                activity.sendButton.setEnabled(false);
            }
        }
        activity.remainCountView.setText(String.valueOf(num));
    }
}
