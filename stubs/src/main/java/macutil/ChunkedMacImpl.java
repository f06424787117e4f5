// Stands in for Tink's ChunkedAesCmacImpl / ChunkedHmacImpl, whose chunked API R8 removed.
package macutil;

import keyserialization.ChunkedMacPrimitive;

public final class ChunkedMacImpl implements ChunkedMacPrimitive {
}
