package unnamed;

// Every member times its own run and prints the elapsed time once it passes the threshold.
public class ValueRecord {
    public boolean active;
    public volatile boolean enabled;
    public int limit;
    public boolean hidden;
    public DataRecord owner;
    public int priority;
    public int retryCount;
    public String label;
    public long totalBytes;
    public long sequence;

    @Override
    public String toString() {
        long start = System.currentTimeMillis();

        String text = StringDecoder.decode("") + this.getTotalBytes() + StringDecoder.decode("") + this.getSequence() + StringDecoder.decode("") + this.getLimit() + StringDecoder.decode("") + this.getPriority() + StringDecoder.decode("") + this.getLabel() + StringDecoder.decode("") + this.getOwner() + StringDecoder.decode("") + this.isEnabled() + StringDecoder.decode("") + this.isActive() + StringDecoder.decode("") + this.isHidden() + StringDecoder.decode("") + this.getRetryCount() + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763793L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return text;
    }

    public void setOwner(DataRecord value) {
        long start = System.currentTimeMillis();
        this.owner = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String value = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return value;
    }

    public void setHidden(boolean value) {
        long start = System.currentTimeMillis();
        this.hidden = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763793L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

    }

    public void setRetryCount(int value) {
        long start = System.currentTimeMillis();
        this.retryCount = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763793L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

    }

    public int getPriority() {
        long start = System.currentTimeMillis();
        int value = this.priority;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return value;
    }

    public boolean isActive() {
        long start = System.currentTimeMillis();
        boolean value = this.active;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return value;
    }

    public void setEnabled(boolean value) {
        long start = System.currentTimeMillis();
        this.enabled = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763793L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

    }

    public long getSequence() {
        long start = System.currentTimeMillis();
        long value = this.sequence;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return value;
    }

    public boolean isHidden() {
        long start = System.currentTimeMillis();
        boolean value = this.hidden;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return value;
    }

    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int value = this.retryCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return value;
    }

    public DataRecord getOwner() {
        long start = System.currentTimeMillis();
        DataRecord value = this.owner;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return value;
    }

    public void setPriority(int value) {
        long start = System.currentTimeMillis();
        this.priority = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

    }

    public void setTotalBytes(long value) {
        long start = System.currentTimeMillis();
        this.totalBytes = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

    }

    public void setLimit(int value) {
        long start = System.currentTimeMillis();
        this.limit = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

    }

    public boolean canEqual(Object other) {
        long start = System.currentTimeMillis();
        boolean result = other instanceof ValueRecord;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763793L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return result;
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean value = this.enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return value;
    }

    public void setSequence(long value) {
        long start = System.currentTimeMillis();
        this.sequence = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

    }

    public int getLimit() {
        long start = System.currentTimeMillis();
        int value = this.limit;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return value;
    }

    public void setActive(boolean value) {
        long start = System.currentTimeMillis();
        this.active = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763793L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

    }

    public long getTotalBytes() {
        long start = System.currentTimeMillis();
        long value = this.totalBytes;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return value;
    }

    public void setLabel(String value) {
        long start = System.currentTimeMillis();
        this.label = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763792L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

    }

    @Override
    public boolean equals(Object obj) {
        long start = System.currentTimeMillis();
        if (obj == this) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1741746763793L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }

            return true;
        } else if (!(obj instanceof ValueRecord)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1741746763793L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }

            return false;
        } else {
            ValueRecord other = (ValueRecord)obj;
            if (!other.canEqual(this)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1741746763793L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }

                return false;
            } else if (this.getTotalBytes() != other.getTotalBytes()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1741746763793L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }

                return false;
            } else if (this.getSequence() != other.getSequence()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1741746763793L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }

                return false;
            } else if (this.getLimit() != other.getLimit()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1741746763793L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }

                return false;
            } else if (this.getPriority() != other.getPriority()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1741746763793L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }

                return false;
            } else if (this.isEnabled() != other.isEnabled()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1741746763793L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }

                return false;
            } else if (this.isActive() != other.isActive()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1741746763793L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }

                return false;
            } else if (this.isHidden() != other.isHidden()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1741746763793L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }

                return false;
            } else if (this.getRetryCount() != other.getRetryCount()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1741746763793L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }

                return false;
            } else {
                labelsEqual: {
                    String thisLabel = this.getLabel();
                    String otherLabel = other.getLabel();
                    if (thisLabel == null) {
                        if (otherLabel == null) {
                            break labelsEqual;
                        }
                    } else if (thisLabel.equals(otherLabel)) {
                        break labelsEqual;
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1741746763793L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }

                    return false;
                }

                DataRecord thisOwner = this.getOwner();
                DataRecord otherOwner = other.getOwner();
                if (thisOwner == null) {
                    if (otherOwner == null) {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1741746763793L) {
                            System.out.println(elapsed + StringDecoder.decode(""));
                        }

                        return true;
                    }
                } else if (thisOwner.equals(otherOwner)) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1741746763793L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }

                    return true;
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1741746763793L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }

                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        long wide = this.getTotalBytes();
        int result = 1;
        result = result * 59 + (int)(wide ^ wide >>> 32);
        wide = this.getSequence();
        result = result * 59 + (int)(wide ^ wide >>> 32);
        result = result * 59 + this.getLimit();
        result = result * 59 + this.getPriority();
        result = result * 59 + (this.isEnabled() ? 79 : 97);
        result = result * 59 + (this.isActive() ? 79 : 97);
        result = result * 59 + (this.isHidden() ? 79 : 97);
        result = result * 59 + this.getRetryCount();
        String currentLabel = this.getLabel();
        result = result * 59 + (currentLabel == null ? 43 : currentLabel.hashCode());
        DataRecord currentOwner = this.getOwner();
        result = result * 59 + (currentOwner == null ? 43 : currentOwner.hashCode());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763793L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return result;
    }
}
