// Stands in for Compose's Alignment constants.
package ui;

public final class Alignments {
    /**
     * Compose's constants hold biases; these hold none.
     */
    public static final BoxAlignment topStart = new BoxAlignment();
    public static final HorizontalAlignment start = new HorizontalAlignment();
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment();
    public static final VerticalAlignment top = new VerticalAlignment();
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
}
