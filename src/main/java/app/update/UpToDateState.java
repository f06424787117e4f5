/*
 * Single shared UpdaterState with no data; equals is not overridden, so it compares by identity.
 */
package app.update;

public final class UpToDateState extends UpdaterState {
    public static final UpToDateState INSTANCE = new UpToDateState();
}
