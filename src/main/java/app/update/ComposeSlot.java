/*
 * Four composable bodies share one Function2 class and are picked by selector: HOME_SCREEN calls
 * showHomeScreen, SURFACE draws a full-size rectangular surface in barColor around
 * UpdateButtonStyles.homeScreenLambda, THEME wraps UpdateButtonStyles.surfaceLambda in a material
 * theme, and KEY_HINT shows placeholder text. Each body receives the composer and change flags and
 * skips its work when nothing changed and the composer allows skipping.
 */
package app.update;

import runtime.ProvidedValue;

import androidx.compose.foundation.layout.FillElement;

public final class ComposeSlot implements kotlin.jvm.functions.Function2 {
    public static final ComposeSlot THEME;
    public static final ComposeSlot SURFACE;
    public static final ComposeSlot KEY_HINT;
    public static final ComposeSlot HOME_SCREEN;
    /**
     * Chooses the body invoke runs: 0, 1 and 2 have their own cases, and any other value falls to
     * the placeholder text.
     */
    public final int selector;

    public ComposeSlot(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.selector) {
            case 0: {
                runtime.ComposerImpl composer = (runtime.ComposerImpl) $composer;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it is skipping; in any other case it composes again.
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UpdateComposablesKt.showHomeScreen(0, composer);
                }
                return unit;
            }
            case 1: {
                runtime.ComposerImpl composer = (runtime.ComposerImpl) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Inputs for the surface: the bar colour, a fill-max-size modifier, the
                    // content lambda and a rectangle shape.
                    long color = UpdateComposablesKt.barColor;
                    FillElement fillElement = androidx.compose.foundation.layout.SizeKt.fillWholeMaxSize;
                    lambdas.ComposableLambda content = UpdateButtonStyles.homeScreenLambda;
                    graphics.Shape shape = graphics.Graphics.rectangleShape;
                    // The start group here must be balanced by composer.end(false) below, or
                    // composition fails.
                    composer.startReplaceGroup(-1680936624);
                    material.ColorScheme scheme = (material.ColorScheme) composer.consume(material.ColorSchemes.localColorScheme);
                    long contentColor;
                    // Finds the content colour paired with barColor by testing scheme roles in
                    // order and taking the first match; for example, if barColor equals
                    // scheme.primary the result is onPrimary.
                    if (graphics.Color.areEqual(color, scheme.primary)) {
                        contentColor = scheme.onPrimary;
                    } else if (graphics.Color.areEqual(color, scheme.secondary)) {
                        contentColor = scheme.onSecondary;
                    } else if (graphics.Color.areEqual(color, scheme.tertiary)) {
                        contentColor = scheme.onTertiary;
                    } else if (graphics.Color.areEqual(color, scheme.background)) {
                        contentColor = scheme.onBackground;
                    } else if (graphics.Color.areEqual(color, scheme.error)) {
                        contentColor = scheme.onError;
                    } else if (graphics.Color.areEqual(color, scheme.primaryContainer)) {
                        contentColor = scheme.onPrimaryContainer;
                    } else if (graphics.Color.areEqual(color, scheme.secondaryContainer)) {
                        contentColor = scheme.onSecondaryContainer;
                    } else if (graphics.Color.areEqual(color, scheme.tertiaryContainer)) {
                        contentColor = scheme.onTertiaryContainer;
                    } else if (graphics.Color.areEqual(color, scheme.errorContainer)) {
                        contentColor = scheme.onErrorContainer;
                    } else if (graphics.Color.areEqual(color, scheme.inverseSurface)) {
                        contentColor = scheme.inverseOnSurface;
                    } else {
                        // The surface role and all the surface-container roles give onSurface,
                        // surfaceVariant gives onSurfaceVariant, and a colour outside the scheme
                        // ends as unspecified.
                        boolean matches = graphics.Color.areEqual(color, scheme.surface);
                        contentColor = scheme.onSurface;
                        if (!matches) {
                            if (graphics.Color.areEqual(color, scheme.surfaceVariant)) {
                                contentColor = scheme.onSurfaceVariant;
                            } else if (!graphics.Color.areEqual(color, scheme.surfaceBright) && !graphics.Color.areEqual(color, scheme.surfaceContainer) && !graphics.Color.areEqual(color, scheme.surfaceContainerHigh)
                                    && !graphics.Color.areEqual(color, scheme.surfaceContainerHighest) && !graphics.Color.areEqual(color, scheme.surfaceContainerLow) && !graphics.Color.areEqual(color, scheme.surfaceContainerLowest)) {
                                contentColor = graphics.Colors.unspecified;
                            }
                        }
                    }
                    // An unspecified colour falls back to the ambient content colour
                    long resolvedColor = contentColor == graphics.Colors.unspecified ? ((graphics.Color) composer.consume(material.ContentColor.localContentColor)).value : contentColor;
                    composer.end(false);
                    ProvidedValue[] provided = new ProvidedValue[2];
                    // Extra elevation added on top of the inherited absolute tonal elevation; at
                    // zero, the provided elevation equals the inherited one.
                    float f = 0;
                    runtime.DynamicProvidableCompositionLocal elevationLocal = material.TonalElevation.localAbsoluteTonalElevation;
                    float elevation = ((unit.Dp) composer.consume(elevationLocal)).value + f;
                    // Children read the resolved content colour and the elevation through these
                    // two locals.
                    provided[0] = material.ContentColor.localContentColor.provides(new graphics.Color(resolvedColor));
                    provided[1] = elevationLocal.provides(new unit.Dp(elevation));
                    // The surface content runs inside the provider, so it sees the new colour and
                    // elevation; it gets the modifier, shape, bar colour, computed elevation and
                    // home-screen content.
                    runtime.ComposeHelpers.compositionLocalProvider(provided, lambdas.ComposableLambdas.composableLambda(-70914509, new material.SurfaceContent(fillElement, shape, color, elevation, null, f, content), composer), composer, 56);
                }
                return unit;
            }
            case 2: {
                runtime.ComposerImpl composer = (runtime.ComposerImpl) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    material.MaterialThemeKt.materialTheme(null, null, null, UpdateButtonStyles.surfaceLambda, composer, 3072);
                }
                return unit;
            }
            default: {
                runtime.ComposerImpl composer = (runtime.ComposerImpl) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Static hint text for the key field, reached by selector 3 and by any other
                    // selector not handled above.
                    material.TextKt.text("64-char hex from your dashboard\u2026", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
        }
    }

    static {
        // These selector numbers are what invoke switches on, so changing one here changes the
        // body that instance runs.
        HOME_SCREEN = new ComposeSlot(0);
        SURFACE = new ComposeSlot(1);
        THEME = new ComposeSlot(2);
        KEY_HINT = new ComposeSlot(3);
    }
}
