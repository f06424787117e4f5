/*
 * Restart block shared by two composables, chosen by variant. Variant 0 reruns showLabelValue with
 * two strings; any other value reruns showTrafficChart with a sample list and a modifier.
 */
package app.update;

import java.util.List;

public final class SwitchableContent implements kotlin.jvm.functions.Function2 {
	public final int variant;
	public final Object first;
	public final Object second;
	public final int $changed;
	/**
	 * The flags come first here. The first and second arguments must match the types the variant
	 * expects, or invoke fails with a ClassCastException.
	 */
	public SwitchableContent(int $changed, int variant, Object first, Object second) {
		this.variant = variant;
		this.first = first;
		this.second = second;
		this.$changed = $changed;
	}
	@Override
	public final Object invoke(Object $composer, Object $changed) {
		int i;
		int variant = this.variant;
		runtime.ComposerImpl composer = (runtime.ComposerImpl) $composer;
		((Integer) $changed).intValue();
		switch(variant) {
		case 0: {
			i = this.$changed;
			int setTo = runtime.ComposeHelpers.updateChangedFlags(i | 1);
			UpdateComposablesKt.showLabelValue((String)this.first, (String)this.second, composer, setTo);
			return kotlin.Unit.INSTANCE;
		}
		default: {
			i = this.$changed;
			int setTo = runtime.ComposeHelpers.updateChangedFlags(i | 1);
			UpdateComposablesKt.showTrafficChart((List)this.first, (ui.Modifier)this.second, composer, setTo);
			return kotlin.Unit.INSTANCE;
		}
		}
	}
}
