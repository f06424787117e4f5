package keyserialization;

/**
 * Returned by {@link PrimitiveSetFactory} after it has checked a primitive set.
 */
public final class EmptyPrimitive implements ChunkedMacPrimitive {
}
