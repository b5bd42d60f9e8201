package unnamed;

/**
 * The dynamic symbol table at a file offset.
 */
public class ElfSymbolTable extends SymbolTable {
    public final long offset;

    public ElfSymbolTable(ElfReader reader, ElfContainer file, long offset) {
        // Only the offset is kept; reader and file are not stored.
        this.offset = offset;
    }
}
