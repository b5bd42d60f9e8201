package unnamed;

import java.io.IOException;

/**
 * The fields of an ELF file's header and the parts it leads to.
 */
public abstract class ElfContainer {
    public boolean bigEndian;
    public int type;
    public long programHeaderOffset;
    public long sectionHeaderOffset;
    /**
     * An entry's place is its table offset plus index times entry size, as read from the header.
     */
    public int programHeaderSize;
    public int programHeaderCount;
    public int sectionHeaderSize;
    public int sectionHeaderCount;
    /**
     * Index of the section that holds the section names.
     */
    public int sectionNameIndex;

    public abstract Section getSection(int index) throws IOException;

    public abstract Segment getSegment(long offset, int index) throws IOException;

    public abstract SymbolTable getSymbolTable(long offset) throws IOException;
}
