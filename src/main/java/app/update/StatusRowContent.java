/*
 * Restart block for one status row. It keeps the name, size, hash and URL given to showStatRow and
 * repeats that call when the composer invokes it, using the stored flags with bit 0 set through
 * updateChangedFlags.
 */
package app.update;

public final class StatusRowContent implements kotlin.jvm.functions.Function2 {
	public final String $name;
	public final long $size;
	public final String $sha;
	public final String $url;
	public final int $changed;
	public StatusRowContent(String $name, long $size, String $sha, String $url, int $changed) {
		this.$name = $name;
		this.$size = $size;
		this.$sha = $sha;
		this.$url = $url;
		this.$changed = $changed;
	}
	@Override
	public final Object invoke(Object $composer, Object $changed) {
		runtime.ComposerImpl composer = (runtime.ComposerImpl) $composer;
		((Integer) $changed).intValue();
		int i = this.$changed;
		int setTo = runtime.ComposeHelpers.updateChangedFlags(i | 1);
		UpdateComposablesKt.showStatRow(this.$name, this.$size, this.$sha, this.$url, composer, setTo);
		return kotlin.Unit.INSTANCE;
	}
}
