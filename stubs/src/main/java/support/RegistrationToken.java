// Stands in for the R8 lambda class that registered Tink's AES-CMAC key creator.
package support;

public final class RegistrationToken {
    public final int id;

    public RegistrationToken(int id) {
        this.id = id;
    }
}
