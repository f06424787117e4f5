/*
 * UpdaterState variant carrying a message. The constructor rejects null, and equality and hash use
 * only the message.
 */
package app.update;

public final class ErrorState extends UpdaterState {
    public final String message;

    public ErrorState(String message) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorState) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((ErrorState) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with Error rather than the class name, the same form ErrorNotice prints.
        return "Error(message=" + this.message + ")";
    }
}
