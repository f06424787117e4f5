package app.update;

/**
 * Outcome of a full update run: up to date, an APK ready to install, or an error.
 */
public abstract class UpdaterState {
}
