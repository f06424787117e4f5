/*
 * Button content lambda that draws a single text label at size 16 in medium weight. The label
 * reads "Disconnecting…" while disconnecting is true and "Disconnect" otherwise.
 */
package app.update;

import runtime.ComposerImpl;
import material.TextKt;
import style.FontWeight;
import kotlin.Unit;
import layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.tunnel.TunnelUtils;

public final class DisconnectButton implements Function3 {
        public final boolean disconnecting;

        public DisconnectButton(boolean disconnecting) {
            this.disconnecting = disconnecting;
        }

        @Override
        public final Object invoke(Object rowScope, Object $composer, Object $changed) {
            RowScope scope = (RowScope) rowScope;
            ComposerImpl composer = (ComposerImpl) $composer;
            Intrinsics.checkNotNullParameter(scope, "$this$Button");
            // Nothing changed and the composer may skip: leave the label as it is.
            if (((((Number) $changed).intValue()) & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The flag is fixed at construction, so showing a different label needs a new
                // instance built with the new value.
                String label = this.disconnecting ? "Disconnecting…" : "Disconnect";
                FontWeight weight = FontWeight.medium;
                TextKt.text(label, null, 0L, TunnelUtils.packInt(16), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            }
            return Unit.INSTANCE;
        }
}
