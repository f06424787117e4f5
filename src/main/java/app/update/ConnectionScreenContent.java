/*
 * Restart block for the connection panel. It keeps every argument of one showTokenPanel call and
 * repeats that call with the same values when the composer invokes it again. The composer passes a
 * flags argument that is unboxed but ignored. The flags stored at construction are used instead,
 * with bit 0 set and passed through updateChangedFlags. DownloadProgressContent, StatusRowContent
 * and UpdateScreenContent follow the same pattern.
 */
package app.update;

public final class ConnectionScreenContent implements kotlin.jvm.functions.Function2 {
	public final String $host;
	public final boolean $enabled;
	public final kotlin.jvm.functions.Function0 $onConnect;
	public final kotlin.jvm.functions.Function1 $onInput;
	public final boolean $isActive;
	public final ConnectionState $state;
	public final String $token;
	public final kotlin.jvm.functions.Function0 $onDisconnect;
	public final int $changed;
	public ConnectionScreenContent(String $host, boolean $enabled, kotlin.jvm.functions.Function0 $onConnect, kotlin.jvm.functions.Function1 $onInput, boolean $isActive, ConnectionState $state, String $token, kotlin.jvm.functions.Function0 $onDisconnect, int $changed) {
		this.$host = $host;
		this.$enabled = $enabled;
		this.$onConnect = $onConnect;
		this.$onInput = $onInput;
		this.$isActive = $isActive;
		this.$state = $state;
		this.$token = $token;
		this.$onDisconnect = $onDisconnect;
		this.$changed = $changed;
	}
	@Override
	public final Object invoke(Object $composer, Object $changed) {
		runtime.ComposerImpl composer = (runtime.ComposerImpl) $composer;
		((Integer) $changed).intValue();
		int i = this.$changed;
		int setTo = runtime.ComposeHelpers.updateChangedFlags(i | 1);
		UpdateComposablesKt.showTokenPanel(this.$host, this.$enabled, this.$onConnect, this.$onInput, this.$isActive, this.$state, this.$token, this.$onDisconnect, composer, setTo);
		return kotlin.Unit.INSTANCE;
	}
}
