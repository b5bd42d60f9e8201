package unnamed;

public class TimedStringPair {
    public String first = "";
    public String second = "";

    public TimedStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        long startTime = System.currentTimeMillis();
        final String result = second;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741746763922L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return result;
    }

    public String getFirst() {
        long startTime = System.currentTimeMillis();
        final String result = first;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741746763922L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return result;
    }
}
