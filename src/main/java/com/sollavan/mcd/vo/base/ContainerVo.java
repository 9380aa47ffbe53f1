package com.sollavan.mcd.vo.base;

/**
 * 页面容器文件(page_*.json)解析结果的基类
 */
public class ContainerVo {
}
