// Stands in for Compose helpers that the shrinker merged into this class (not protobuf): e = Key(nativeKeyCode).
package com.google.crypto.tink.shaded.protobuf;

public final class u0_2 {
    public static long e(int keyCode) {
        return (long) keyCode << 32;
    }
}
