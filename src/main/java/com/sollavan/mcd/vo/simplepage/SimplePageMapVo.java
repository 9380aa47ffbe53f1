package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 地图页面(模板1006)
 */
public class SimplePageMapVo extends BasePageVo {
}
