// Stands in for Tink's Parameters, as a type only.
package primitives;

public abstract class BaseParameters {
}
