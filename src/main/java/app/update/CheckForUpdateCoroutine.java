/*
 * Background check that tells whether the installed APK matches the one the update manifest lists.
 * It fetches the manifest and its signature and stops unless the signature verifies. It then looks
 * up the SHA-256 for the APK name this device selects and hashes the installed package file. The
 * result is UpToDateResult, an UpdateAvailable carrying the expected hash, or an ErrorNotice;
 * every thrown error is caught and turned into an ErrorNotice instead of failing the coroutine.
 */
package app.update;

import android.content.Context;

import java.io.File;

public final class CheckForUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final String baseUrl;
	public final Context context;
	public CheckForUpdateCoroutine(Context context, kotlin.coroutines.Continuation $completion) {
		super(2, $completion);
		this.baseUrl = "https://updates.example";
		this.context = context;
	}
	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
		// Only the context is carried over; the constructor sets the base URL again.
		return new CheckForUpdateCoroutine(this.context, $completion);
	}
	@Override
	public final Object invoke(Object scope, Object $completion) {
		kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
		return ((CheckForUpdateCoroutine) this.create(coroutineScope, (kotlin.coroutines.Continuation) $completion)).invokeSuspend(kotlin.Unit.INSTANCE);
	}
	@Override
	public final Object invokeSuspend(Object $result) {
		String baseUrl;
		ManifestCheckResult outcome;
		baseUrl = this.baseUrl;
		kotlin.ResultKt.throwOnFailure($result);
		try {
			byte[] manifest = Downloader.INSTANCE.fetchBytes(baseUrl + "/download/manifest.json");
			if (!Downloader.INSTANCE.verifySignature(manifest, Downloader.INSTANCE.fetchBytes(baseUrl + "/download/manifest.json.sig"))) {
				return new ErrorNotice("manifest signature did NOT verify — refusing update check (possible hub compromise)");
			}
			String manifestText = new String(manifest, kotlin.text.Charsets.UTF_8);
			String apkName = Downloader.INSTANCE.selectApkName();
			String lookupSha256 = Downloader.INSTANCE.lookupSha256(manifestText, apkName);
			if (lookupSha256 == null) {
				return new ErrorNotice("manifest has no " + apkName + " entry");
			}
			String installedPath = this.context.getApplicationInfo().sourceDir;
			// The hashes are compared case-insensitively, so hex digests in either case match.
			outcome = Downloader.INSTANCE.computeSha256(new File(installedPath)).equalsIgnoreCase(lookupSha256) ? UpToDateResult.INSTANCE : new UpdateAvailable(lookupSha256);
		}
		catch (Throwable th) {
			String message;
			// Falls back to the exception's class name when the exception has no message.
			outcome = new ErrorNotice((message = th.getMessage()) == null ? th.getClass().getSimpleName() : message);
		}
		return outcome;
	}
}
