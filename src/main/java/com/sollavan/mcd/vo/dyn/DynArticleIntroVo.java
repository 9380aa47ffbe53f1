package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 文章简介
 */
public class DynArticleIntroVo extends BaseDynPageVo {
}
