package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 渠道回调
 */
public interface AdChannelListener {

    /**
     * 获取渠道名称
     * @return 渠道名称
     */
    String getChannelName();

    boolean isReadyToShow(AdLoader parent);

    void onLoadFinished(AdLoader parent, boolean suc);

    void onLoadFailed(int errCode);

}
