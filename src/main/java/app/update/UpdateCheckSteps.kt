/*
 * Decides whether a newer signed APK is available and, if so, fetches and verifies it. The
 * manifest is used only after its detached signature verifies, and its hash for the selected
 * artifact is compared with the installed APK, where a match ends the check. Otherwise the
 * download is named after the expected hash in the cache and reused if it is already complete. If
 * not, it is fetched in parallel chunks or as one stream, depending on what a probe reports. The
 * result is re-hashed before being reported ready, and any thrown error becomes an error state.
 */
package app.update

import android.content.Context
import app.update.Downloader.computeSha256
import app.update.Downloader.downloadFile
import app.update.Downloader.fetchBytes
import app.update.Downloader.fetchRangeInfo
import app.update.Downloader.lookupSha256
import app.update.Downloader.selectApkName
import app.update.Downloader.verifySignature
import kotlinx.coroutines.coroutineScope
import java.io.File

internal suspend fun updateCheck(
    progress: ProgressReporter,
    context: Context,
): UpdaterState {
    val base = "https://hub.example"
    return try {
        progress.setMessage("Fetching manifest…")
        val manifestBytes = fetchBytes(url = base + "/download/manifest.json")
        val sigBytes = fetchBytes(url = base + "/download/manifest.json.sig")
        if (!verifySignature(data = manifestBytes, rawSignature = sigBytes)) {
            return ErrorState("manifest signature did NOT verify — refusing update (possible hub compromise)")
        }
        val manifest = manifestBytes.toString(charset = Charsets.UTF_8)
        val artifactName = selectApkName()
        val expectedSha = lookupSha256(
            manifestJson = manifest,
            apkName = artifactName,
        ) ?: return ErrorState("manifest has no " + artifactName + " entry")

        progress.setMessage("Comparing versions…")
        val currentApkSha = computeSha256(
            file = File(context.applicationInfo.sourceDir),
        )
        if (currentApkSha.equals(other = expectedSha, ignoreCase = true)) {
            return UpToDateState.INSTANCE
        }

        val updatesDir = File(context.cacheDir, "updates").apply { mkdirs() }
        val baseName = artifactName.removeSuffix(suffix = ".apk")
        val pendingName = "$baseName-${expectedSha.shortHash()}.apk"
        val pendingApk = File(updatesDir, pendingName)

        // Files from other versions are removed, but anything starting with the pending name, such
        // as its part and temp files, is kept so an interrupted chunked download can resume.
        updatesDir.listFiles()?.forEach {
            if (!it.name.startsWith(pendingApk.name)) it.delete()
        }

        if (pendingApk.exists() && computeSha256(file = pendingApk).equals(
                other = expectedSha,
                ignoreCase = true,
            )
        ) {
            return UpdateReadyState(pendingApk)
        }

        // The short hash in the query gives each version a distinct URL.
        val url = base + "/downloads/" + artifactName + "?v=" + expectedSha.shortHash()
        val tuning =
            when (networkType(context = context)) {
                // Cellular and unknown networks get the values 4 and 45000, and Wi-Fi gets 8 and
                // 20000.
                NetworkType.Unknown, NetworkType.Cellular -> NetTuning(
                    4,
                    45000,
                )

                NetworkType.Wifi -> NetTuning(
                    8,
                    20000,
                )
            }

        progress.setMessage("Probing server…")
        val probe = fetchRangeInfo(
            url = url,
            readTimeout = tuning.readTimeoutMs,
        )
        // Chunking needs the server to advertise byte ranges and report a positive length, which
        // chunkedDownload requires.
        val canChunk =
            probe.acceptRanges.equals(
                other = "bytes",
                ignoreCase = true,
            ) && probe.contentLength > 0
        if (canChunk) {
            progress.setMessage("Downloading (parallel × " + tuning.chunks + ")…")
        } else {
            progress.setMessage("Downloading update…")
        }

        if (!canChunk) {
            downloadFile(
                url = url,
                file = pendingApk,
                readTimeout = tuning.readTimeoutMs,
                reporter = progress,
            )
        } else {
            // coroutineScope supplies the receiver chunkedDownload needs and returns only after
            // every chunk finishes; a failing chunk cancels the rest, and its exception reaches
            // the catch below.
            coroutineScope {
                chunkedDownload(
                    size = probe.contentLength,
                    connections = tuning.chunks,
                    progress = progress,
                    targetFile = pendingApk,
                    url = url,
                    readTimeoutMs = tuning.readTimeoutMs,
                )
            }
        }

        progress.setMessage("Verifying download…")
        val gotSha = computeSha256(file = pendingApk)
        if (!gotSha.equals(
                other = expectedSha,
                ignoreCase = true,
            )
        ) {
            // A bad file and all its leftovers are removed so the next check starts from scratch
            // instead of resuming corrupt parts.
            pendingApk.delete()
            updatesDir.listFiles()?.forEach {
                if (it.name.startsWith(pendingApk.name)) it.delete()
            }
            return ErrorState(
                "SHA mismatch — got " + gotSha + ", expected " + expectedSha,
            )
        }

        // Part files are deleted only once the merged file verifies.
        updatesDir.listFiles()?.forEach {
            if (it.name.startsWith(pendingApk.name + ".part")) it.delete()
        }
        return UpdateReadyState(pendingApk)
    } catch (t: Throwable) {
        ErrorState(t.message ?: t::class.java.simpleName)
    }
}
