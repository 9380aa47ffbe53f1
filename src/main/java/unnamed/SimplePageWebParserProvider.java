/*
 * Tells the parsing base for replies without an item list that a web page reply is parsed as a
 * single SimplePageWebVo.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.simplepage.SimplePageWebVo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageWeb;

//解析方法
public final class SimplePageWebParserProvider extends NoItemClassParsedProvider {

	private SimplePageWeb web;
	
	public SimplePageWebParserProvider(SimplePageWeb web) {
		this.web = web;
	}
	
	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageWebVo.class;
	}

}
