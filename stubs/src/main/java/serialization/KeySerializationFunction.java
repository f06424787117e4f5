// Stands in for Tink's KeySerializer.KeySerializationFunction, with the names and arity the in-tree code uses.
package serialization;

import com.google.crypto.tink.internal.ProtoKeySerialization;

import java.security.GeneralSecurityException;

import primitives.BaseKey;

public interface KeySerializationFunction {
    ProtoKeySerialization serializeKey(BaseKey key) throws GeneralSecurityException;
}
