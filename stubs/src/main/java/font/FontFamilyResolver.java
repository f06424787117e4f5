// Stands in for Compose's FontFamilyResolverImpl (ui-text): the loader and interceptor it was made with.
package font;

public final class FontFamilyResolver {
    public final FontLoader fontLoader;
    public final FontResolveInterceptor interceptor;

    public FontFamilyResolver(FontLoader fontLoader, FontResolveInterceptor interceptor) {
        this.fontLoader = fontLoader;
        this.interceptor = interceptor;
    }
}
