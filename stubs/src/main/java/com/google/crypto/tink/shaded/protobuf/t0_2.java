// Stands in for Compose's border modifier and the logo's painterResource (the compose members of this merged class).
package com.google.crypto.tink.shaded.protobuf;

import runtime.ComposerImpl;

public final class t0_2 {
    public static ui.Modifier g(ui.Modifier modifier, float width, long color) {
        return modifier;
    }

    /** The logo's art is missing: a plain placeholder in the accent colour. */
    public static painting.Painter v(ComposerImpl composer) {
        return new painting.Painter(graphics.Graphics.color(4294626325L));
    }
}
