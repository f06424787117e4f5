/*
 * Restart block for the update banner. It keeps the status, the label and the check, retry,
 * install and cancel actions of one showUpdateBanner call, and repeats that call when the composer
 * invokes it. The flags argument from the composer is unboxed but unused; the stored flags, with
 * bit 0 set, are passed through updateChangedFlags.
 */
package app.update;

public final class UpdateScreenContent implements kotlin.jvm.functions.Function2 {
	public final UpdateStage $status;
	public final String $label;
	public final kotlin.jvm.functions.Function0 $onCheck;
	public final kotlin.jvm.functions.Function0 $onRetry;
	public final kotlin.jvm.functions.Function0 $onInstall;
	public final kotlin.jvm.functions.Function0 $onCancel;
	public final int $changed;
	public UpdateScreenContent(UpdateStage $status, String $label, kotlin.jvm.functions.Function0 $onCheck, kotlin.jvm.functions.Function0 $onRetry, kotlin.jvm.functions.Function0 $onInstall, kotlin.jvm.functions.Function0 $onCancel, int $changed) {
		this.$status = $status;
		this.$label = $label;
		this.$onCheck = $onCheck;
		this.$onRetry = $onRetry;
		this.$onInstall = $onInstall;
		this.$onCancel = $onCancel;
		this.$changed = $changed;
	}
	@Override
	public final Object invoke(Object $composer, Object $changed) {
		runtime.ComposerImpl composer = (runtime.ComposerImpl) $composer;
		((Integer) $changed).intValue();
		int i = this.$changed;
		int setTo = runtime.ComposeHelpers.updateChangedFlags(i | 1);
		UpdateComposablesKt.showUpdateBanner(this.$status, this.$label, this.$onCheck, this.$onRetry, this.$onInstall, this.$onCancel, composer, setTo);
		return kotlin.Unit.INSTANCE;
	}
}
