package app.update;

/**
 * Reports that the manifest names a different hash than the installed package; equality and
 * hashing use only that hash.
 */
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
		final UpdateAvailable currentStatus = this;
		// Throws if expectedSha is null, so instances are expected to carry a hash.
		return currentStatus.expectedSha.hashCode();
	}
	@Override
	public final boolean equals(Object p1) {
		final UpdateAvailable currentStatus = this;
		if (currentStatus == p1) {
			return true;
		}
		if (!(p1 instanceof UpdateAvailable)) {
			return false;
		}
		final UpdateAvailable other = (UpdateAvailable) p1;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(currentStatus.expectedSha, other.expectedSha)) {
			return false;
		}
		return true;
	}
}
