package unnamed;

import com.google.zxing.qrcode.detector.FinderPattern;

public final class TripleHolder {
    public final FinderPattern first, second, third;

    public TripleHolder(FinderPattern[] attributes) {
        this.first = attributes[0];
        this.second = attributes[1];
        this.third = attributes[2];
    }

    public FinderPattern getFirst() {
        return first;
    }

    public FinderPattern getSecond() {
        return second;
    }

    public FinderPattern getThird() {
        return third;
    }
}
