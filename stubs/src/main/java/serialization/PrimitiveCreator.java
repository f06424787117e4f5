// Stands in for Tink's PrimitiveConstructor: builds primitives of one class from keys of one class.
package serialization;

public final class PrimitiveCreator {
    public final Class<?> keyClass;
    public final Class<?> primitiveClass;
    public final PrimitiveConstructingFunction function;

    public PrimitiveCreator(Class<?> keyClass, Class<?> primitiveClass, PrimitiveConstructingFunction function) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.function = function;
    }
}
