package com.sollavan.mcd33125.activity.base;

import com.sollavan.mcd.vo.base.BaseDynPageItemVo;
import com.sollavan.mcd.vo.base.BaseDynPageVo;
import com.sollavan.mcd.vo.base.BaseNavigationItemVo;
import com.sollavan.mcd.vo.base.BaseNavigationVo;
import com.sollavan.mcd.vo.base.BasePageItemVo;
import com.sollavan.mcd.vo.base.BasePageVo;
import com.sollavan.mcd.vo.base.ItemVo;

import java.util.List;

/**
 * Read-only access to what TempVoActivity parsed, handed to its three creation hooks. The getters
 * cover three families: page, dynamic page and navigation, each as container, single item and item
 * list. A multi-class list array is also available; any value may be null when it was not parsed.
 */
public interface TempVoResult {
	BasePageVo getPageVo();

	BasePageItemVo getPageItemVo();

	List<? extends BasePageItemVo> getPageItemVoList();

	List<? extends BaseDynPageItemVo> getMyBaseDynPageItemVoList();

	BaseDynPageVo getMyBaseDynPageVo();

	BaseDynPageItemVo getMyDynPageItemVo();

	BaseNavigationItemVo getNavigationItemVo();

	List<? extends BaseNavigationItemVo> getNavigationItemVoList();

	BaseNavigationVo getNavigationVo();

	List<? extends ItemVo>[] getMultiPageItemVoList();
}
