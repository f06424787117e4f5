/*
 * Holds an AES-CMAC key as four public final fields set once by the constructor: its parameters,
 * its secret key bytes, an output prefix, and an id requirement that may be null because it is a
 * boxed Integer.
 */
package keyserialization;

import com.google.crypto.tink.util.Bytes;

import com.google.crypto.tink.util.SecretBytes;

import support.MacKey;

public final class CmacKey extends MacKey {
    public final CmacParameters parameters;
    public final SecretBytes keyMaterial;
    public final Bytes outputPrefix;
    public final Integer idRequirement;

    public CmacKey(CmacParameters parameters, SecretBytes keyMaterial, Bytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    @Override
    public final Integer getIdRequirement() {
        throw null;
    }
}
