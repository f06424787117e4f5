/*
 * Single shared result meaning the installed APK matches the manifest hash.
 */
package app.update;

public final class UpToDateResult extends ManifestCheckResult {
	public static final UpToDateResult INSTANCE = new UpToDateResult();
	public UpToDateResult() { }
}
