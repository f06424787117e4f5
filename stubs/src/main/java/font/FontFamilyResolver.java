// Stands in for Compose's FontFamilyResolverImpl (ui-text): the interceptor it was made with.
package font;

public final class FontFamilyResolver {
    public final FontResolveInterceptor interceptor;

    public FontFamilyResolver(FontLoader fontLoader, FontResolveInterceptor interceptor) {
        this.interceptor = interceptor;
    }
}
