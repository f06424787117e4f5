/*
 * Content blocks for three text buttons, each a single shared instance. Every variant checks its
 * row-scope receiver, then emits one semi-bold label, unless the flags and the composer allow
 * skipping, in which case it jumps to the end of the group. Variant 0 shows "Change" in the button
 * color, variant 1 shows the update-check link in the link color, and any other value shows the
 * cancel label in the button color.
 */
package app.update;

public final class TextButtonContent implements kotlin.jvm.functions.Function3 {
	public static final TextButtonContent CHANGE = new TextButtonContent(0);
	public static final TextButtonContent CHECK_UPDATES = new TextButtonContent(1);
	public static final TextButtonContent CANCEL = new TextButtonContent(2);

	public TextButtonContent(int variant) {
		this.variant = variant;
	}

	public final int variant;

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		switch (variant) {
			case 0: {
				layout.RowScope scope = (layout.RowScope) p1;
				runtime.ComposerImpl composer = (runtime.ComposerImpl) p2;
				// The flags arrive boxed as a Number.
				int changed = ((Number) p3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
				// The label is not emitted again when the flag test reports no change and the
				// composer is skipping; otherwise the text is drawn.
				if((changed & 17) == 16  && composer.getSkipping()) {
					composer.skipToGroupEnd();
				}
				else {
					material.TextKt.text("Change", null, UpdateComposablesKt.buttonTextColor, app.tunnel.TunnelUtils.packInt(12), null, style.FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
				}
				return kotlin.Unit.INSTANCE;
			}
			case 1: {
				layout.RowScope scope = (layout.RowScope) p1;
				runtime.ComposerImpl composer = (runtime.ComposerImpl) p2;
				int changed = ((Number) p3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
				if((changed & 17) == 16  && composer.getSkipping()) {
					composer.skipToGroupEnd();
				}
				else {
					material.TextKt.text("Check for app updates", null, UpdateComposablesKt.linkTextColor, app.tunnel.TunnelUtils.packInt(12), null, style.FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
				}
				return kotlin.Unit.INSTANCE;
			}
			// Any variant other than 0 or 1 lands here, so CANCEL and unknown values both show the
			// cancel label.
			default: {
				layout.RowScope scope = (layout.RowScope) p1;
				runtime.ComposerImpl composer = (runtime.ComposerImpl) p2;
				int changed = ((Number) p3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
				if((changed & 17) == 16  && composer.getSkipping()) {
					composer.skipToGroupEnd();
				}
				else {
					material.TextKt.text("Cancel (progress is kept)", null, UpdateComposablesKt.buttonTextColor, app.tunnel.TunnelUtils.packInt(12), null, style.FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
				}
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
