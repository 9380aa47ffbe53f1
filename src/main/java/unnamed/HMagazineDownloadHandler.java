/*
 * Applies download events to the magazine, mp3 and mp4 download lists on the handler's looper
 * thread. Most messages carry a url and a type code in their Bundle; type 0, 1 or 2 picks the
 * matching view map, data list and adapter on HMagazineDownload, and the url keys the row view.
 * The codes update a row's progress, swap its pause and resume buttons, set its state to 1, drop
 * it, or refresh all three adapters, while the two init codes hide or show the loader.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.simpleheight.HMagazineDownload;
import com.sollavan.mcd33125.function.FunctionPublic;

public final class HMagazineDownloadHandler extends Handler {
	private HMagazineDownload download;
	
	private HMagazineDownloadHandler(HMagazineDownload download) {
		this.download = download;
	}

	public HMagazineDownloadHandler(HMagazineDownload download, HMagazineDownloadAccessTag tag) {
		this(download);
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle data = msg.getData();
		int type = 0;
		String urlstr = null;
		// INIT_DATA_ERROR and INIT_DATA must be constants distinct from the literal codes below,
		// or the switch would not compile.
		switch (msg.what) {
		case HMagazineDownload.INIT_DATA_ERROR:
			download.load.show(R.string.loading, true, false, "100");
			break;
		case HMagazineDownload.INIT_DATA:
			download.load.hidden();
			HMagazineDownload.initAdapterOf(download);
			break;
		case 1:
			urlstr = data.getString("urlstr");
			type = data.getInt("type");
			LinearLayout layout = null;
			// Any type other than 0, 1 or 2 leaves layout null, so neither a list entry nor a view
			// changes.
			switch (type) {
			case 0:
				layout = download.magazineViews.get(urlstr);
				// Only the first entry with this url gets state 1; later duplicates keep theirs.
				for (int i = 0, size = download.magazineList.size(); i < size; i++) {
					if (urlstr.equals(download.magazineList.get(i).getUrl())) {
						download.magazineList.get(i).setState(1);
						break;
					}
				}
				break;
			case 1:
				layout = download.mp3Views.get(urlstr);
				for (int i = 0, size = download.mp3List.size(); i < size; i++) {
					if (urlstr.equals(download.mp3List.get(i).getUrl())) {
						download.mp3List.get(i).setState(1);
						break;
					}
				}
				break;
			case 2:
				layout = download.mp4Views.get(urlstr);
				for (int i = 0, size = download.mp4List.size(); i < size; i++) {
					if (urlstr.equals(download.mp4List.get(i).getUrl())) {
						download.mp4List.get(i).setState(1);
						break;
					}
				}
				break;
			}
			// A row with no view in the map still has its state set above; only the view update is
			// skipped.
			if (layout != null) {
				LinearLayout fileInfoLayout = (LinearLayout) layout.findViewById(R.id.actions);
				ImageView fileIcon = (ImageView) layout.findViewById(R.id.thumbnail);
				if (fileIcon != null) {
					FunctionPublic.setBackground(download.magazinePageVo.getStatusPic2(), fileIcon);
				}
				if (fileInfoLayout != null) {
					fileInfoLayout.setVisibility(View.GONE);
				}
			}
			break;
		case 4:
			urlstr = data.getString("urlstr");
			type = data.getInt("type");
			// Reads "endpos" in lower case, unlike the "endPos" key of code 2; senders must spell
			// each key as read.
			int endPos = data.getInt("endpos");
			LinearLayout layout1 = null;
			switch (type) {
			case 0:
				layout1 = download.magazineViews.get(urlstr);
				break;
			case 1:
				layout1 = download.mp3Views.get(urlstr);
				break;
			case 2:
				layout1 = download.mp4Views.get(urlstr);
				break;
			}
			if (layout1 == null) break;
			ProgressBar fileProgress1 = (ProgressBar) layout1.findViewById(R.id.progress);
			Button pauseBtn = (Button) layout1.findViewById(R.id.mcd_simple_header_download_Pause);
			Button resumeBtn = (Button) layout1.findViewById(R.id.mcd_simple_header_download_Resume);
			pauseBtn.setVisibility(View.VISIBLE);
			resumeBtn.setVisibility(View.GONE);
			// An endpos of 0 keeps the bar's existing maximum.
			if (endPos != 0) {
				fileProgress1.setMax(endPos);
			}
			break;
		case 2:
			// Keys are read exactly as "compeleteSize" and "endPos"; the bar gets the raw
			// completeSize, so it relies on code 4 having set the max from endpos in the same
			// unit.
			int completeSize = data.getInt("compeleteSize");
			int endPos1 = data.getInt("endPos");
			ProgressBar fileProgress2 = null;
			TextView downloadText2 = null;
			layout = null;
			switch (data.getInt("type")) {
			case 0:
				layout = download.magazineViews.get(data.getString("urlstr"));
				break;
			case 1:
				layout = download.mp3Views.get(data.getString("urlstr"));
				break;
			case 2:
				layout = download.mp4Views.get(data.getString("urlstr"));
				break;
			}
			if (layout != null) {
				fileProgress2 = (ProgressBar) layout.findViewById(R.id.progress);
				downloadText2 = (TextView) layout.findViewById(R.id.countText);
				if (fileProgress2 != null) {
					fileProgress2.setProgress(completeSize);
				}
				if (downloadText2 != null) {
					// The double cast avoids integer division: 250 of 1000 gives 25.0, formatted
					// by decimalFormat and prefixed with %, where int division would give 0.
					downloadText2.setText("%"+download.decimalFormat.format(((double)completeSize)/endPos1*100));
				}
			}
			break;
		case 7:
			urlstr = data.getString("urlstr");
			type = data.getInt("type");
			// The list entry is removed by this index but the view entry by url, so position must
			// match the entry's current index; the adapter is notified after removal so the list
			// redraws without it.
			int pos = data.getInt("position");
			switch (type) {
			case 0:
				download.magazineViews.remove(urlstr);
				download.magazineList.remove(pos);
				download.magazineAdapter.notifyDataSetChanged();
				break;
			case 1:
				download.mp3Views.remove(urlstr);
				download.mp3List.remove(pos);
				download.mp3Adapter.notifyDataSetChanged();
				break;
			case 2:
				download.mp4Views.remove(urlstr);
				download.mp4List.remove(pos);
				download.mp4Adapter.notifyDataSetChanged();
				break;
			}
			break;
		// Codes 5 and 6 do the same thing: hide pause and show resume for the row.
		case 5:
			urlstr = data.getString("urlstr");
			layout = null;
			switch (data.getInt("type")) {
			case 0:
				layout = download.magazineViews.get(urlstr);
				break;
			case 1:
				layout = download.mp3Views.get(urlstr);
				break;
			case 2:
				layout = download.mp4Views.get(urlstr);
				break;
			}
			if (layout != null) {
				Button pauseButton = (Button) layout.findViewById(R.id.mcd_simple_header_download_Pause);
				Button continueButton = (Button) layout.findViewById(R.id.mcd_simple_header_download_Resume);
				pauseButton.setVisibility(View.GONE);
				continueButton.setVisibility(View.VISIBLE);
			}
			break;
		case 6:
			urlstr = data.getString("urlstr");
			layout = null;
			switch (data.getInt("type")) {
			case 0:
				layout = download.magazineViews.get(urlstr);
				break;
			case 1:
				layout = download.mp3Views.get(urlstr);
				break;
			case 2:
				layout = download.mp4Views.get(urlstr);
				break;
			}
			if (layout != null) {
				Button pauseButton = (Button) layout.findViewById(R.id.mcd_simple_header_download_Pause);
				Button continueButton = (Button) layout.findViewById(R.id.mcd_simple_header_download_Resume);
				pauseButton.setVisibility(View.GONE);
				continueButton.setVisibility(View.VISIBLE);
			}
			break;
		// Refreshes all three lists at once, with no url or type needed.
		case 8:
			download.mp3Adapter.notifyDataSetChanged();
			download.mp4Adapter.notifyDataSetChanged();
			download.magazineAdapter.notifyDataSetChanged();
			break;
		}
	}
}
