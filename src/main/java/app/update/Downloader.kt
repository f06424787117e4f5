package app.update

import android.os.Build
import com.google.crypto.tink.subtle.Ed25519Verify
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray

/**
 * Resumable HTTP download and verification helpers for the update flow.
 *
 * All functions in this object are blocking and must not run on the
 * main thread.
 */
object Downloader {

    /**
     * Streams [url] to [file] in a single HTTP GET. When [file] is
     * non-empty a Range request is sent, and the new bytes are appended
     * only if the server answers 206 Partial Content; on 200 the file is
     * rewritten from the start.
     *
     * Progress is reported via [reporter] with the cumulative byte count
     * and the total expected size (content length plus the resumed
     * offset, or 0 when unknown).
     */
    fun downloadFile(url: String, file: File, readTimeout: Int, reporter: ProgressReporter) {
        var startOffset = if (file.exists()) file.length() else 0L
        // Streaming Range request: 206 Partial Content when resuming,
        // 200 on a fresh download. Any other code raises so the caller
        // surfaces the error instead of silently writing a 4xx body.
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 10_000
        conn.readTimeout = readTimeout
        conn.requestMethod = "GET"
        if (startOffset > 0) {
            conn.setRequestProperty("Range", "bytes=$startOffset-")
        }
        try {
            val code = conn.responseCode
            // Appending is only correct when there was a partial file to resume. A server that
            // ignores Range answers 200 with the full body, so that case must overwrite, not
            // append.
            val resume = (code == HttpURLConnection.HTTP_PARTIAL && startOffset > 0)
            if (code != HttpURLConnection.HTTP_PARTIAL && code != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("HTTP $code on $url")
            }
            // On a 200 the earlier bytes are discarded, so progress restarts from zero rather than
            // from the stale file length.
            if (!resume) startOffset = 0L
            var downloaded = startOffset
            // contentLengthLong is -1 when unknown. On resume it covers only the remaining bytes:
            // a 1,000-byte file resumed with 600 remaining gives total 1,600. The coerce turns an
            // unknown length into 0.
            val total = (
                if (resume && conn.contentLengthLong >= 0) startOffset + conn.contentLengthLong else conn.contentLengthLong
            ).coerceAtLeast(0L)
            reporter.reportProgress(downloaded, total)
            conn.inputStream.use { input ->
                FileOutputStream(file, resume).use { output ->
                    val buffer = ByteArray(1 shl 16)
                    while (true) {
                        val n = input.read(buffer)
                        // read returns -1 at end of stream. A zero-length read also ends the loop
                        // because the buffer is never empty.
                        if (n <= 0) break
                        output.write(buffer, 0, n)
                        downloaded += n
                        reporter.reportProgress(downloaded, total)
                    }
                }
            }
        } finally {
            // Runs on both success and error paths, so a thrown status code still releases the
            // connection.
            conn.disconnect()
        }
    }

