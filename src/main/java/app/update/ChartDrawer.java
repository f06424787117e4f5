/*
 * Draw callback for a throughput chart. It scales both series against one shared peak and lays the
 * samples out from the right edge, and it leaves the building of each path to buildChartPath.
 */
package app.update;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Draws the rx and tx series of the samples as two stroked paths on a Canvas. */
public final class ChartDrawer implements kotlin.jvm.functions.Function1 {
	public final List samples;
	public final long firstColor;
	public final long secondColor;
	public ChartDrawer(List samples, long firstColor, long secondColor) {
		this.samples = samples;
		this.firstColor = firstColor;
		this.secondColor = secondColor;
	}
	@Override
	public final Object invoke(Object canvasScope) {
		final graphics.DrawScope drawScope = (graphics.DrawScope) canvasScope;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
		int size = samples.size();
		// With fewer than two samples nothing is drawn, since no line can be formed.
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
			// The peak covers both rx and tx, so the two lines share one scale. It is at least 1,
			// so a history of all zeros still gives a positive scale.
			long capacity = kotlin.ranges.RangesKt.coerceAtLeast(max, 1L);
			float width = graphics.Size.getWidth(drawScope.getSize());
			float height = graphics.Size.getHeight(drawScope.getSize());
			// Sixty points span the width. Example: a width of 590 gives spacing 10; with 10
			// samples, size becomes 9 and startX is 500, so the last sample lands on the right
			// edge. With more than 60 samples, startX goes negative and the oldest points fall off
			// the left.
			float spacing = width / 59.0F;
			size--;
			float startX = width - size * spacing;
			graphics.AndroidPath rxPath = UpdateComposablesKt.buildChartPath(samples, startX, spacing, height, capacity, new SampleFieldSelector(0));
			graphics.Stroke rxStroke = new graphics.Stroke(3.0F, 0.0F, 0, 0, 30);
			drawScope.drawPath(rxPath, this.firstColor, 1.0F, rxStroke, null, 3);
			graphics.AndroidPath txPath = UpdateComposablesKt.buildChartPath(samples, startX, spacing, height, capacity, new SampleFieldSelector(1));
			graphics.Stroke txStroke = new graphics.Stroke(3.0F, 0.0F, 0, 0, 30);
			drawScope.drawPath(txPath, this.secondColor, 1.0F, txStroke, null, 3);
		}
		return kotlin.Unit.INSTANCE;
	}
}
