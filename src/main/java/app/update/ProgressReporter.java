/*
 * Turns byte counts into a one-line progress text written to progressState, measuring speed from
 * startTimeMs; setMessage writes any other text to the same state.
 */
package app.update;

public final class ProgressReporter {
    public final runtime.MutableState progressState;
    public long startTimeMs;

    public ProgressReporter(runtime.MutableState progressState, long startTimeMs) {
        this.progressState = progressState;
        this.startTimeMs = startTimeMs;
    }

    /**
     * startTimeMs starts at zero, so the measured speed stays near zero until a caller sets the
     * real start time.
     */
    public ProgressReporter(runtime.MutableState progressState) {
        this.progressState = progressState;
        startTimeMs = 0L;
    }

    public void reportProgress(long done, long total) {
        long elapsedMs = System.currentTimeMillis() - startTimeMs;
        // Integer percent: done 50 of total 200 gives 25, and a zero total gives 0 instead of
        // dividing.
        int percent = total > 0L ? (int) (100 * done / total) : 0;
        long bytesPerSecond;
        if (elapsedMs > 0L) {
            bytesPerSecond = 1000L * done / elapsedMs;
        } else {
            bytesPerSecond = 0L;
        }
        // If done passes total, the negative remainder is clamped to 0.
        long remaining = kotlin.ranges.RangesKt.coerceAtLeast(total - done, 0L);
        long etaSeconds;
        if (bytesPerSecond > 0L) {
            etaSeconds = remaining / bytesPerSecond;
        } else {
            etaSeconds = -1L;
        }
        String speed = bytesPerSecond > 0L ? util.CommonUtils.formatRate(bytesPerSecond) : "\u2026";
        String eta;
        // A zero ETA shows a dash, under a minute shows a form like 45s, and longer times show
        // minutes and seconds: 125 gives 2m 5s and 120 gives 2m. With no speed, the ETA is also a
        // dash.
        if (etaSeconds >= 0L) {
            String etaText;
            if (etaSeconds <= 0L) {
                etaText = "\u2014";
            } else if (etaSeconds < 60L) {
                etaText = etaSeconds + "s";
            } else {
                long minutes = etaSeconds / 60;
                long seconds = etaSeconds % 60;
                etaText = seconds == 0L ? minutes + "m" : minutes + "m " + seconds + "s";
            }
            eta = "ETA " + etaText;
        } else {
            eta = "ETA \u2014";
        }
        String text = util.CommonUtils.formatBytes(done) + " / " + util.CommonUtils.formatBytes(total) + " (" + percent + "%) \u00b7 " + speed + " \u00b7 " + eta;
        progressState.setValue(text);
    }

    public void setMessage(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");
        progressState.setValue(message);
    }
}
