/*
 * Downloads one byte range of a file and resumes from whatever the chunk file already holds. On
 * each pass it reads the file length as the resume offset and hands the rest of the range to
 * Downloader.resumeDownload, along with the shared byte counter and the progress reporter. It
 * stops once the file is full. Failures and short reads are retried for up to three attempts in
 * all, with a growing pause and a retry message in the progress state. The third failure ends the
 * chunk with an exception that names its range.
 */
package app.update;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

public final class DownloadChunkCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final String url;
	public final int chunkIndex;
	public final ChunkSpec chunk;
	public final int connectionCount;
	public final AtomicLong downloadedBytes;
	public final long downloadedBase;
	public final ProgressReporter progressReporter;
	public DownloadChunkCoroutine(String url, int chunkIndex, ChunkSpec chunk, int connectionCount, AtomicLong downloadedBytes, long downloadedBase, ProgressReporter progressReporter, kotlin.coroutines.Continuation $completion) {
		super(2, $completion);
		this.url = url;
		this.chunkIndex = chunkIndex;
		this.chunk = chunk;
		this.connectionCount = connectionCount;
		this.downloadedBytes = downloadedBytes;
		this.downloadedBase = downloadedBase;
		this.progressReporter = progressReporter;
	}
	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
		return new DownloadChunkCoroutine(this.url, this.chunkIndex, this.chunk, this.connectionCount, this.downloadedBytes, this.downloadedBase, this.progressReporter, $completion);
	}
	@Override
	public final Object invoke(Object scope, Object $completion) {
		kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
		DownloadChunkCoroutine coroutine = (DownloadChunkCoroutine) this.create(coroutineScope, (kotlin.coroutines.Continuation) $completion);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		// The suspend body runs straight through on this call, so the chunk has either finished or
		// thrown before invoke returns.
		coroutine.invokeSuspend(unit);
		return unit;
	}
	@Override
	public final Object invokeSuspend(Object $result) {
		try {
			kotlin.ResultKt.throwOnFailure($result);
			String url = this.url;
			int connectionCount = this.connectionCount;
			AtomicLong downloadedBytes = this.downloadedBytes;
			long downloadedBase = this.downloadedBase;
			ProgressReporter progressReporter = this.progressReporter;
			ChunkSpec chunkToDownload = this.chunk;
			File file = chunkToDownload.file;
			long end = chunkToDownload.end;
			long start = chunkToDownload.start;
			// The chunk is complete once its file holds end - start + 1 bytes.
			if (file.length() < end - start + 1L) {
				int attempt = 0;
				while (true) {
					attempt++;
					Throwable throwable;
					try {
						// The offset is read again on every attempt, so bytes written by a failed
						// attempt are kept and not fetched again.
						long offset = file.length();
						if (offset >= end - start + 1L) {
							break;
						}
						Downloader.INSTANCE.resumeDownload(url, chunkToDownload, offset, connectionCount, downloadedBytes, downloadedBase, progressReporter);
						if (file.length() >= end - start + 1L) {
							break;
						}
						// A download that returns without completing the chunk and without
						// throwing uses up an attempt like an error.
						throw new java.io.EOFException("connection closed " + (end - start + 1L - file.length()) + " bytes early");
					}
					catch (Throwable th) {
						throwable = th;
					}
					// Example: with three failures, attempts 1 and 2 wait 500 ms and 1000 ms, and
					// attempt 3 throws with the last error kept as the cause.
					if (attempt >= 3) {
						throw new RuntimeException("chunk [" + start + "-" + end + "] failed after " + attempt + " attempts: " + throwable.getMessage(), throwable);
					}
					String message = throwable.getMessage();
					if (message == null) {
						message = "network error";
					}
					// The chunk number shown to the user counts from 1.
					String retryMessage = "Retrying chunk " + (this.chunkIndex + 1) + " (attempt " + attempt + "/3) — " + message;
					progressReporter.progressState.setValue(retryMessage);
					Thread.sleep(attempt * 500L);
				}
			}
			return kotlin.Unit.INSTANCE;
		}
		catch (Throwable thrown) {
			// Rethrows the original throwable unchanged, whether it is checked or not, without
			// wrapping it.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * The type parameter lets a checked throwable pass as unchecked; the return type only lets
	 * callers write throw in front of the call.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
