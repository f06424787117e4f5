/*
 * UpdaterState variant holding the file to install. The constructor rejects null, and equality and
 * hash follow File's own equality.
 */
package app.update;

import java.io.File;

public final class UpdateReadyState extends UpdaterState {
    public final File apk;

    public UpdateReadyState(File apk) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apk, "apk");
        this.apk = apk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdateReadyState) && kotlin.jvm.internal.Intrinsics.areEqual(this.apk, ((UpdateReadyState) obj).apk);
    }

    @Override
    public final int hashCode() {
        return this.apk.hashCode();
    }

    @Override
    public final String toString() {
        // The text prints UpdateReady rather than the class name, followed by the file's path
        // string.
        return "UpdateReady(apk=" + this.apk + ")";
    }
}
