package unnamed;

/**
 * A program header entry: its index and where its header stands in the file.
 */
public class ElfSegment extends Segment {
    public final int index;
    public final long headerOffset;

    public ElfSegment(ElfReader reader, ElfContainer file, long offset, int index) {
        this.index = index;
        // offset is the program header table's start; e.g. index 2 of size 56 is offset plus 112.
        this.headerOffset = offset + (long) index * file.programHeaderSize;
    }
}
