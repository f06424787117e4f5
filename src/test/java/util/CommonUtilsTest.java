/*
 * Checks byte formatting: below 1024 it shows whole bytes, above that one decimal in KB, MB or GB,
 * with GB as the largest unit, so 2 << 40 bytes shows as 2048.0 GB.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonUtilsTest {
    @Test
    public void sizesStepBy1024UpToGigabytes() {
        assertEquals("1023 B", CommonUtils.formatBytes(1023));
        assertEquals("1.0 KB", CommonUtils.formatBytes(1024));
        assertEquals("1.5 MB", CommonUtils.formatBytes(1536L * 1024));
        assertEquals("2048.0 GB", CommonUtils.formatBytes(2L << 40));
        assertEquals("512 B/s", CommonUtils.formatRate(512));
    }
}
