/*
 * Three small actions on one state holder, chosen by variant, each expecting a different value
 * type in the holder. Variant 0 resets an UpdateStage holder to Idle, variant 1 checks a token
 * held as a String and returns the Boolean result, and any other value stores TRUE.
 */
package app.update;

public final class UpdateStateAction implements kotlin.jvm.functions.Function0 {
	public final int variant;
	public final runtime.MutableState state;
	public UpdateStateAction(runtime.MutableState state, int variant) {
		super();
		this.variant = variant;
		this.state = state;
	}
	@Override
	public final Object invoke() {
		Object valueOf;
		switch(this.variant) {
		case 0:
			valueOf = UpdateStage.Idle;
			this.state.setValue(valueOf);
			return kotlin.Unit.INSTANCE;
		case 1: {
			// A valid token is exactly 64 lowercase hex characters.
			String token = (String) this.state.getValue();
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
			int length = token.length();
			boolean valid = false;
			if (length == 64) {
				for (int i = 0; i < token.length(); i++) {
					char charAt = token.charAt(i);
					// Uppercase hex such as 'A' fails this test. Any other length, including
					// empty, returns false without scanning.
					if (('0' > charAt || charAt >= ':') && ('a' > charAt || charAt >= 'g')) {
						return valid;
					}
				}
				valid = true;
			}
			return valid;
		}
		default:
			valueOf = Boolean.TRUE;
			this.state.setValue(valueOf);
			return kotlin.Unit.INSTANCE;
		}
	}
}
