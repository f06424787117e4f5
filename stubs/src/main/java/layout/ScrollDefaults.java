// Stands in for Compose's default scroll config.
package layout;

public final class ScrollDefaults {
    public static final scrolling.ScrollConfig defaultConfig = new scrolling.ScrollConfig();
}
