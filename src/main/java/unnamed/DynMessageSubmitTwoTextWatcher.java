/*
 * Keeps the remaining-character counter of a DynMessageSubmitTwo screen in step with its content
 * field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.sollavan.mcd33125.activity.dyn.DynMessageSubmitTwo;

public final class DynMessageSubmitTwoTextWatcher implements TextWatcher {
    private DynMessageSubmitTwo activity;

    public DynMessageSubmitTwoTextWatcher(final DynMessageSubmitTwo host) {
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
        int wordCount = 140 - activity.contentEdit.getText().toString().trim().length();
        activity.wordCountView.setText("" + wordCount);
    }
}
