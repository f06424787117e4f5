/*
 * Input filter that normalizes text before passing it to the wrapped callback.
 */
package app.update;

import java.util.Locale;

/** Trim and lowercase user input before forwarding. */
public final class LowercaseForwarder implements kotlin.jvm.functions.Function1 {
	public final kotlin.jvm.functions.Function1 onInput;
	public LowercaseForwarder(kotlin.jvm.functions.Function1 onInput) {
		this.onInput = onInput;
	}
	@Override
	public final Object invoke(Object $value) {
		String input = (String) $value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
		// Locale.ROOT keeps the result the same on every device locale. Example: "  AbC12 " is
		// forwarded as "abc12".
		String lowercase = kotlin.text.StringsKt.trim(input).toString().toLowerCase(Locale.ROOT);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
		this.onInput.invoke(lowercase);
		return kotlin.Unit.INSTANCE;
	}
}
