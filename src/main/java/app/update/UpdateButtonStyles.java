/*
 * Holder of composable lambda instances that are built once when the class loads and reused on
 * every composition. Four of them wrap ComposeSlot blocks. The three button lambdas wrap the
 * shared TextButtonContent instances, so the Change, update-check and Cancel labels come from
 * there.
 */
package app.update;

public abstract class UpdateButtonStyles {
	public static final lambdas.ComposableLambda homeScreenLambda = new lambdas.ComposableLambda(871120956, false, ComposeSlot.HOME_SCREEN);
	public static final lambdas.ComposableLambda surfaceLambda = new lambdas.ComposableLambda(408268833, false, ComposeSlot.SURFACE);
	public static final lambdas.ComposableLambda themeLambda = new lambdas.ComposableLambda(1670944373, false, ComposeSlot.THEME);
	public static final lambdas.ComposableLambda keyHintLambda = new lambdas.ComposableLambda(-1573899569, false, ComposeSlot.KEY_HINT);
	public static final lambdas.ComposableLambda changeButton;
	public static final lambdas.ComposableLambda checkButton;
	public static final lambdas.ComposableLambda cancelButton;
	static {
		changeButton = new lambdas.ComposableLambda(-1415517376, false, TextButtonContent.CHANGE);
		checkButton = new lambdas.ComposableLambda(-19486167, false, TextButtonContent.CHECK_UPDATES);
		cancelButton = new lambdas.ComposableLambda(-1481155895, false, TextButtonContent.CANCEL);
	}
}
