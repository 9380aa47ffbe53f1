package com.sollavan.mcd33125.activity.dyn;

/**
 * 只用来选择DynMp3SeekBarListener的构造方法
 */
public class DynMp3$1 {
}
