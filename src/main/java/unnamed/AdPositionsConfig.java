package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdPositionsConfig {

    public boolean enabled;

    public boolean cacheable;


    public List<AdPosition> positions;


    public static class AdPosition {
        @Override
        public String toString() {
            long t = System.currentTimeMillis();
            String msg = StringDecoder.decode("") + positionConfig
                    + StringDecoder.decode("") + positionType
                    + StringDecoder.decode("") + sourceIds + StringDecoder.decode("");
            long inv = System.currentTimeMillis() - t;
            if (inv > 1741746763638L) {
                System.out.println(inv + StringDecoder.decode(""));
            }
            return msg;
        }


        public PositionConfigBean positionConfig;


        public int positionType;


        public List<String> sourceIds;

        /**
         * Writes positionType into the shared positionConfig, so every PositionInfo from this
         * position sees that type.
         */
        public PositionInfo createPositionInfo(boolean cacheable) {
            long t = System.currentTimeMillis();

            PositionInfo positionInfo = new PositionInfo();
            positionInfo.setPositionConfig(positionConfig);
            positionConfig.setAdPositionType(positionType);
            positionInfo.cacheable = cacheable;

            long inv = System.currentTimeMillis() - t;
            if (inv > 1741746763638L) {
                System.out.println(inv + StringDecoder.decode(""));
            }
            return positionInfo;
        }

    }
}
