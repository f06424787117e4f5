package keyserialization;

/**
 * Returned by {@link MacWrapper} after it has checked a primitive set.
 */
public final class EmptyPrimitive implements ChunkedMacPrimitive {
}
