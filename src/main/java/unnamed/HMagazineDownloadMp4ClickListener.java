/*
 * Opens a downloaded mp4 when its row is tapped and passes the row's DownloadInfo on as JSON
 * through HMagazineDownload.startNextPage.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd33125.activity.simpleheight.HMagazineDownload;
import com.sollavan.mcd33125.function.FunctionPublic;

public final class HMagazineDownloadMp4ClickListener implements AdapterView.OnItemClickListener {
    private HMagazineDownload download;

    public HMagazineDownloadMp4ClickListener(final HMagazineDownload download) {
    	this.download = download;
    }


    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
		// position indexes mp4List directly, so the list must stay in the adapter's row order.
		DownloadInfo mp4DownloadInfo = download.mp4List.get(position);
    	int state = mp4DownloadInfo.getState();
    	// Rows in any other state do nothing when tapped.
    	if(state == 1){
    		Gson gson = new Gson();
    		String value = gson.toJson(mp4DownloadInfo);
    		
    		// The template and page ids come from the record's video fields, and the JSON is the
    		// last argument.
    		int templateid = FunctionPublic.str2int(mp4DownloadInfo.getVtid());
    		HMagazineDownload.startNextPage(download, templateid,
    				mp4DownloadInfo.getVpid(), true, "", value);
    	}
    }
}
