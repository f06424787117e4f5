/*
 * Composes the text label inside a button from an enum state held at construction. Variant 0 maps
 * ConnectionState ordinals to connection labels at size 16, and any other variant maps UpdateStage
 * ordinals to update labels at size 14. Both branches skip recomposition under the same test on
 * $changed and the composer, and both throw NoWhenBranchMatchedException for an ordinal they do
 * not map.
 */
package app.update;

import runtime.ComposerImpl;
import material.TextKt;
import style.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.tunnel.TunnelUtils;

/**
 * Button label content shared by two buttons. Variant 0 labels by ConnectionState and every other variant
 * by UpdateStage. state must be of the matching enum, or the cast throws.
 */
public final class StateButtonLabel implements Function3 {
        /**
         * Selects which enum type state is cast to: 0 picks ConnectionState, and any other value
         * picks UpdateStage.
         */
        public final int variant;

        /**
         * The state is held as a plain Enum so that one class can serve both enum types.
         */
        public final Enum state;

        public StateButtonLabel(Enum state, int variant) {
            this.variant = variant;
            this.state = state;
        }

        @Override
        public final Object invoke(Object rowScope, Object $composer, Object $changed) {
            String label;
            String label2;
            // Although default is listed first, a switch matches by value, so variant 0 still
            // reaches case 0. For example, variant 1 or -3 goes to the UpdateStage branch.
            switch (this.variant) {
                default:
                    RowScope scope = (RowScope) rowScope;
                    ComposerImpl composer = (ComposerImpl) $composer;
                    // The receiver is only checked for null and is not otherwise used in drawing.
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    // Nothing changed and the composer may skip: leave the label as it is.
                    if (((((Number) $changed).intValue()) & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Labels follow UpdateStage ordinals 0 to 6. Reordering that enum's
                        // constants silently swaps the labels.
                        switch (((UpdateStage) this.state).ordinal()) {
                            case 0:
                                label = "Check for update";
                                break;
                            case 1:
                                label = "Check again";
                                break;
                            case 2:
                                label = "Checking…";
                                break;
                            case 3:
                                label = "Download update";
                                break;
                            case 4:
                                label = "Install update";
                                break;
                            case 5:
                                label = "Retry";
                                break;
                            case 6:
                                label = "Resume";
                                break;
                            default:
                                // Reached only if UpdateStage gains a constant beyond ordinal 6
                                // that has no label here.
                                throw new NoWhenBranchMatchedException();
                        }
                        FontWeight weight = FontWeight.medium;
                        // Update labels are drawn at size 14, smaller than the size 16 used for
                        // connection labels here and in DisconnectButton.
                        TextKt.text(label, null, 0L, TunnelUtils.packInt(14), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                    }
                    return Unit.INSTANCE;
                case 0:
                    RowScope scope2 = (RowScope) rowScope;
                    ComposerImpl composer2 = (ComposerImpl) $composer;
                    Intrinsics.checkNotNullParameter(scope2, "$this$Button");
                    // This is the same skip rule as in the UpdateStage branch.
                    if (((((Number) $changed).intValue()) & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Labels follow ConnectionState ordinals 0 to 4. Reordering or adding constants
                        // there needs a matching change here.
                        switch (((ConnectionState) this.state).ordinal()) {
                            case 0:
                                label2 = "Connect";
                                break;
                            case 1:
                                label2 = "Connecting…";
                                break;
                            case 2:
                                label2 = "Disconnect";
                                break;
                            case 3:
                                label2 = "Disconnecting…";
                                break;
                            case 4:
                                label2 = "Retry";
                                break;
                            default:
                                // Reached only if ConnectionState gains a constant beyond ordinal
                                // 4 that has no label here.
                                throw new NoWhenBranchMatchedException();
                        }
                        FontWeight weight2 = FontWeight.medium;
                        TextKt.text(label2, null, 0L, TunnelUtils.packInt(16), null, weight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                    }
                    return Unit.INSTANCE;
            }
        }
}
