package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 图文详情
 */
public class DynPicTextVo extends BaseDynPageVo {
}
