package unnamed;

public final class TripleHolder {
    public final Attribute first, second, third;

    public TripleHolder(Attribute[] attributes) {
        this.first = attributes[0];
        this.second = attributes[1];
        this.third = attributes[2];
    }

    public Attribute getFirst() {
        return first;
    }

    public Attribute getSecond() {
        return second;
    }

    public Attribute getThird() {
        return third;
    }
}
