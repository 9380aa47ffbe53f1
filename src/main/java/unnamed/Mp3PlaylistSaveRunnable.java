package unnamed;

import com.sollavan.mcd.vo.dynreturn.DynMagazineIntroReturnChildVo;
import com.sollavan.mcd.vo.simpleheight.HPlayListPageItemVo;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.activity.dyn.DynMagazineIntro;
import com.sollavan.mcd33125.activity.service.Mp3PlayService;

import java.util.ArrayList;

public final class Mp3PlaylistSaveRunnable implements Runnable {

	private DynMagazineIntro intro;
	
	private ArrayList playList;

	public Mp3PlaylistSaveRunnable(DynMagazineIntro intro, ArrayList playList) {
		this.intro = intro;
		this.playList = playList;
	}

	/**
	 * Converts each playlist entry to a play item and saves the list. Unless the play state is 1,
	 * play starts from the first item; an empty list starts nothing.
	 */
	@Override
	public final void run() {
		ArrayList<HPlayListPageItemVo> itemList = new ArrayList<HPlayListPageItemVo>();
		for (DynMagazineIntroReturnChildVo item : 
				(ArrayList<DynMagazineIntroReturnChildVo>)this.playList) {
			HPlayListPageItemVo itemVo = new HPlayListPageItemVo();
			itemVo.setPlayUrl(item.getAudioURL());
			itemVo.setLeftPicUrl(item.getLeftPicURL());
			itemVo.setTypePicUrl(item.getTypePicURL());
			itemVo.setTitle(item.getText1());
			itemVo.setContent(item.getText2());
			itemVo.setParama(item.getText3());
			itemVo.setContentid(item.getContentId());
			itemList.add(itemVo);
		}
		Main.playListDao.saveInfos(itemList);
		// unless the player is in state 1, start from the first entry of the list
		if (Main.mp3PlayService != null && !itemList.isEmpty()
				&& Mp3PlayService.PLAY_STATE != 1) {
			Main.mp3PlayService.mp3NewPlay(itemList.get(0));
		}
	}
}
