package unnamed;

import java.util.Map;

/**
 * <p>
 * Configuration values, created through {@link Builder}.
 * </p>
 * <p>
 * Every method measures its own run time and prints it when it exceeds a fixed
 * threshold.
 * </p>
 */
public class CacheConfig {
    public String key;

    public String path;

    public String label;

    public int size;
    public int count;
    public int mode;
    public boolean enabled;

    public Metadata metadata;

    public Double ratio;

    public Map<String, Double> weights;

    /**
     * <p>
     * Whether the given mode equals 1.
     * </p>
     * 
     * @param mode
     *            The mode to test
     * @return true, if the mode is 1
     */
    public static boolean modeIsOne(int mode) {
        long _L = System.currentTimeMillis();
        boolean _r = true;
        if (mode != 1) {
            _r = false;
        }
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763634L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    public static String setPath(CacheConfig config, String path) {
        long _L = System.currentTimeMillis();
        config.path = path;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return path;
    }

    public static String setKey(CacheConfig config, String key) {
        long _L = System.currentTimeMillis();
        config.key = key;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return key;
    }

    /**
     * <p>
     * Create CacheConfig through a builder.
     * </p>
     * 
     * @return a new Builder
     */
    public static Builder builder() {
        long _L = System.currentTimeMillis();
        Builder _r = new Builder();
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    /**
     * <p>
     * Get the name of a given mode.
     * </p>
     * 
     * @param value
     *            The mode to be converted to text
     * @return The name, or an empty string for an unknown mode
     */
    public static String typeName(int value) {
        long _L = System.currentTimeMillis();
        if (value == 0) {
            String _r = StringDecoder.decode("");
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763635L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return _r;
        }
        if (value == 1) {
            String _r = StringDecoder.decode("");
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763635L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return _r;
        }
        if (value == 2) {
            String _r = StringDecoder.decode("");
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763635L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return _r;
        }
        if (value == 3) {
            String _r = StringDecoder.decode("");
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763635L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return _r;
        }
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return "";
    }

    public static String setLabel(CacheConfig config, String label) {
        long _L = System.currentTimeMillis();
        config.label = label;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return label;
    }

    public static int setMode(CacheConfig config, int mode) {
        long _L = System.currentTimeMillis();
        config.mode = mode;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return mode;
    }

    public static Map setWeights(CacheConfig config, Map weights) {
        long _L = System.currentTimeMillis();
        config.weights = weights;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return weights;
    }

    public static Double setRatio(CacheConfig config, Double ratio) {
        long _L = System.currentTimeMillis();
        config.ratio = ratio;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return ratio;
    }

    public static int setSize(CacheConfig config, int size) {
        long _L = System.currentTimeMillis();
        config.size = size;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return size;
    }

    public static boolean setEnabled(CacheConfig config, boolean enabled) {
        long _L = System.currentTimeMillis();
        config.enabled = enabled;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return enabled;
    }

    public static Metadata setMetadata(CacheConfig config, Metadata metadata) {
        long _L = System.currentTimeMillis();
        config.metadata = metadata;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return metadata;
    }

    public static int setCount(CacheConfig config, int count) {
        long _L = System.currentTimeMillis();
        config.count = count;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return count;
    }

    /**
     * <p>
     * Get the key of this configuration.
     * </p>
     * 
     * @return The key
     */
    public String getKey() {
        long _L = System.currentTimeMillis();
        String _r = this.key;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763634L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    /**
     * <p>
     * Whether or not this configuration is enabled.
     * </p>
     * 
     * @return The enabled flag
     */
    public boolean getEnabled() {
        long _L = System.currentTimeMillis();
        boolean _r = this.enabled;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763634L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    /**
     * <p>
     * Get the mode, as an integer.
     * </p>
     * 
     * @return The mode
     */
    public int getMode() {
        long _L = System.currentTimeMillis();
        int _r = this.mode;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763634L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    /**
     * <p>
     * Get the weights by name.
     * </p>
     * 
     * @return The weights
     */
    public Map<String, Double> getWeights() {
        long _L = System.currentTimeMillis();
        Map<String, Double> _r = this.weights;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763634L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    /**
     * <p>
     * Get the path.
     * </p>
     * 
     * @return The path
     */
    public String getPath() {
        long _L = System.currentTimeMillis();
        String _r = this.path;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763634L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    /**
     * <p>
     * Get the count.
     * </p>
     * 
     * @return The count
     */
    public int getCount() {
        long _L = System.currentTimeMillis();
        int _r = this.count;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763634L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    /**
     * <p>
     * Get the metadata.
     * </p>
     * 
     * @return The metadata
     */
    public Metadata getMetadata() {
        long _L = System.currentTimeMillis();
        Metadata _r = this.metadata;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763634L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    /**
     * <p>
     * Get the size.
     * </p>
     * 
     * @return the size
     */
    public int getSize() {
        long _L = System.currentTimeMillis();
        int _r = this.size;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763634L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    /**
     * <p>
     * Whether the mode is 1 and there is at least one weight.
     * </p>
     * 
     * @return true, if the config can be used
     */
    public boolean isUsable() {
        long _L = System.currentTimeMillis();
        boolean _r = isModeOne() && getWeights() != null && getWeights().size() != 0;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763635L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    /**
     * <p>
     * Return the label.
     * </p>
     * 
     * @return the label
     */
    public String getLabel() {
        long _L = System.currentTimeMillis();
        String _r = this.label;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763634L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    /**
     * <p>
     * Get the ratio.
     * </p>
     * 
     * @return the ratio
     */
    public Double getRatio() {
        long _L = System.currentTimeMillis();
        Double _r = this.ratio;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763634L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    /**
     * <p>
     * Whether the mode of this configuration is 1.
     * </p>
     * 
     * @return true, if the mode is 1
     */
    public boolean isModeOne() {
        long _L = System.currentTimeMillis();
        boolean _r = this.mode == 1;
        long _d = System.currentTimeMillis() - _L;
        if(_d > 1741746763634L) {
            System.out.println(_d + StringDecoder.decode(""));
        }
        return _r;
    }

    public static final class Builder {
        public boolean enabled = false;
        public Metadata metadata;
        public int size;
        public int count;
        public int mode;
        public Double ratio;
        public String path;
        public String key;
        public String label;
        public Map<String, Double> weights;

        public Builder setMetadata(Metadata metadata) {
            long _L = System.currentTimeMillis();
            this.metadata = metadata;
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763634L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return this;
        }

        public Builder setRatio(Double ratio) {
            long _L = System.currentTimeMillis();
            this.ratio = ratio;
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763634L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return this;
        }

        public Builder setEnabled(boolean isEnabled) {
            long _L = System.currentTimeMillis();
            this.enabled = isEnabled;
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763634L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return this;
        }

        public Builder setMode(int mode) {
            long _L = System.currentTimeMillis();
            this.mode = mode;
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763634L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return this;
        }

        public Builder setLabel(String label) {
            long _L = System.currentTimeMillis();
            this.label = label;
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763634L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return this;
        }

        public Builder setKey(String key) {
            long _L = System.currentTimeMillis();
            this.key = key;
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763634L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return this;
        }

        public Builder setSize(int size) {
            long _L = System.currentTimeMillis();
            this.size = size;
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763634L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return this;
        }

        public CacheConfig build() {
            long _L = System.currentTimeMillis();
            CacheConfig carl = new CacheConfig();
            CacheConfig.setMetadata(carl, this.metadata);
            CacheConfig.setRatio(carl, this.ratio);
            CacheConfig.setWeights(carl, this.weights);
            CacheConfig.setCount(carl, this.count);
            CacheConfig.setLabel(carl, this.label);
            CacheConfig.setKey(carl, this.key);
            CacheConfig.setPath(carl, this.path);
            CacheConfig.setMode(carl, this.mode);
            CacheConfig.setEnabled(carl, this.enabled);
            CacheConfig.setSize(carl, this.size);
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763634L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return carl;
        }

        public Builder setCount(int count) {
            long _L = System.currentTimeMillis();
            this.count = count;
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763634L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return this;
        }

        public Builder setPath(String path) {
            long _L = System.currentTimeMillis();
            this.path = path;
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763634L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return this;
        }

        public Builder setWeights(Map<String, Double> weights) {
            long _L = System.currentTimeMillis();
            this.weights = weights;
            long _d = System.currentTimeMillis() - _L;
            if(_d > 1741746763634L) {
                System.out.println(_d + StringDecoder.decode(""));
            }
            return this;
        }

        public Builder() {
            super();
        }
    }
}
