/*
 * Check result saying an update exists, carrying the manifest's expected SHA-256. Equality,
 * hashing and toString depend only on that hash, so two results with the same hash are equal.
 */
package app.update;

public final class UpdateAvailable extends ManifestCheckResult {
	public final String expectedSha;
	public UpdateAvailable(String expectedSha) {
		this.expectedSha = expectedSha;
	}
	@Override
	public final String toString() {
		return "UpdateAvailable(expectedSha=" + expectedSha + ")";
	}
	@Override
	public final int hashCode() {
		return this.expectedSha.hashCode();
	}
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof UpdateAvailable)) {
			return false;
		}
		final UpdateAvailable available = (UpdateAvailable) other;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expectedSha, available.expectedSha)) {
			return false;
		}
		return true;
	}
}
