package app.update;

import java.io.File;

/**
 * Updater state that holds the downloaded APK file to install.
 */
public final class UpdateReadyState extends UpdaterState {
    public final File apk;

    public UpdateReadyState(File apk) {
        super();
        // Rejects a null file up front, so hashCode cannot throw later.
        U1.j_2.e(apk, "apk");
        this.apk = apk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdateReadyState) && U1.j_2.a(this.apk, ((UpdateReadyState) obj).apk);
    }

    @Override
    public final int hashCode() {
        return this.apk.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateReady(apk=" + this.apk + ")";
    }
}
