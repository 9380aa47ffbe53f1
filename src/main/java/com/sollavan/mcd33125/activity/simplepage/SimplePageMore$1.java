package com.sollavan.mcd33125.activity.simplepage;

/**
 * 标记类型：只用来选择SimplePageMore辅助类的构造方法，总是传null
 */
public class SimplePageMore$1 {
}
