/*
 * Picks one series value from a TpSample as a boxed Long: field 0 gives rxBps and any other value
 * gives txBps. ChartDrawer uses 0 and 1.
 */
package app.update;

public final class SampleFieldSelector implements kotlin.jvm.functions.Function1 {
	public final int field;
	public SampleFieldSelector(int field) {
		this.field = field;
	}
	@Override
	public final Object invoke(Object it) {
		TpSample sample = (TpSample) it;
		switch(this.field) {
		case 0:
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sample, "it");
			return Long.valueOf(sample.rxBps);
		default:
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sample, "it");
			return Long.valueOf(sample.txBps);
		}
	}
}
