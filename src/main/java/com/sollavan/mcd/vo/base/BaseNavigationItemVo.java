package com.sollavan.mcd.vo.base;

/**
 * 导航条条目
 */
public class BaseNavigationItemVo extends ItemVo {
}
