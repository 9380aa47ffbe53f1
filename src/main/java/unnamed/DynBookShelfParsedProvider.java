/*
 * Supplies the classes MultItemClassParsedProvider asks for on a DynBookShelf page. The container
 * parses into DynBookShelfVo, and the item-class array is returned as null rather than listing any
 * classes.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynBookShelfVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynBookShelf;

public final class DynBookShelfParsedProvider extends MultItemClassParsedProvider{
	private DynBookShelf shelf;
	
	public DynBookShelfParsedProvider(DynBookShelf shelf){
		this.shelf = shelf;
	}
	
	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynBookShelfVo.class;
	}

	@Override
	public Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		return null;
	}

}
