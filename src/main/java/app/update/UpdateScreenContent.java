package app.update;

public final class UpdateScreenContent implements T1.e_2 {
	public final UpdateStage $status;
	public final String $label;
	public final T1.a_2 $onCheck;
	public final T1.a_2 $onRetry;
	public final T1.a_2 $onInstall;
	public final T1.a_2 $onCancel;
	public final int $changed;
	public UpdateScreenContent(UpdateStage $status, String $label, T1.a_2 $onCheck, T1.a_2 $onRetry, T1.a_2 $onInstall, T1.a_2 $onCancel, int $changed) {
		this.$status = $status;
		this.$label = $label;
		this.$onCheck = $onCheck;
		this.$onRetry = $onRetry;
		this.$onInstall = $onInstall;
		this.$onCancel = $onCancel;
		this.$changed = $changed;
	}
	@Override
	public final Object g(Object $composer, Object $changed) {
		D.t_2 composer = (D.t_2) $composer;
		((Integer) $changed).intValue();
		int i = this.$changed;
		// Bit 1 is forced into the change mask on every re-invocation so the UpdateScreen call is
		// treated as a forced recomposition.
		int setTo = D.d_2.R(i | 1);
		UpdateComposablesKt.UpdateScreen(this.$status, this.$label, this.$onCheck, this.$onRetry, this.$onInstall, this.$onCancel, composer, setTo);
		return H1.n_2.a;
	}
}
