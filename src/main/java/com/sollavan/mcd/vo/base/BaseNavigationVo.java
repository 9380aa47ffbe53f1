package com.sollavan.mcd.vo.base;

/**
 * 导航条容器
 */
public class BaseNavigationVo extends ContainerVo {
}
