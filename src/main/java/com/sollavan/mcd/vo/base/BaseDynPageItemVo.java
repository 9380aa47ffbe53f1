package com.sollavan.mcd.vo.base;

/**
 * 动态页面条目
 */
public class BaseDynPageItemVo extends ItemVo {
}
