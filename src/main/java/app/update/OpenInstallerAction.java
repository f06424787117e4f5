/*
 * Hands a downloaded APK to the system installer. When an installer file is set, it turns the file
 * into a content URI the same way FileProvider does for the package's ".updates" authority. It
 * then starts a VIEW intent with the APK MIME type. A failed activity start sets the status to
 * Failed with a message; path errors are thrown to the caller instead.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class OpenInstallerAction implements kotlin.jvm.functions.Function0 {
	public final Context context;
	public final runtime.MutableState installerFile;
	public final runtime.MutableState status;
	public final runtime.MutableState message;
	public OpenInstallerAction(Context context, runtime.MutableState installerFile, runtime.MutableState status, runtime.MutableState message) {
		this.context = context;
		this.installerFile = installerFile;
		this.status = status;
		this.message = message;
	}
	@Override
	public final Object invoke() {
		File file = (File) this.installerFile.getValue();
		// With no file set, the action does nothing.
		if (file != null) {
			Context ctx = this.context;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
			FileProvider.SimplePathStrategy providerInstance = FileProvider.getPathStrategy(ctx, ctx.getPackageName() + ".updates", 0);
			String canonicalPath;
			try {
				// The canonical form resolves links and dot segments, so the root test compares
				// real paths.
				canonicalPath = file.getCanonicalPath();
			}
			catch (IOException e) {
				throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
			}
			// Pick the longest configured root that contains the file.
			Map.Entry match = null;
			for (Map.Entry candidate : (Set<Map.Entry>) providerInstance.mRoots.entrySet()) {
				String path = ((File) candidate.getValue()).getPath();
				if (FileProvider.SimplePathStrategy.belongsToRoot(canonicalPath, path)
						&& (match == null || path.length() > ((File) match.getValue()).getPath().length())) {
					match = candidate;
				}
			}
			if (match == null) {
				throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
			}
			// Example: a root "/files/updates" under the name "apk" and the file
			// "/files/updates/x/app.apk" give relativePath "x/app.apk" and the path
			// "apk/x/app.apk". The +1 skips the slash when the root has no trailing one.
			String rootPath = ((File) match.getValue()).getPath();
			String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
					: canonicalPath.substring(rootPath.length() + 1);
			// Slashes in the relative path stay unencoded, so nested folders keep their structure;
			// the root name is fully encoded.
			String encodedPath = Uri.encode((String) match.getKey()) + "/" + Uri.encode(relativePath, "/");
			Uri contentUri = new Uri.Builder().scheme("content").authority(providerInstance.mAuthority).encodedPath(encodedPath).build();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentUri, "getUriForFile(...)");
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
			intent.addFlags(1);
			intent.addFlags(268435456);
			try {
				ctx.startActivity(intent);
			}
			catch (Throwable e) {
				UpdateStage failed = UpdateStage.Failed;
				this.status.setValue(failed);
				this.message.setValue("couldn't open the system installer");
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
