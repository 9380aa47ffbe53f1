package com.sollavan.mcd.vo.base;

/**
 * 页面条目文件(pageitem_*.json)解析结果的基类
 */
public class ItemVo {
}
