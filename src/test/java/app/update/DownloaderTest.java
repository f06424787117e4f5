/*
 * Drives Downloader and chunkedDownload against a test server that serves 100,000 seeded random
 * bytes from a temporary hub folder; the server is set up fresh before each test and stopped after
 * it. Tests switch the server's range support to steer its answers between 206, 200 and failure,
 * and they read the shared progressText that ProgressReporter writes. Coverage runs from manifest
 * hash lookup and a file's SHA-256, through range probing and single-stream fresh, resumed and
 * restarted downloads, to chunked joins, retries and the format of the progress line.
 */
package app.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import com.sun.net.httpserver.HttpServer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.MutableState;
import runtime.ComposeHelpers;
import runtime.RuntimeMarker;
import standin.StandinServer;

/**
 * The download and verification parts behind the manifest signature, against the stand-in hub serving a test folder.
 * Robolectric's sandbox runs it: on the plain JVM, kotlin's suppressed-exception path initialises android.os.Build from
 * android-all, which fails and leaves the class unusable for conscrypt when a Robolectric test comes next.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    private static final String URL = "https://hub.example/downloads/blob.bin";

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final StandinServer server = StandinServer.fromSystemProperties();
    /**
     * progressText starts empty; ProgressReporter writes each progress line into it, and the tests
     * read it back.
     */
    private final MutableState progressText = ComposeHelpers.mutableStateOf("", RuntimeMarker.structuralEquality);
    /**
     * The start time is the reporter's reference for speed and ETA; the progress test overrides
     * it.
     */
    private final ProgressReporter progress = new ProgressReporter(progressText, System.currentTimeMillis());
    private final byte[] blob = new byte[100_000];

    @Before
    public void serveBlob() throws Exception {
        // Seed 8 keeps the blob the same on every run.
        new Random(8).nextBytes(blob);
        File hub = folder.newFolder("hub");
        new File(hub, "downloads").mkdirs();
        Files.write(new File(hub, "downloads/blob.bin").toPath(), blob);
        // The blob sits at downloads/blob.bin under the hub folder, the path that URL names.
        server.setHubFolder(hub);
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void lookupSha256FindsTheNamedEntryLowercased() {
        String manifest = "[{\"name\": \"other.apk\", \"sha256\": \"00\"}, {\"name\": \"wayangi.apk\", \"sha256\": \"AB12\"},"
                + " {\"name\": \"bare.apk\"}]";
        // The hash comes back lowercased, a missing name gives null, and an entry without sha256
        // gives the empty string.
        assertEquals("ab12", Downloader.INSTANCE.lookupSha256(manifest, "wayangi.apk"));
        assertNull(Downloader.INSTANCE.lookupSha256(manifest, "wayangi-armv7.apk"));
        assertEquals("", Downloader.INSTANCE.lookupSha256(manifest, "bare.apk"));
    }

    @Test
    public void computeSha256GivesLowercaseHex() throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.US_ASCII));
        // This is the standard SHA-256 digest of "abc", in lowercase hex.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                Downloader.INSTANCE.computeSha256(file));
    }

    @Test
    public void fetchRangeInfoReadsLengthAndRangeSupport() {
        // The result pairs the server's Accept-Ranges value with the length; without range support
        // the value is empty.
        assertEquals(new HeadResult("bytes", blob.length), Downloader.INSTANCE.fetchRangeInfo(URL, 5000));
        server.setRanges(false);
        assertEquals(new HeadResult("", blob.length), Downloader.INSTANCE.fetchRangeInfo(URL, 5000));
    }

    @Test
    public void downloadFileFreshResumedRestartedAndFailing() throws Exception {
        File file = new File(folder.getRoot(), "blob.bin");
        // First comes a fresh download into a file that does not exist yet.
        Downloader.INSTANCE.downloadFile(URL, file, 5000, progress);
        assertArrayEquals(blob, Files.readAllBytes(file.toPath()));
        // Resumed: the server answers 206 with the rest, which is appended; progress counts the whole file.
        Files.write(file.toPath(), Arrays.copyOf(blob, 30_000));
        Downloader.INSTANCE.downloadFile(URL, file, 5000, progress);
        assertArrayEquals(blob, Files.readAllBytes(file.toPath()));
        // 100,000 bytes over 1024 is 97.66, shown as 97.7 KB on both sides.
        assertTrue((String) progressText.getValue(), ((String) progressText.getValue()).startsWith("97.7 KB / 97.7 KB (100%)"));
        // Restarted: a server without ranges answers 200 and the stale part is overwritten.
        Files.write(file.toPath(), new byte[30_000]);
        server.setRanges(false);
        Downloader.INSTANCE.downloadFile(URL, file, 5000, progress);
        assertArrayEquals(blob, Files.readAllBytes(file.toPath()));
        try {
            // A missing file makes downloadFile throw IllegalStateException naming the status and
            // the URL.
            Downloader.INSTANCE.downloadFile(URL + ".missing", file, 5000, progress);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("HTTP 404 on " + URL + ".missing", e.getMessage());
        }
    }

    private File chunked(String url, String name, int connections) throws Exception {
        File target = new File(folder.getRoot(), name);
        // runBlocking waits for the suspend call, so chunked returns only after every range is
        // written, or throws once one has failed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> ChunkedDownloadKt.chunkedDownload(
                (CoroutineScope) scope, url, blob.length, target, connections, 5000, progress, completion));
        return target;
    }

    @Test
    public void chunkedDownloadJoinsFourOrEightRanges() throws Exception {
        for (int connections : new int[] {4, 8}) {
            File target = chunked(URL, "blob-" + connections + ".bin", connections);
            assertArrayEquals(blob, Files.readAllBytes(target.toPath()));
            // The last part file, numbered connections - 1, is still there after the join.
            assertTrue(new File(folder.getRoot(), target.getName() + ".part" + (connections - 1)).exists());
        }
    }

    @Test(timeout = 60_000)
    public void failingChunkIsRetriedUpToThreeTimes() throws Exception {
        // Without ranges every chunk's first try fails; ranges come back while the chunks wait to retry.
        server.setRanges(false);
        // The healer spins until the progress text announces a retry, then restores range support
        // so the next attempt gets a 206.
        Thread heal = new Thread(() -> {
            while (!((String) progressText.getValue()).startsWith("Retrying chunk")) {
                Thread.onSpinWait();
            }
            server.setRanges(true);
        });
        // As a daemon, a healer that never sees a retry cannot keep the JVM alive.
        heal.setDaemon(true);
        heal.start();
        assertArrayEquals(blob, Files.readAllBytes(chunked(URL, "healed.bin", 4).toPath()));
        // join ensures ranges were switched back on before they are switched off again below.
        heal.join();
        server.setRanges(false);
        try {
            chunked(URL, "failed.bin", 4);
            fail();
        } catch (RuntimeException e) {
            // With ranges off for good, every attempt gets a 200, and the error names the chunk's
            // byte range and the last status.
            assertTrue(e.getMessage(), e.getMessage().matches("chunk \\[\\d+-\\d+\\] failed after 3 attempts: HTTP 200 .*"));
        }
        // A hub that ends every 206 body after 10 bytes, without an error: each short answer uses up a try.
        HttpServer shortHub = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        shortHub.createContext("/", exchange -> {
            // A response length of 0 makes HttpServer send a chunked body of unknown length, so
            // ending after 10 bytes looks like a normal finish.
            exchange.sendResponseHeaders(206, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(blob, 0, 10);
            }
        });
        shortHub.start();
        try {
            // With one connection, the single chunk spans 0 to 99999, the blob's whole length.
            chunked("http://localhost:" + shortHub.getAddress().getPort() + "/blob.bin", "short.bin", 1);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("chunk [0-99999] failed after 3 attempts: "));
        } finally {
            shortHub.stop(0);
        }
    }

    @Test
    public void progressTextShowsSizesPercentSpeedAndEta() {
        // 1000 s elapsed: 512,041,000 bytes at 500.0 KB/s, with 125.5 s of bytes left.
        progress.startTimeMs = System.currentTimeMillis() - 1_000_000;
        // 512,041,000 bytes over 1000 s is 512,041 B/s, shown as 500.0 KB/s. The remaining
        // 64,261,125 bytes take about 125.5 s, printed as 2m 5s. The ratio, 88.85%, is shown as
        // 88%.
        progress.reportProgress(512_041_000L, 576_302_125L);
        assertEquals("488.3 MB / 549.6 MB (88%) \u00b7 500.0 KB/s \u00b7 ETA 2m 5s", progressText.getValue());
        // A start time in the future and a zero total give 0%, an ellipsis for the speed and a
        // dash for the ETA, rather than computed values.
        progress.startTimeMs = System.currentTimeMillis() + 1000;
        progress.reportProgress(0, 0);
        assertEquals("0 B / 0 B (0%) \u00b7 \u2026 \u00b7 ETA \u2014", progressText.getValue());
    }
}
