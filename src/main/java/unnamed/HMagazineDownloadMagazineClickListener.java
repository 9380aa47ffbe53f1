/*
 * Opens a downloaded magazine when its row is tapped and passes the row's DownloadInfo on as JSON.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.activity.simpleheight.HMagazineDownload;
import com.sollavan.mcd33125.function.FunctionPublic;

public final class HMagazineDownloadMagazineClickListener implements AdapterView.OnItemClickListener {
    private HMagazineDownload download;

    public HMagazineDownloadMagazineClickListener(final HMagazineDownload download) {
    	this.download = download;
    }


    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
    	// position indexes magazineList directly, so the list must stay in the adapter's row
    	// order.
    	DownloadInfo magazineDownloadInfo = download.magazineList.get(position);
    	int state = magazineDownloadInfo.getState();
    	// Rows in any other state do nothing when tapped.
    	if(state ==1){
    		Gson gson = new Gson();
    		String value = gson.toJson(magazineDownloadInfo);
    		
    		// The template id is parsed from a string field. The JSON of the whole record goes in
    		// as the last argument of goNextPage, and an empty string goes in as the one before
    		// it.
    		int templateid = FunctionPublic.str2int(magazineDownloadInfo.getCtid());
    		HQCHApplication.mainActivity.pageGroup.goNextPage(templateid,
    				magazineDownloadInfo.getCpid(), true, "", value);
    	}
    }
}
