package com.sollavan.mcd.vo.simpleparser;

import com.google.gson.Gson;
import com.sollavan.mcd.vo.functions.ReAddVo;

/**
 * 解析腾讯微博发表的返回结果, 失败时返回null
 */
public class ReAddParser {

	public ReAddVo parser(String json) {
		try {
			// Catches every exception, so bad input prints a trace and returns null.
			return new Gson().fromJson(json, ReAddVo.class);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
