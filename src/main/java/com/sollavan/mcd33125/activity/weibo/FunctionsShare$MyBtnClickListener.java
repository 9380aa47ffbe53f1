package com.sollavan.mcd33125.activity.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;

/**
 * Builds the share extras from the activity's parsed share data and opens the chosen share screen.
 */
class FunctionsShare$MyBtnClickListener implements View.OnClickListener{
		private FunctionsShare share;
		FunctionsShare$MyBtnClickListener (FunctionsShare share) {
			this.share = share;
		}
		@Override
		public void onClick(View v) {
			Bundle bundle = new Bundle();
			// Read on every click, so the text reflects shareData at click time.
			bundle.putString("content", share.shareData.getText());
			// only pass an image path when the share data has a picture
			if(share.shareData.getPic() != null && !"".equals(share.shareData.getPic()))
				bundle.putString("imgpath", HQCHApplication.getInstance().getResourceDir() + "/" +share.shareData.getPic());
			// Clicks from any other view build the bundle but launch nothing.
			switch (v.getId()) {
			case R.id.btn_sina:
				Intent sinaAct = new Intent(share.context, SinaShareAct.class);
				sinaAct.putExtras(bundle);
				share.startActivity(sinaAct);
				// This screen closes after launching, so Back from the share screen skips it.
				share.finish();
				break;
			case R.id.btn_qq:
				Intent qqAct = new Intent(share.context, QQShareAct.class);
				qqAct.putExtras(bundle);
				share.startActivity(qqAct);
				share.finish();
				break;
			default:
				break;
			}
		}
	}