    /**
     * Probes a remote URL for HTTP Range support and total content length
     * using a HEAD request.
     *
     * @return a [ProbeResult] with `acceptsRanges` and `contentLength`. A
     *         `contentLength` of `-1` means the server did not advertise
     *         a length (e.g. chunked transfer with no Content-Length).
     * @throws IllegalStateException if the server returns a non-2xx code.
     */
    fun fetchRangeInfo(url: String, readTimeout: Int): HeadResult {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 10_000
        conn.readTimeout = readTimeout
        conn.requestMethod = "HEAD"
        conn.instanceFollowRedirects = true
        try {
            val code = conn.responseCode
            // Any 2xx is accepted here, unlike the GET paths, which check for 200 or 206
            // specifically.
            if (code !in 200..299) {
                throw IllegalStateException("HTTP $code on HEAD $url")
            }
            val length = conn.contentLengthLong
            // A missing header becomes an empty string, never null, so callers compare strings
            // without a null check.
            val ranges = conn.getHeaderField("Accept-Ranges") ?: ""
            return HeadResult(ranges, length)
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Fetches a small resource as raw bytes.
     */
    fun fetchBytes(url: String): ByteArray {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 10_000
        conn.readTimeout = 15_000
        conn.requestMethod = "GET"
        return try {
            val code = conn.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("HTTP $code fetching $url")
            }
            conn.inputStream.use { input ->
                val out = java.io.ByteArrayOutputStream(maxOf(8192, input.available()))
                input.copyTo(out)
                out.toByteArray()
            }
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Verifies a detached, Base64-encoded signature over [data] against
     * the pinned public key.
     *
     * @return `true` if the signature matches the data, `false` on any
     *         failure (malformed signature, wrong key, etc.).
     */
    fun verifySignature(data: ByteArray, rawSignature: ByteArray): Boolean {
        // Every exception, including a failed key decode or provider registration, collapses to
        // false, so callers cannot tell a bad signature from a setup failure.
        return runCatching {
            ensureBouncyCastleRegistered()
            val keyBytes = Base64.getDecoder().decode("ORoaoiYEvJi9AVnhMklsFvnlXLUiLprtkL0OpRkreiU=".trim())
            // The signature is Base64 text. Trimming drops a trailing newline that would otherwise
            // make the decoder throw.
            val sigBytes = Base64.getDecoder().decode(String(rawSignature, Charsets.UTF_8).trim())
            val publicKeyInfo = Ed25519Verify(keyBytes)
            // Throws when the signature does not match.
            publicKeyInfo.verify(sigBytes, data)
            true
        }.getOrElse { false }
    }

    /**
     * Picks the APK asset name for this device's primary ABI:
     *
     * - `wayangi-armv7.apk` — 32-bit ARM (armeabi-v7a / armeabi)
     * - `wayangi.apk`       — every other ABI
     */
    fun selectApkName(): String {
        // Only the first, preferred ABI is checked. An empty or null list falls through to the
        // default asset.
        val primary = if (Build.SUPPORTED_ABIS.isNullOrEmpty()) "" else Build.SUPPORTED_ABIS[0]
        return if (primary == "armeabi-v7a" || primary == "armeabi") {
            "wayangi-armv7.apk"
        } else {
            "wayangi.apk"
        }
    }

    /**
     * Downloads one resumable chunk of a segmented download.
     *
     * Resumes the partial file of [chunk] at [offset], requests the
     * remaining [start+offset, end] byte range, and appends server-sent
     * bytes to that file. Stream position is implicit (the file is always
     * opened in append mode) so no RandomAccessFile is needed.
     *
     * @throws IllegalStateException when the server returns anything
     *         other than 206 Partial Content.
     */
    fun resumeDownload(
        url: String,
        chunk: ChunkSpec,
        offset: Long,
        readTimeout: Int,
        downloaded: AtomicLong,
        total: Long,
        reporter: ProgressReporter,
    ) {
        // offset is how many bytes of this chunk are already on disk. With a chunk start of 1,000,
        // an offset of 200 and an end of 1,999, the request becomes bytes=1200-1999.
        val resumeStart = chunk.start + offset
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 10_000
        conn.readTimeout = readTimeout
        conn.requestMethod = "GET"
        conn.setRequestProperty("Range", "bytes=$resumeStart-${chunk.end}")
        try {
            val code = conn.responseCode
            // A 200 here would carry the whole file, and appending it to the chunk file would
            // corrupt it, so only 206 is accepted.
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw IllegalStateException(
                    "HTTP $code (expected 206 for range $resumeStart-${chunk.end})"
                )
            }
            conn.inputStream.use { input ->
                FileOutputStream(chunk.file, true).use { output ->
                    val buffer = ByteArray(1 shl 16)
                    while (true) {
                        val n = input.read(buffer)
                        if (n <= 0) break
                        output.write(buffer, 0, n)
                        // The counter is shared across chunks, so addAndGet keeps the reported
                        // total consistent when chunks run in parallel.
                        val newDownloaded = downloaded.addAndGet(n.toLong())
                        reporter.reportProgress(newDownloaded, total)
                    }
                }
            }
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Compute the lowercase SHA-256 hex digest of a file.
     *
     * Uses a streaming MessageDigest so even a multi-megabyte APK
     * only needs a 64 KiB read buffer.
     */
    fun computeSha256(file: File): String {
        val md = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(1 shl 16)
            while (true) {
                val n = input.read(buffer)
                if (n <= 0) break
                md.update(buffer, 0, n)
            }
        }
        // Each byte is formatted as two lowercase hex digits, so the result is always 64
        // characters and compares directly with lookupSha256 output.
        return md.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * Parses a JSON array of `{"name", "sha256"}` objects and returns
     * the expected lowercase hex SHA-256 for the asset named [apkName].
     *
     * Returns `null` when [apkName] is absent from the manifest.
     */
    fun lookupSha256(manifestJson: String, apkName: String): String? {
        val array = JSONArray(manifestJson)
        for (i in 0 until array.length()) {
            val obj = array.getJSONObject(i)
            // optString returns an empty string for a missing key, so entries without a name never
            // match a non-empty apkName.
            if (obj.optString("name") == apkName) {
                // If the first matching entry lacks sha256, the result is an empty string, not
                // null. The search also stops there, so later duplicates are ignored.
                return obj.optString("sha256").lowercase()
            }
        }
        return null
    }
}
