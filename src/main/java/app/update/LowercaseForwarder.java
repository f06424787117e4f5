package app.update;

import java.util.Locale;

/** Trim and lowercase user input before forwarding. */
public final class LowercaseForwarder implements T1.c_2 {
	public final T1.c_2 $onConnect;
	public LowercaseForwarder(T1.c_2 p1) {
		this.$onConnect = p1;
	}
	@Override
	public final Object invoke(Object $value) {
		String input = (String) $value;
		U1.j_2.e(input, "input");
		// Leading and trailing whitespace is stripped first. Locale.ROOT keeps the lowercasing
		// independent of the device locale.
		String lowercase = c2.e_2.A0(input).toString().toLowerCase(Locale.ROOT);
		U1.j_2.d(lowercase, "toLowerCase(...)");
		this.$onConnect.invoke(lowercase);
		return H1.n_2.a;
	}
}
