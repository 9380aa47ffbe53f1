package com.sollavan.mcd.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sollavan.mcd33125.R;

/**
 * 仿iPhone样式的提示对话框：标题、内容和一到两个按钮，按钮点击后对话框关闭。
 */
public class IphoneDialog extends Dialog {

	public IphoneDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveText;
		private String negativeText;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(int title) {
			// Resolved right away against the builder's context, not at create time.
			this.title = context.getString(title);
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(int message) {
			this.message = context.getString(message);
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
			this.positiveText = context.getString(text);
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
			this.negativeText = context.getString(text);
			this.negativeListener = listener;
			return this;
		}

		public IphoneDialog create() {
			IphoneDialog dialog = new IphoneDialog(context);
			// Must come before setContentView below, or the window feature request fails.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Inflated with a null parent, so the root's layout params from XML are dropped.
			View layout = LayoutInflater.from(context).inflate(R.layout.iphone_dialog, null);
			((TextView) layout.findViewById(R.id.iphone_dialog_title)).setText(title);
			((TextView) layout.findViewById(R.id.iphone_dialog_message)).setText(message);
			// A button whose text was never set is hidden, so a one-button dialog simply skips the
			// other setter.
			setButton(dialog, (Button) layout.findViewById(R.id.iphone_dialog_positive), positiveText,
					positiveListener, DialogInterface.BUTTON_POSITIVE);
			setButton(dialog, (Button) layout.findViewById(R.id.iphone_dialog_negative), negativeText,
					negativeListener, DialogInterface.BUTTON_NEGATIVE);
			dialog.setContentView(layout);
			return dialog;
		}

		public IphoneDialog show() {
			IphoneDialog dialog = create();
			dialog.show();
			return dialog;
		}

		private void setButton(final IphoneDialog dialog, Button button, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			// Only the text decides visibility. A listener given with null text is ignored.
			if (text == null) {
				button.setVisibility(View.GONE);
				return;
			}
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Dismisses before calling the listener, so the listener need not dismiss. A
					// null listener just closes the dialog.
					dialog.dismiss();
					if (listener != null) {
						listener.onClick(dialog, which);
					}
				}
			});
		}
	}
}
