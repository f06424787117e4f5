// Stands in for Tink's ParametersSerializer.ParametersSerializationFunction, with the names and arity the in-tree code uses.
package serialization;

import com.google.crypto.tink.internal.ProtoParametersSerialization;

import java.security.GeneralSecurityException;

import primitives.BaseParameters;

public interface ParametersSerializationFunction {
    ProtoParametersSerialization serializeParameters(BaseParameters parameters) throws GeneralSecurityException;
}
