/*
 * Restart block for the home screen. Each call from the composer reruns showHomeScreen with the
 * stored flags, bit 0 set, through updateChangedFlags, and ignores the flags passed in.
 */
package app.update;

public final class RecomposeContent implements kotlin.jvm.functions.Function2 {
	public final int $changed;
	public RecomposeContent(int $changed) {
		this.$changed = $changed;
	}
	@Override
	public final Object invoke(Object $composer, Object $changed) {
		runtime.ComposerImpl composer = (runtime.ComposerImpl) $composer;
		((Integer) $changed).intValue();
		UpdateComposablesKt.showHomeScreen(runtime.ComposeHelpers.updateChangedFlags(this.$changed | 1), composer);
		return kotlin.Unit.INSTANCE;
	}
}
