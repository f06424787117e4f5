// Stands in for Compose's FontWeight.
package style;

public class FontWeight {
    public static final FontWeight bold = new FontWeight(700);
    public static final FontWeight semiBold = new FontWeight(600);
    public static final FontWeight medium = new FontWeight(500);
    public final int weight;

    /**
     * Unchecked here; Compose requires a weight from 1 to 1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
