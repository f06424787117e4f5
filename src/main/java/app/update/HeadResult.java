/*
 * Holds a content length and an acceptRanges string; two instances are equal when both values
 * match.
 */
package app.update;

public final class HeadResult {
    public final long contentLength;
    public final String acceptRanges;

    /**
     * The parameter order is acceptRanges first, then contentLength, the reverse of the field
     * order and of toString.
     */
    public HeadResult(String acceptRanges, long contentLength) {
        this.contentLength = contentLength;
        this.acceptRanges = acceptRanges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeadResult)) {
            return false;
        }
        HeadResult headResult = (HeadResult) obj;
        return this.contentLength == headResult.contentLength && kotlin.jvm.internal.Intrinsics.areEqual(this.acceptRanges, headResult.acceptRanges);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences acceptRanges, so it needs a non-null value, even though equals
        // accepts null.
        return this.acceptRanges.hashCode() + (Long.hashCode(this.contentLength) * 31);
    }

    @Override
    public final String toString() {
        return "HeadResult(contentLength=" + this.contentLength + ", acceptRanges=" + this.acceptRanges + ")";
    }
}
