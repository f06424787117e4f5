/*
 * Holds an rxBps and txBps pair; two samples are equal only when both values match.
 */
package app.update;

public final class TpSample {
    public final long rxBps;
    public final long txBps;

    public TpSample(long rxBps, long txBps) {
        this.rxBps = rxBps;
        this.txBps = txBps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TpSample)) {
            return false;
        }
        TpSample tpSample = (TpSample) obj;
        return this.rxBps == tpSample.rxBps && this.txBps == tpSample.txBps;
    }

    @Override
    public final int hashCode() {
        // hash = rxBps hash * 31 + txBps hash; for example, rxBps 2 and txBps 3 give 62 + 3 = 65.
        return Long.hashCode(this.txBps) + (Long.hashCode(this.rxBps) * 31);
    }

    @Override
    public final String toString() {
        return "TpSample(rxBps=" + this.rxBps + ", txBps=" + this.txBps + ")";
    }
}
