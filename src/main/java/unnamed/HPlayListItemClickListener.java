/*
 * Opens the next page for a tapped HPlayList row, passing that row's content id along with the
 * template and page ids taken from the list's pageVo5.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.simpleheight.HPlayListPageItemVo;
import com.sollavan.mcd33125.activity.simpleheight.HPlayList;

public final class HPlayListItemClickListener implements AdapterView.OnItemClickListener{
	private HPlayList list;
	
	public HPlayListItemClickListener(HPlayList list){
		this.list = list;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions are shifted by one before indexing playList, so position 1 reads item 0.
		HPlayListPageItemVo vo = list.playList.get(position -1);
		// A template id of zero or below makes the tap do nothing.
		if(list.pageVo5.getnTemplateid() > 0){
			HPlayList.navigateNext(list, list.pageVo5.getnTemplateid(), 
					list.pageVo5.getnPageid(), true, vo.getContentid());
		}
	}

}
