/*
 * Tells the NoItemClassParsedProvider base that HMagazineDownload data parses into
 * HMagazineDownloadVo. No item class is named here.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.simpleheight.HMagazineDownloadVo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simpleheight.HMagazineDownload;

public final class HMagazineDownloadParsedProvider extends
        NoItemClassParsedProvider {
    private HMagazineDownload download;

    public HMagazineDownloadParsedProvider(final HMagazineDownload download) {
        super();
        this.download = download;
    }

    @Override
    public final Class<? extends ContainerVo> getParsedContainerVoClass() {
        return HMagazineDownloadVo.class;
    }

}
