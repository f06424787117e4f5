/*
 * Restart block for the download status panel. It holds every argument of one showStatusPanel call
 * and repeats that call when the composer invokes it. The chunk list is passed on as the same
 * reference that was stored. The composer's own flags argument is read but not used; the stored
 * flags, with bit 0 set, go through updateChangedFlags instead.
 */
package app.update;

import java.util.List;

public final class DownloadProgressContent implements kotlin.jvm.functions.Function2 {
	public final String $title;
	public final String $subtitle;
	public final String $version;
	public final String $sha;
	public final long $downloadedBytes;
	public final long $totalBytes;
	public final List $chunks;
	public final boolean $enabled;
	public final kotlin.jvm.functions.Function0 $onAction;
	public final int $changed;
	public DownloadProgressContent(String $title, String $subtitle, String $version, String $sha, long $downloadedBytes, long $totalBytes, List $chunks, boolean $enabled, kotlin.jvm.functions.Function0 $onAction, int $changed) {
		this.$title = $title;
		this.$subtitle = $subtitle;
		this.$version = $version;
		this.$sha = $sha;
		this.$downloadedBytes = $downloadedBytes;
		this.$totalBytes = $totalBytes;
		this.$chunks = $chunks;
		this.$enabled = $enabled;
		this.$onAction = $onAction;
		this.$changed = $changed;
	}
	@Override
	public final Object invoke(Object $composer, Object $changed) {
		runtime.ComposerImpl composer = (runtime.ComposerImpl) $composer;
		((Integer) $changed).intValue();
		int i = this.$changed;
		int setTo = runtime.ComposeHelpers.updateChangedFlags(i | 1);
		UpdateComposablesKt.showStatusPanel(this.$title, this.$subtitle, this.$version, this.$sha, this.$downloadedBytes, this.$totalBytes, this.$chunks, this.$enabled, this.$onAction, composer, setTo);
		return kotlin.Unit.INSTANCE;
	}
}
