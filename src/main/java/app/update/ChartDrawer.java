package app.update;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Draws the rx and tx series of the samples as two stroked paths on a Canvas. */
public final class ChartDrawer implements kotlin.jvm.functions.Function1 {
	public final List $samples;
	public final long $firstColor;
	public final long $secondColor;
	public ChartDrawer(List $samples, long $firstColor, long $secondColor) {
		this.$samples = $samples;
		this.$firstColor = $firstColor;
		this.$secondColor = $secondColor;
	}
	@Override
	public final Object invoke(Object canvasScope) {
		final Y.d_2 drawScope;
		final List samples;
		int size;
		drawScope = (Y.d_2) canvasScope;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
		samples = this.$samples;
		size = samples.size();
		// At least two samples are needed to draw a line; with fewer, nothing is drawn.
		if (size >= 2) {
			Iterator iterator = samples.iterator();
			if (!iterator.hasNext()) {
				throw new NoSuchElementException();
			}
			TpSample firstSample = (TpSample) iterator.next();
			long max = Math.max(firstSample.rxBps, firstSample.txBps);
			while (iterator.hasNext()) {
				TpSample sample = (TpSample) iterator.next();
				long sampleMax = Math.max(sample.rxBps, sample.txBps);
				if (max < sampleMax) {
					max = sampleMax;
				}
			}
			// The scale is at least 1, so an all-zero series does not divide by zero.
			long capacity = kotlin.ranges.RangesKt.coerceAtLeast(max, 1L);
			float width = V.f.d(drawScope.d());
			float height = V.f.b(drawScope.d());
			// The width is split into 59 gaps, so 60 samples fill it. The series is right-aligned:
			// with 10 samples, startX equals width minus 9 gaps.
			float spacing = width / 59.0F;
			size--;
			float startX = width - size * spacing;
			W.i_2 rxPath = UpdateComposablesKt.buildChartPath(samples, startX, spacing, height, capacity, new SampleFieldSelector(0));
			Y.h_2 rxStroke = new Y.h_2(3.0F, 0.0F, 0, 0, 30);
			drawScope.g(rxPath, this.$firstColor, 1.0F, rxStroke, null, 3);
			W.i_2 txPath = UpdateComposablesKt.buildChartPath(samples, startX, spacing, height, capacity, new SampleFieldSelector(1));
			Y.h_2 txStroke = new Y.h_2(3.0F, 0.0F, 0, 0, 30);
			drawScope.g(txPath, this.$secondColor, 1.0F, txStroke, null, 3);
		}
		return kotlin.Unit.INSTANCE;
	}
}
