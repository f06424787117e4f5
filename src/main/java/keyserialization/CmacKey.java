package keyserialization;

import bytes.KeyBytes;

import keydata.SecretKeyBytes;

import support.MacKey;

/**
 * Fields are final and set only by the constructor. The constructor checks no argument, so nulls
 * pass through as given.
 */
public final class CmacKey extends MacKey {
    public final VpnState parameters;
    public final SecretKeyBytes keyMaterial;
    public final KeyBytes secret;
    public final Integer idRequirement;

    public CmacKey(VpnState parameters, SecretKeyBytes keyMaterial, KeyBytes secret, Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.secret = secret;
        this.idRequirement = idRequirement;
    }

    @Override
    public final Integer getIdRequirement() {
        throw null;
    }
}
