/*
 * Tells the no-item parsing base to parse the fourth picture-and-text page into a
 * SimplePagePicText4Vo container. The page declares no item class at all.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicText4Vo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicText4;

public final class SimplePagePicText4Provider extends NoItemClassParsedProvider {
    
    private SimplePagePicText4 text;
    
    public SimplePagePicText4Provider(final SimplePagePicText4 text) {
        this.text = text;
    }

    @Override
    public final Class<? extends ContainerVo> getParsedContainerVoClass() {
        return SimplePagePicText4Vo.class;
    }
}
