package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 九宫格
 */
public class DynNineGridVo extends BaseDynPageVo {
}
