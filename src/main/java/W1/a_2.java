package W1;

import util.CommonUtils;

/**
 * The size texts of the download progress line; the caller adds "/s" to a speed.
 */
public final class a_2 {
    private a_2() {
    }

    /** A speed in bytes per second, without the "/s". */
    public static String S(long bytesPerSecond) {
        return CommonUtils.formatBytes(bytesPerSecond);
    }

    /** A downloaded or total byte count. */
    public static String T(long bytes) {
        return CommonUtils.formatBytes(bytes);
    }
}
