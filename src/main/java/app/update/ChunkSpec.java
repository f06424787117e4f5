/*
 * Value holder naming a byte range of a file by start and end offsets; equality and hashing use
 * all three fields.
 */
package app.update;

import java.io.File;

public final class ChunkSpec {
    public final File file;
    public final long start;
    public final long end;

    public ChunkSpec(File file, long start, long end) {
        this.file = file;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChunkSpec)) {
            return false;
        }
        ChunkSpec chunkSpec = (ChunkSpec) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.file, chunkSpec.file) && this.start == chunkSpec.start && this.end == chunkSpec.end;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme: ((file hash * 31 + start hash) * 31) + end hash, with the
        // longs folded by Long.hashCode.
        return Long.hashCode(this.end) + (Long.hashCode(this.start) + this.file.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ChunkSpec(file=" + this.file + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
