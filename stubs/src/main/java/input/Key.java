// Stands in for Compose's Key(nativeKeyCode): the key code packed into the high 32 bits.
package input;

public final class Key {
    public static long fromNativeKeyCode(int keyCode) {
        return (long) keyCode << 32;
    }
}
