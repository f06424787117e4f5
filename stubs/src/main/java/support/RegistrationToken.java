// Stands in for the R8 lambda class that registered Tink's AES-CMAC key creator.
package support;

public final class RegistrationToken {
    public RegistrationToken(int id) {
    }
}
