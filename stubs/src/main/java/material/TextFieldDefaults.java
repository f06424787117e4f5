// Stands in for material3 TextFieldDefaults.
package material;

public final class TextFieldDefaults {
    public static final TextFieldDefaults instance = new TextFieldDefaults();
}
