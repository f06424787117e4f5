// Stands in for Tink's ParametersParser.ParametersParsingFunction, with the names and arity the in-tree code uses.
package serialization;

import com.google.crypto.tink.internal.ProtoParametersSerialization;

import java.security.GeneralSecurityException;

import primitives.BaseParameters;

public interface ParametersParsingFunction {
    BaseParameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException;
}
