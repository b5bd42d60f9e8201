package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfFile extends ElfContainer {
    public final ElfReader reader;

    public ElfFile(boolean isBigEndian, ElfReader source) throws IOException {
        bigEndian = isBigEndian;
        reader = source;
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(isBigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // ELF64 header fields at their fixed offsets
        type = source.readShort(buffer, 16L);
        programHeaderOffset = source.readLong(buffer, 32L);
        sectionHeaderOffset = source.readLong(buffer, 40L);
        programHeaderSize = source.readShort(buffer, 54L);
        programHeaderCount = source.readShort(buffer, 56L);
        sectionHeaderSize = source.readShort(buffer, 58L);
        sectionHeaderCount = source.readShort(buffer, 60L);
        sectionNameIndex = source.readShort(buffer, 62L);
    }

    @Override
    public Section getSection(int index) throws IOException {
        return new ElfSection(reader, this, index);
    }

    @Override
    public Segment getSegment(long offset, int index) throws IOException {
        return new ElfSegment(reader, this, offset, index);
    }

    @Override
    public SymbolTable getSymbolTable(long offset) throws IOException {
        return new ElfSymbolTable(reader, this, offset);
    }
}
