package util;

import java.util.Locale;

/**
 * The app's byte-size and transfer-rate texts.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A byte count in B, KB, MB or GB (1024 steps), one decimal above bytes: "512 B", "1.5 MB". */
    public static String formatBytes(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    /** A bytes-per-second rate: "1.5 MB/s". */
    public static String formatRate(long bytesPerSecond) {
        return formatBytes(bytesPerSecond) + "/s";
    }
}
