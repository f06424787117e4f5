// Stands in for Tink's MacKey, as a type only.
package support;

import primitives.BaseKey;

public abstract class MacKey extends BaseKey {
}
