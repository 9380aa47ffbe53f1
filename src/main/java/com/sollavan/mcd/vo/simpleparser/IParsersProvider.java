package com.sollavan.mcd.vo.simpleparser;

/**
 * 模板文件的解析器提供者: 容器解析、单个条目解析、条目列表解析
 */
public interface IParsersProvider {

	/**
	 * Three roles that one helper may fill. JSONBaseParserHelper returns itself for all three.
	 */
	JSONBaseParserHelper getPageVoParser();

	JSONBaseParserHelper getItemVoParser();

	JSONBaseParserHelper getItemVoListParser();
}
