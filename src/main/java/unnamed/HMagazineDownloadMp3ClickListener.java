/*
 * Opens a downloaded mp3 when its row is tapped and passes the row's DownloadInfo on as JSON
 * through HMagazineDownload.openNextPage.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd33125.activity.simpleheight.HMagazineDownload;
import com.sollavan.mcd33125.function.FunctionPublic;

public final class HMagazineDownloadMp3ClickListener implements AdapterView.OnItemClickListener {
    private HMagazineDownload download;

    public HMagazineDownloadMp3ClickListener(final HMagazineDownload download) {
    	this.download = download;
    }


    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
		// position indexes mp3List directly, so the list must stay in the adapter's row order.
		DownloadInfo mp3DownloadInfo = download.mp3List.get(position);
    	int state = mp3DownloadInfo.getState();
    	// Rows in any other state do nothing when tapped.
    	if(state ==1){
    		Gson gson = new Gson();
    		String value = gson.toJson(mp3DownloadInfo);
    		
    		// The template and page ids come from the record's mp3 fields, and the JSON is the
    		// last argument.
    		int templateid = FunctionPublic.str2int(mp3DownloadInfo.getMtid());
    		HMagazineDownload.openNextPage(download, templateid,
    				mp3DownloadInfo.getMpid(), true, "", value);
    	}
    }
}
