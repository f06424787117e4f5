package app.update;

import android.content.Context;

import java.io.File;

public final class CheckForUpdateCoroutine extends N1.i_2 implements T1.e_2 {
	public final String baseUrl;
	public final Context context;
	/**
	 * The fields are assigned before the super call, so they are set before the base constructor
	 * runs.
	 */
	public CheckForUpdateCoroutine(Context context, L1.d_2 $completion) {
		this.baseUrl = "https://updates.example";
		this.context = context;
		super(2, $completion);
	}
	@Override
	public final L1.d_2 c(L1.d_2 $completion, Object value) {
		return new CheckForUpdateCoroutine(this.context, $completion);
	}
	@Override
	public final Object g(Object scope, Object $completion) {
		d2.A_2 coroutineScope = (d2.A_2) scope;
		return ((CheckForUpdateCoroutine) this.c((L1.d_2) $completion, coroutineScope)).l(H1.n_2.a);
	}
	@Override
	public final Object l(Object $result) {
		String baseUrl;
		FailureState outcome;
		baseUrl = this.baseUrl;
		W1.a_2.j0($result);
		try {
			byte[] manifest = DownloadUtils.fetchBytes(baseUrl + "/download/manifest.json");
			// The manifest is trusted only after its detached signature verifies; otherwise the
			// check stops with an error notice.
			if (!DownloadUtils.verifySignature(manifest, DownloadUtils.fetchBytes(baseUrl + "/download/manifest.json.sig"))) {
				return new ErrorNotice("manifest signature did NOT verify — refusing update check (possible hub compromise)");
			}
			String manifestText = new String(manifest, c2.a_2.a);
			String apkName = DownloadUtils.selectApkName();
			String lookupSha256 = DownloadUtils.lookupSha256(manifestText, apkName);
			if (lookupSha256 == null) {
				return new ErrorNotice("manifest has no " + apkName + " entry");
			}
			String installedPath = this.context.getApplicationInfo().sourceDir;
			// The hash comparison ignores case. A matching hash gives UpToDateResult; otherwise
			// the manifest hash is carried forward.
			outcome = DownloadUtils.computeSha256(new File(installedPath)).equalsIgnoreCase(lookupSha256) ? UpToDateResult.INSTANCE : new UpdateAvailable(lookupSha256);
		}
		catch (Throwable th) {
			String message;
			// Any failure becomes an ErrorNotice, falling back to the exception class name when
			// there is no message.
			outcome = new ErrorNotice((message = th.getMessage()) == null ? th.getClass().getSimpleName() : message);
		}
		return outcome;
	}
}
