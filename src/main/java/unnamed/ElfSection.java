package unnamed;

/**
 * A section header entry: its index and where its header stands in the file.
 */
public class ElfSection extends Section {
    public final int index;
    public final long headerOffset;

    public ElfSection(ElfReader reader, ElfContainer file, int index) {
        this.index = index;
        // A long multiply keeps large indices from overflowing int; e.g. index 3 of size 64 is 192
        // bytes into the table.
        this.headerOffset = file.sectionHeaderOffset + (long) index * file.sectionHeaderSize;
    }
}
