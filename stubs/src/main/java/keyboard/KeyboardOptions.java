// Stands in for Compose's KeyboardOptions.
package keyboard;

public final class KeyboardOptions {
    public KeyboardOptions(int capitalization, int keyboardType) {
    }
}
