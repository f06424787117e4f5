package app.update;

/**
 * Outcome of the manifest-only check at start: up to date, an update available, or an error.
 */
public abstract class ManifestCheckResult {
}
