package app.update;

public abstract class UpdateButtonStyles {
	/**
	 * These lambda holders wrap shared slot and label contents; their numeric keys identify each
	 * one and must stay distinct.
	 */
	public static final L.b_2 changeLambda = new L.b_2(871120956, false, ComposeSlot.SPACER);
	public static final L.b_2 checkLambda = new L.b_2(408268833, false, ComposeSlot.GRADIENT_BAR);
	public static final L.b_2 cancelLambda = new L.b_2(1670944373, false, ComposeSlot.DIVIDER);
	public static final L.b_2 resetLambda = new L.b_2(-1573899569, false, ComposeSlot.KEY_HINT);
	public static final L.b_2 changeButton;
	public static final L.b_2 checkButton;
	public static final L.b_2 cancelButton;
	static {
		// The button holders are built in the static block after the TextButtonContent constants
		// exist.
		changeButton = new L.b_2(-1415517376, false, TextButtonContent.CHANGE);
		checkButton = new L.b_2(-19486167, false, TextButtonContent.CHECK_UPDATES);
		cancelButton = new L.b_2(-1481155895, false, TextButtonContent.CANCEL);
	}
}
