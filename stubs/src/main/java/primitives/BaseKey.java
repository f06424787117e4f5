// Stands in for Tink's Key, cut down to what the in-tree keys use.
package primitives;

public abstract class BaseKey {
    public abstract Integer getIdRequirement();
}
