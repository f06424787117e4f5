// Stands in for Compose's ScrollConfig.
package scrolling;

public final class ScrollConfig {
}
