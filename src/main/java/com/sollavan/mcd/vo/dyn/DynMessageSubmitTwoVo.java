package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 留言提交
 */
public class DynMessageSubmitTwoVo extends BaseDynPageVo {
}
