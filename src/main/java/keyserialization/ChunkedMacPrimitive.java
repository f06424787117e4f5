package keyserialization;

/**
 * A chunked MAC. R8 removed its methods, so it names the type only.
 */
public interface ChunkedMacPrimitive {
}
