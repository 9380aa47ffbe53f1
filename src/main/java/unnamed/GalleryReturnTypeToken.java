/*
 * Gson TypeToken subclass recording List<DynGalleryReturnVo>, so Gson keeps the full generic list
 * type when deserializing gallery results.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynGalleryReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynGallery;

import java.util.List;

public final class GalleryReturnTypeToken extends TypeToken<List<DynGalleryReturnVo>> {
	
	private DynGallery gallery;
	
	public GalleryReturnTypeToken(DynGallery gallery) {
		this.gallery = gallery;
	}

}
