package app.update;

import runtime.ProvidableCompositionLocal;
import runtime.ProvidedValue;

import androidx.compose.foundation.layout.FillElement;

/**
 * Shared composable bodies; selector picks which one runs, and the static instances are reused
 * across compositions.
 */
public final class ComposeSlot implements kotlin.jvm.functions.Function2 {
    public static final ComposeSlot DIVIDER;
    public static final ComposeSlot GRADIENT_BAR;
    public static final ComposeSlot KEY_HINT;
    public static final ComposeSlot SPACER;
    public final int selector;

    public ComposeSlot(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.selector) {
            case 0: {
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj;
                // Skips when the change bits say nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UpdateComposablesKt.showHomeScreen(0, composer);
                }
                return unit;
            }
            case 1: {
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long color = UpdateComposablesKt.barColor;
                    FillElement fillElement = androidx.compose.foundation.layout.b_2.b;
                    L.b_2 content = UpdateButtonStyles.changeLambda;
                    runtime.DynamicProvidableCompositionLocal elevationLocalRead = A.X_2.a_3;
                    C0.a_2 shape = W.I_2.a;
                    ProvidableCompositionLocal colorSchemeLocal = A.m_2.a;
                    // The start group here must be balanced by composer.end(false) below, or
                    // composition fails.
                    composer.startReplaceGroup(-1680936624);
                    A.k_2 scheme = (A.k_2) composer.consume(A.m_2.a);
                    long contentColor;
                    // Picks the content colour paired with barColor in the colour scheme;
                    // unmatched colours fall through to later checks.
                    if (W.t_2.c(color, scheme.a)) {
                        contentColor = scheme.b;
                    } else if (W.t_2.c(color, scheme.f)) {
                        contentColor = scheme.g;
                    } else if (W.t_2.c(color, scheme.j)) {
                        contentColor = scheme.k;
                    } else if (W.t_2.c(color, scheme.n)) {
                        contentColor = scheme.o;
                    } else if (W.t_2.c(color, scheme.w)) {
                        contentColor = scheme.x;
                    } else if (W.t_2.c(color, scheme.c)) {
                        contentColor = scheme.d;
                    } else if (W.t_2.c(color, scheme.h)) {
                        contentColor = scheme.i;
                    } else if (W.t_2.c(color, scheme.l)) {
                        contentColor = scheme.m;
                    } else if (W.t_2.c(color, scheme.y)) {
                        contentColor = scheme.z;
                    } else if (W.t_2.c(color, scheme.u)) {
                        contentColor = scheme.v;
                    } else {
                        boolean matches = W.t_2.c(color, scheme.p);
                        contentColor = scheme.q;
                        if (!matches) {
                            if (W.t_2.c(color, scheme.r)) {
                                contentColor = scheme.s;
                            } else if (!W.t_2.c(color, scheme.D_3) && !W.t_2.c(color, scheme.F) && !W.t_2.c(color, scheme.G)
                                    && !W.t_2.c(color, scheme.H) && !W.t_2.c(color, scheme.I) && !W.t_2.c(color, scheme.J)) {
                                contentColor = W.t_2.g;
                            }
                        }
                    }
                    // 16 marks an unspecified colour: fall back to the ambient content colour
                    long resolvedColor = contentColor == 16L ? ((W.t_2) composer.consume(A.o_2.a)).a_3 : contentColor;
                    composer.end(false);
                    ProvidedValue[] provided = new ProvidedValue[2];
                    float f = 0;
                    runtime.DynamicProvidableCompositionLocal elevationLocal = A.X_2.a_3;
                    // The elevation adds zero to the ambient value, so nested bars inherit it.
                    float elevation = ((J0.e_2) composer.consume(elevationLocal)).h + f;
                    provided[0] = A.o_2.a.provides(new W.t_2(resolvedColor));
                    provided[1] = elevationLocal.provides(new J0.e_2(elevation));
                    // Provides the resolved content colour and elevation to the bar content.
                    runtime.ComposeHelpers.compositionLocalProvider(provided, L.g_2.b(-70914509, new A.V_2(fillElement, shape, color, elevation, null, f, content), composer), composer, 56);
                }
                return unit;
            }
            case 2: {
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    A.u_2.a(null, null, null, UpdateButtonStyles.checkLambda, composer, 3072);
                }
                return unit;
            }
            // Any selector above 2 draws the key hint text.
            default: {
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    A.d0_2.b("64-char hex from your dashboard\u2026", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
        }
    }

    static {
        SPACER = new ComposeSlot(0);
        GRADIENT_BAR = new ComposeSlot(1);
        DIVIDER = new ComposeSlot(2);
        KEY_HINT = new ComposeSlot(3);
    }
}
