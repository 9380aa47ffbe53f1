package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 留言列表
 */
public class DynMessageShowVo extends BaseDynPageVo {
}
