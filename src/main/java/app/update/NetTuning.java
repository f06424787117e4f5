/*
 * Pairs a chunks count with readTimeoutMs; instances are equal only when both numbers match.
 */
package app.update;

public final class NetTuning {
    public final int chunks;
    public final int readTimeoutMs;

    public NetTuning(int chunks, int readTimeoutMs) {
        this.chunks = chunks;
        this.readTimeoutMs = readTimeoutMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetTuning)) {
            return false;
        }
        NetTuning netTuning = (NetTuning) obj;
        return this.chunks == netTuning.chunks && this.readTimeoutMs == netTuning.readTimeoutMs;
    }

    @Override
    public final int hashCode() {
        // hash = chunks * 31 + readTimeoutMs; for example, chunks 4 and readTimeoutMs 10000 give
        // 124 + 10000 = 10124.
        return Integer.hashCode(this.readTimeoutMs) + (Integer.hashCode(this.chunks) * 31);
    }

    @Override
    public final String toString() {
        return "NetTuning(chunks=" + this.chunks + ", readTimeoutMs=" + this.readTimeoutMs + ")";
    }
}
