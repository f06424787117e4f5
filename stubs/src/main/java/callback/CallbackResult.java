// Stands in for emoji2's MetadataRepo, the loaded result handed to TunnelUtils.onResult (nothing makes one).
package callback;

public final class CallbackResult {
}
