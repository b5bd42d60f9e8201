/*
 * Reads fixed-size values at absolute file offsets, in whatever byte order the caller's buffer
 * already has. The buffer must hold at least 8 bytes.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads values at absolute offsets of an ELF file, in the byte order of the buffer it is given.
 */
public class ElfReader {
    public final FileChannel channel;

    public ElfReader(FileChannel channel) {
        this.channel = channel;
    }

    public int readShort(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 2);
        // The mask maps the result to 0..65535, so bytes 0xFFFF read as 65535 rather than -1.
        return buffer.getShort() & 0xFFFF;
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.clear();
        buffer.limit(length);
        while (buffer.hasRemaining()) {
            // This positional read leaves the channel's own position alone, and offset plus buffer
            // position resumes a partial read where it stopped.
            int n = channel.read(buffer, offset + buffer.position());
            if (n < 0) {
                // A negative count means the file ended before all requested bytes arrived.
                throw new EOFException("ELF file ends before offset " + (offset + length));
            }
        }
        // Flipping lets the getters read from the first byte read.
        buffer.flip();
    }
}
