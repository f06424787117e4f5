// Stands in for Tink's PrimitiveConstructor: builds primitives of one class from keys of one class.
package serialization;

public final class PrimitiveConstructor {
    public final Class<?> keyClass;
    public final Class<?> primitiveClass;
    public final PrimitiveConstructionFunction function;

    public PrimitiveConstructor(Class<?> keyClass, Class<?> primitiveClass, PrimitiveConstructionFunction function) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.function = function;
    }
}
