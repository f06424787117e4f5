/*
 * Downloads one file over several parallel ranged requests and joins the pieces. The byte range is
 * split into equal strides, and each range gets its own part file beside the target. A shared
 * atomic counter starts from the bytes those part files already hold, so progress resumes
 * mid-download. Chunk coroutines run on the IO dispatcher and are all awaited, then the parts are
 * concatenated in index order into a temp file that is renamed onto the target.
 */
package app.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicLong

suspend
fun CoroutineScope.chunkedDownload(
    url: String,
    size: Long,
    targetFile: java.io.File,
    connections: Int,
    readTimeoutMs: Int,
    progress: ProgressReporter,
) {
    require(value = connections > 0) {
        "chunk count must be positive"
    }
    require(value = size > 0) {
        "size must be positive"
    }
    // Integer division leaves the remainder to the last chunk, e.g. size 10 with 3 connections
    // gives stride 3 and ranges 0..2, 3..5, 6..9.
    val stride = size / connections
    val ranges =
        (0 until connections).map { i ->
            val cStart = i * stride
            val cEnd =
                if (i == connections - 1) {
                    size - 1
                } else {
                    (i + 1) * stride - 1
                }
            cStart..cEnd
        }

    // Each chunk writes its own part file: <name>.part0, .part1, …
    val chunks =
        ranges.mapIndexed { i, range ->
            ChunkSpec(
                File(targetFile.parentFile, targetFile.name + ".part" + i),
                range.first,
                range.last,
            )
        }

    // Seed the shared counter with the bytes already present in the part files.
    val totalSoFar =
        chunks.map { c ->
            val expected = c.end - c.start + 1
            // Capped at the range length so an oversized part file cannot inflate the count; a
            // 5-byte range with a 7-byte part file counts 5.
            c.file.length().coerceAtMost(expected)
        }.sum()
    val downloaded = AtomicLong(totalSoFar)
    progress.reportProgress(downloaded.get(), size)

    val deferreds =
        chunks.mapIndexed { i, chunk ->
            async(context = Dispatchers.IO) {
                (DownloadChunkCoroutine(url, i, chunk, readTimeoutMs, downloaded, size, progress, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
    if (deferreds.isNotEmpty()) {
        deferreds.awaitAll()
    }

    val partFiles = chunks.map { c -> c.file }

    // Merge parts IN ORDER into a temp file, then rename over the target.
    val tmpFile = java.io.File(targetFile.parentFile, targetFile.name + ".tmp")
    FileOutputStream(tmpFile).use { output ->
        partFiles.forEach { part ->
            FileInputStream(part).use { input -> input.copyTo(out = output) }
        }
    }
    // The target is removed first so the rename can succeed; if the rename still fails, the temp
    // file is deleted and an exception raised, while the part files stay in place.
    if (targetFile.exists()) targetFile.delete()
    if (!tmpFile.renameTo(targetFile)) {
        tmpFile.delete()
        throw java.lang.RuntimeException("concat: rename " + tmpFile.name + " -> " + targetFile.name + " failed")
    }
}
