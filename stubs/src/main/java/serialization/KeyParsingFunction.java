// Stands in for Tink's KeyParser.KeyParsingFunction, with the names and arity the in-tree code uses.
package serialization;

import com.google.crypto.tink.internal.ProtoKeySerialization;

import java.security.GeneralSecurityException;

import primitives.BaseKey;

public interface KeyParsingFunction {
    BaseKey parseKey(ProtoKeySerialization serialization) throws GeneralSecurityException;
}
