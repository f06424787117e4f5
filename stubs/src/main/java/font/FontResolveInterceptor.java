// Stands in for Compose's AndroidFontResolveInterceptor (ui-text): holds the system font weight adjustment.
package font;

public final class FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
