package unnamed;

import com.sollavan.mcd.vo.base.BaseDynPageItemVo;
import com.sollavan.mcd.vo.base.BaseDynPageVo;
import com.sollavan.mcd.vo.base.BaseNavigationItemVo;
import com.sollavan.mcd.vo.base.BaseNavigationVo;
import com.sollavan.mcd.vo.base.BasePageItemVo;
import com.sollavan.mcd.vo.base.BasePageVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd33125.activity.base.TempVoActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;

import java.util.List;

/**
 * Hands the hooks the VOs the activity has parsed, read at call time; a dynamic page's container
 * also serves as its page container.
 */
public final class TempVoResultAdapter implements TempVoResult {

	/**
	 * This holds the activity, not copies. Each getter returns the field's current value, which is
	 * null if the activity has not set it.
	 */
	private TempVoActivity activity;

	public TempVoResultAdapter(TempVoActivity activity) {
		this.activity = activity;
	}

	@Override
	public BasePageVo getPageVo() {
		// dynPageVo is used only when pageVo is null. If both are null, the result is null.
		return activity.pageVo != null ? activity.pageVo : activity.dynPageVo;
	}

	@Override
	public BasePageItemVo getPageItemVo() {
		return activity.pageItemVo;
	}

	@Override
	public List<? extends BasePageItemVo> getPageItemVoList() {
		return activity.pageItemVoList;
	}

	@Override
	public List<? extends BaseDynPageItemVo> getMyBaseDynPageItemVoList() {
		return activity.dynPageItemVoList;
	}

	@Override
	public BaseDynPageVo getMyBaseDynPageVo() {
		return activity.dynPageVo;
	}

	@Override
	public BaseDynPageItemVo getMyDynPageItemVo() {
		return activity.dynPageItemVo;
	}

	@Override
	public BaseNavigationItemVo getNavigationItemVo() {
		return activity.navigationItemVo;
	}

	@Override
	public List<? extends BaseNavigationItemVo> getNavigationItemVoList() {
		return activity.navigationItemVoList;
	}

	@Override
	public BaseNavigationVo getNavigationVo() {
		return activity.navigationVo;
	}

	@Override
	public List<? extends ItemVo>[] getMultiPageItemVoList() {
		// This returns the activity's own array, so a hook that writes to it changes the
		// activity's lists.
		return activity.multiPageItemVoList;
	}
}
