// Stands in for an entry of Tink's older PrimitiveSet.
package serialization;

public final class PrimitiveEntry {
    public final Object primitive;

    public PrimitiveEntry(Object primitive) {
        this.primitive = primitive;
    }
}
