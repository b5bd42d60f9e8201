/*
 * Stand-in for the ad networks (their SDKs are not rebuilt): a network "standin" whose loaders
 * answer after a delay, with an ad at their configured eCPM or with no fill, as the caller sets per
 * ad id. Its loaders bid when the caller switches bidding on.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInAdSource extends BaseAdSource {
    public static final String TYPE = "standin";

    /** How the network answers a request. */
    public static class Answer {
        public final boolean fill;
        public final long delayMillis;

        public Answer(boolean fill, long delayMillis) {
            this.fill = fill;
            this.delayMillis = delayMillis;
        }
    }

    public final Map<String, Answer> answers = new ConcurrentHashMap<>();
    public Answer defaultAnswer = new Answer(true, 20);
    public boolean bidding;

    @Override
    public String getSourceType() {
        return TYPE;
    }

    @Override
    public AdLoader createLoader(XYAdHandler handler, String positionId, PositionConfigBean.PositionConfigItem item) {
        return new StandInLoader(this, handler, positionId, item.getAdId(), item.getEcpmPrice());
    }

    /** A request to the stand-in network. */
    public static class StandInLoader extends AdLoader {
        private final StandInAdSource network;

        public StandInLoader(StandInAdSource network, XYAdHandler handler, String positionId, String adId, double ecpm) {
            super(handler, network, positionId, adId, ecpm);
            this.network = network;
        }

        @Override
        protected void requestAd() {
            Answer answer = network.answers.getOrDefault(adId, network.defaultAnswer);
            final double offered = ecpm;
            AdThreadPool.postDelayed(() -> onAdAnswered(answer.fill, offered), answer.delayMillis);
        }

        @Override
        public boolean isBidding() {
            return network.bidding;
        }

        @Override
        public boolean isClientBidding() {
            return network.bidding;
        }

        @Override
        public boolean isBidRequested() {
            return network.bidding && loadState != 0;
        }
    }
}
