/*
 * Builds the app's home screen on the Compose runtime. showHomeScreen remembers all screen state:
 * the token, the editing flag, the connection state and error, bootstrap details, traffic totals
 * and history, and the update-check state. It then shows either the token card or the connected
 * status card, followed by the update banner and a footer. Each show function takes its inputs
 * plus the composer and a changed bit mask, builds a dirty mask from per-parameter comparisons,
 * and skips its body when nothing changed and the composer allows skipping. Button and input
 * callbacks are remembered objects that capture the MutableState holders, so user actions write
 * state that showHomeScreen reads, and the runtime reruns only the restart groups that read it.
 * Layout nodes are opened and closed in strict nested order, and buildChartPath turns a sample
 * list into a polyline scaled to a given height.
 */
package app.update;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Path;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.BorderKt;

import java.util.Iterator;
import java.util.List;

import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.State;
import wgmobile.Wgmobile;

/**
 * Holds only static colours and composable functions; being abstract, it cannot be instantiated
 * directly.
 */
public abstract class UpdateComposablesKt {
    public static final int stability = 0;
    /**
     * Passed as the first buttonColors argument of every filled button in this file, next to
     * black, the shared container colour and grey.
     */
    public static final long accentColor = graphics.Graphics.color(4294626325L);
    /**
     * Black is reused for card borders, body text, the text-field cursor and indicators, the logo
     * border and the second buttonColors argument.
     */
    public static final long blackColor = graphics.Graphics.color(4278190080L);
    /**
     * White fills the background of every card built by showTokenPanel, showStatusPanel and
     * showUpdateBanner.
     */
    public static final long whiteColor = graphics.Graphics.color(4294967295L);
    /**
     * Grey carries secondary text: small labels, rates, the subtitle, the version line and the
     * DISCONNECTING state.
     */
    public static final long greyColor = graphics.Graphics.color(4283585106L);
    // Surface background and text-button label colours, chosen from the four above so text stays readable.
    public static final long barColor = whiteColor;
    public static final long buttonTextColor = blackColor;
    public static final long linkTextColor = greyColor;

    /**
     * Draws the token card: a DEVICE TOKEN label, then either a masked preview with a change
     * button or an editable outlined field with optional validation text, then the connect button
     * and a status line chosen from state. Parameters map in order onto three-bit slots of changed
     * and dirty starting at bit 1: token 1-3, editing 4-6, onEdit 7-9, onInput 10-12, canConnect
     * 13-15, state 16-18, error 19-21, onConnect 22-24; bit 0 is the force flag.
     */
    public static final void showTokenPanel(String token, boolean editing, kotlin.jvm.functions.Function0 onEdit,
            kotlin.jvm.functions.Function1 onInput, boolean canConnect, ConnectionState state, String error,
            kotlin.jvm.functions.Function0 onConnect, runtime.ComposerImpl composer, int changed) {
        // The constant key names this function's group in the slot table; every path below reaches
        // endRestartGroup, which closes it.
        composer.startRestartGroup(1439529983);
        int dirty;
        // When the caller left token's slot at 0 it is compared here: 4 marks it different, 2 the
        // same; a nonzero slot from the caller is taken as is and no comparison runs.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(token) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later parameter repeats this pattern three bits higher (32/16 for editing, 256/128
        // for onEdit and so on); callbacks use changedInstance, which compares object identity
        // rather than equality.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(editing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onInput) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(canConnect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(state) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(error) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onConnect) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the low bit of all eight slots; matching 0x492492 means no
        // forced redraw and every slot reads same, so with skipping allowed the card stays as last
        // drawn. Example: if only error changed, its slot holds 4 at bits 19-21, bit 19 is clear,
        // the test fails and the body runs.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer bordered card
            ui.EmptyModifier baseModifier = ui.EmptyModifier.instance;
            // Caps the card at 480 wide, then fills whatever width is available up to that cap.
            ui.Modifier widthModifier = androidx.compose.foundation.layout.SizeKt.widthIn(baseModifier, 0.0F, 480, 1);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillWholeMaxWidth;
            ui.Modifier cardModifier = widthModifier.then(fillMaxWidth);
            float borderWidth = 2;
            style.Spec rectangle = graphics.Graphics.rectangleShape;
            long black = blackColor;
            // Border and background are applied before the 20 of padding, so both cover the full
            // card while only the content is inset.
            ui.Modifier surfaceModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.foundation.BackgroundKt.background(BorderKt.border(cardModifier, borderWidth, black), whiteColor, rectangle), 20);
            // The outer container is a Box aligned top-start that holds a single column.
            measure.MeasurePolicy boxMeasure = layout.BoxLayout.measurePolicy(ui.Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            ui.Modifier boxMaterialized = ui.Modifiers.materialize(composer, surfaceModifier);
            node.NodeFactory constructor = node.NodeSetters.constructor;
            // Emitting layout nodes needs a runtime.Applier; otherwise invalidApplier is called
            // and throw null ends the call either way. The flag is reused for every nested node
            // below.
            boolean validApplier = composer.applier instanceof runtime.Applier;
            if (!validApplier) {
                runtime.ComposeHelpers.invalidApplier();
                throw null;
            }
            // First pass creates the Box node, later passes reuse the existing one; the node stays
            // open until the matching end(true) at the end of the else branch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasure = node.NodeSetters.setMeasurePolicy;
            // Measure policy and composition locals are written onto the node through updateNode
            // before the modifier is set.
            runtime.ComposeHelpers.updateNode(composer, setMeasure, boxMeasure);
            node.NodeSetter setLocals = node.NodeSetters.setLocals;
            runtime.ComposeHelpers.updateNode(composer, setLocals, boxLocals);
            node.NodeSetter setKeyHash = node.NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered value
            // differs, so a steady recomposition does not touch it.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                runtime.CompositeKeys.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeSetters.setModifier;
            runtime.ComposeHelpers.updateNode(composer, setModifier, boxMaterialized);
            layout.Arrangement startArrangement = layout.Arrangements.start;
            // Column children are spaced 12 apart and start-aligned.
            layout.ColumnMeasurePolicy columnMeasure = layout.ColumnLayout.measurePolicy(new layout.SpacedBy(12),
                    ui.Alignments.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            // The column takes the bare modifier; all sizing and decoration stays on the enclosing
            // Box.
            ui.Modifier columnMaterialized = ui.Modifiers.materialize(composer, baseModifier);
            if (!validApplier) {
                runtime.ComposeHelpers.invalidApplier();
                throw null;
            }
            // Second nested node, the column inside the Box; it is closed by the end(true) just
            // before the Box's own end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.updateNode(composer, setMeasure, columnMeasure);
            runtime.ComposeHelpers.updateNode(composer, setLocals, columnLocals);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                runtime.CompositeKeys.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            runtime.ComposeHelpers.updateNode(composer, setModifier, columnMaterialized);
            style.FontWeight bold = style.FontWeight.bold;
            // Every text size in this file goes through TunnelUtils.packInt with a plain number.
            long labelSize = app.tunnel.TunnelUtils.packInt(11);
            long secondary = greyColor;
            // The label uses secondary while it still holds grey; secondary may be reassigned
            // later for the status line, so this call has to come first.
            material.TextKt.text("DEVICE TOKEN", null, secondary, labelSize, null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 200070, 0, 131026);
            // Connecting disables both the token field and the connect button below.
            ConnectionState connecting = ConnectionState.Connecting;
            // Preview mode needs editing off and a non-empty token; an empty token always shows
            // the field, whatever editing says.
            if (!editing && token.length() != 0) {
                // Each branch has its own replace-group key, so flipping between preview and field
                // swaps the emitted content instead of reusing mismatched slots.
                composer.startReplaceGroup(-78072502);
                ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
                // The row puts the preview and the change button at opposite ends, vertically
                // centred, filling the card width.
                layout.RowMeasurePolicy rowMeasure = layout.RowLayout.measurePolicy(layout.Arrangements.spaceBetween,
                        centerVertically, composer, 54);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                ui.Modifier rowMaterialized = ui.Modifiers.materialize(composer, fillMaxWidth);
                if (!validApplier) {
                    runtime.ComposeHelpers.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.ComposeHelpers.updateNode(composer, setMeasure, rowMeasure);
                runtime.ComposeHelpers.updateNode(composer, setLocals, rowLocals);
                if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    runtime.CompositeKeys.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                runtime.ComposeHelpers.updateNode(composer, setModifier, rowMaterialized);
                // Masked preview: only the last four characters are shown
                String trimmed = kotlin.text.StringsKt.trim(token).toString();
                String tokenPreview;
                // A non-empty token shorter than 8 characters after trimming, including an
                // all-whitespace one, still reads as not set. Example: "  abcdef0123  " trims to
                // 10 characters and shows eight bullets followed by 0123.
                if (trimmed.length() < 8) {
                    tokenPreview = "\u2022\u2022\u2022\u2022 not set";
                } else {
                    int length = trimmed.length();
                    // length is at least 8 on this path, so the minimum always picks 4 and
                    // substring returns the final four characters.
                    String lastFour = trimmed.substring(length - (4 > length ? length : 4));
                    tokenPreview = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022".concat(lastFour);
                }
                // The preview is drawn in black at size 14 with medium weight.
                material.TextKt.text(tokenPreview, null, black, app.tunnel.TunnelUtils.packInt(14), null,
                        style.FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                        0, 131026);
                // onEdit's slot, bits 7-9 of dirty, is shifted down into the button's first slot,
                // so the button can skip when only other inputs changed.
                material.ButtonKt.textButton(onEdit, null, false, null, null, null, null, null, null,
                        UpdateButtonStyles.changeButton, composer, dirty >> 6 & 0xe | 0x30000000, 510);
                // Closes the row node first and then the replace group, mirroring the order they
                // were opened.
                composer.end(true);
                composer.end(false);
            } else {
                // Editing branch, used while editing is true or whenever the token is empty.
                composer.startReplaceGroup(-79156076);
                keyboard.KeyboardOptions tokenKeyboard = new keyboard.KeyboardOptions(2, 123);
                material.TextFieldDefaults textFieldDefaults = material.TextFieldDefaults.instance;
                long inputColor = graphics.Colors.unspecified;
                // Field colours start from the current ColorScheme read through consume, so a
                // theme change reaches this composition.
                material.ColorScheme colorScheme = (material.ColorScheme) composer.consume(
                        material.ColorSchemes.localColorScheme);
                // Defaults are built once per ColorScheme object and cached on its
                // defaultTextFieldColors field; later passes find them there and skip
                // construction.
                material.TextFieldColors defaults = colorScheme.defaultTextFieldColors;
                // The cache fill sits in its own small replace group, so building the defaults or
                // finding them cached keeps the slots that follow in the same place.
                composer.startReplaceGroup(1540400102);
                if (defaults == null) {
                    long transparent;
                    // Entries are scheme colours picked by fromToken index, some at 0.38 or 0.12
                    // alpha; the four container entries are transparent and the selection colours
                    // come from the local text selection colours.
                    material.TextFieldColors created = new material.TextFieldColors(
                            material.ColorSchemes.fromToken(colorScheme, 18),
                            material.ColorSchemes.fromToken(colorScheme, 18),
                            graphics.Colors.withAlpha(material.ColorSchemes.fromToken(colorScheme, 18), 0.38F),
                            material.ColorSchemes.fromToken(colorScheme, 18),
                            transparent = graphics.Colors.transparent, transparent, transparent, transparent,
                            material.ColorSchemes.fromToken(colorScheme, 26),
                            material.ColorSchemes.fromToken(colorScheme, 2),
                            (selection.TextSelectionColors) composer.consume(selection.SelectionLocals.localTextSelectionColors),
                            material.ColorSchemes.fromToken(colorScheme, 26),
                            material.ColorSchemes.fromToken(colorScheme, 24),
                            graphics.Colors.withAlpha(material.ColorSchemes.fromToken(colorScheme, 18), 0.12F),
                            material.ColorSchemes.fromToken(colorScheme, 2),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            graphics.Colors.withAlpha(material.ColorSchemes.fromToken(colorScheme, 18), 0.38F),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            graphics.Colors.withAlpha(material.ColorSchemes.fromToken(colorScheme, 18), 0.38F),
                            material.ColorSchemes.fromToken(colorScheme, 2),
                            material.ColorSchemes.fromToken(colorScheme, 26),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            graphics.Colors.withAlpha(material.ColorSchemes.fromToken(colorScheme, 18), 0.38F),
                            material.ColorSchemes.fromToken(colorScheme, 2),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            graphics.Colors.withAlpha(material.ColorSchemes.fromToken(colorScheme, 18), 0.38F),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            graphics.Colors.withAlpha(material.ColorSchemes.fromToken(colorScheme, 18), 0.38F),
                            material.ColorSchemes.fromToken(colorScheme, 2),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            graphics.Colors.withAlpha(material.ColorSchemes.fromToken(colorScheme, 19), 0.38F),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            material.ColorSchemes.fromToken(colorScheme, 19),
                            graphics.Colors.withAlpha(material.ColorSchemes.fromToken(colorScheme, 19), 0.38F),
                            material.ColorSchemes.fromToken(colorScheme, 19));
                    defaults = colorScheme.defaultTextFieldColors = created;
                }
                // Closes the cache group on both paths, whether or not the defaults were just
                // built.
                composer.end(false);
                // An unspecified colour keeps the default one; the cursor and borders use black
                long focusedTextColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.focusedTextColor;
                long unfocusedTextColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.unfocusedTextColor;
                long disabledTextColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.disabledTextColor;
                long errorTextColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.errorTextColor;
                long focusedContainerColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.focusedContainerColor;
                long unfocusedContainerColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.unfocusedContainerColor;
                long disabledContainerColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.disabledContainerColor;
                long errorContainerColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.errorContainerColor;
                long cursorColor = black != graphics.Colors.unspecified ? black : defaults.cursorColor;
                long errorCursorColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.errorCursorColor;
                long focusedIndicatorColor = black != graphics.Colors.unspecified ? black : defaults.focusedIndicatorColor;
                long unfocusedIndicatorColor = black != graphics.Colors.unspecified ? black : defaults.unfocusedIndicatorColor;
                long disabledIndicatorColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.disabledIndicatorColor;
                long errorIndicatorColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.errorIndicatorColor;
                long focusedLeadingIconColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.focusedLeadingIconColor;
                long unfocusedLeadingIconColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.unfocusedLeadingIconColor;
                long disabledLeadingIconColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.disabledLeadingIconColor;
                long errorLeadingIconColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.errorLeadingIconColor;
                long focusedTrailingIconColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.focusedTrailingIconColor;
                long unfocusedTrailingIconColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.unfocusedTrailingIconColor;
                long disabledTrailingIconColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.disabledTrailingIconColor;
                long errorTrailingIconColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.errorTrailingIconColor;
                long focusedLabelColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.focusedLabelColor;
                long unfocusedLabelColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.unfocusedLabelColor;
                long disabledLabelColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.disabledLabelColor;
                long errorLabelColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.errorLabelColor;
                long focusedPlaceholderColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.focusedPlaceholderColor;
                long unfocusedPlaceholderColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.unfocusedPlaceholderColor;
                long disabledPlaceholderColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.disabledPlaceholderColor;
                long errorPlaceholderColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.errorPlaceholderColor;
                long focusedSupportingTextColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.focusedSupportingTextColor;
                long unfocusedSupportingTextColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.unfocusedSupportingTextColor;
                long disabledSupportingTextColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.disabledSupportingTextColor;
                long errorSupportingTextColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.errorSupportingTextColor;
                long focusedPrefixColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.focusedPrefixColor;
                long unfocusedPrefixColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.unfocusedPrefixColor;
                long disabledPrefixColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.disabledPrefixColor;
                long errorPrefixColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.errorPrefixColor;
                long focusedSuffixColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.focusedSuffixColor;
                long unfocusedSuffixColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.unfocusedSuffixColor;
                long disabledSuffixColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.disabledSuffixColor;
                long errorSuffixColor = inputColor != graphics.Colors.unspecified ? inputColor : defaults.errorSuffixColor;
                // The merged colours keep the defaults' text selection colours unchanged and
                // become the field's colour set.
                material.TextFieldColors styleOverride = new material.TextFieldColors(focusedTextColor,
                        unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor,
                        unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor,
                        errorCursorColor, defaults.textSelectionColors, focusedIndicatorColor, unfocusedIndicatorColor,
                        disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
                        disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
                        unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
                        focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
                        focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                        errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor,
                        disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor,
                        disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
                        disabledSuffixColor, errorSuffixColor);
                // The field stays editable in every state except Connecting.
                boolean fieldEnabled = state != connecting;
                composer.startReplaceGroup(-141098335);
                // True only when onInput's slot holds exactly the different pattern (bit 11 set,
                // bits 10 and 12 clear); then the wrapper is rebuilt around the new callback,
                // otherwise the remembered one is reused.
                boolean onInputChanged = (dirty & 0x1c00) == 2048;
                Object filterValue = composer.rememberedValue();
                // runtime.Composers.empty marks a slot that has never been written, which is the
                // case on first composition.
                if (onInputChanged || filterValue == runtime.Composers.empty) {
                    // The field calls this LowercaseForwarder, which holds onInput, instead of
                    // calling onInput directly.
                    filterValue = new LowercaseForwarder(onInput);
                    composer.updateRememberedValue(filterValue);
                }
                // The cast is sound because this slot only ever receives the LowercaseForwarder
                // stored just above.
                kotlin.jvm.functions.Function1 filter = (kotlin.jvm.functions.Function1) filterValue;
                composer.end(false);
                // The field shows token as its value and reports edits only through filter;
                // token's slot from dirty is handed over as the field's first slot. The key hint
                // and rectangle shape are shared constants.
                material.OutlinedTextFieldKt.outlinedTextField(token, filter, fillMaxWidth, fieldEnabled, false, null,
                        null, UpdateButtonStyles.keyHintLambda, null, null, null, null, null, false, null, tokenKeyboard,
                        null, true, 0, 0, null, rectangle, styleOverride, composer, dirty & 0xe | 0xc00180, 12779520,
                        48);
                // The validation text appears only once something is typed and canConnect is
                // false, so an empty field shows no error.
                if (token.length() > 0 && !canConnect) {
                    material.TextKt.text("Token must be 64 hex characters (0-9, a-f).", null,
                            graphics.Graphics.color(4290321436L), app.tunnel.TunnelUtils.packInt(12), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                // Closes the editing branch's replace group; the preview branch closes its own
                // group separately.
                composer.end(false);
            }
            // The connect button needs a connectable token and is disabled while Connecting;
            // StateButtonLabel builds its label from state.
            boolean connectEnabled = canConnect && state != connecting;
            layout.PaddingValues contentPadding = material.ButtonDefaults.contentPadding;
            // The same container colour is used by all three filled buttons in this file.
            long buttonContainer = graphics.Graphics.color(4294178038L);
            material.ButtonColors buttonStyle = material.ButtonDefaults.buttonColors(accentColor, black,
                    buttonContainer, secondary, composer);
            // onConnect's slot, bits 22-24, is shifted down 21 into the button's first slot; the
            // button carries the same black border as the card.
            material.ButtonKt.button(onConnect, BorderKt.border(fillMaxWidth, borderWidth, black), connectEnabled, rectangle,
                    buttonStyle, null, null, null, null,
                    lambdas.ComposableLambdas.composableLambda(1580809707, new StateButtonLabel(state, 0), composer),
                    composer, dirty >> 21 & 0xe | 0x30000c30, 480);
            int ordinal = state.ordinal();
            String statusText;
            // Keyed on ConnectionState declaration order, so reordering its constants changes which text
            // each state gets. Ordinals 2 and 3 give empty text and therefore no status line.
            // Ordinal 4 shows the stored error, or "Connection failed." when it is null. Any
            // further constant throws.
            switch (ordinal) {
                case 0:
                    statusText = "Not connected.";
                    break;
                case 1:
                    statusText = "Bootstrapping + bringing up tunnel\u2026";
                    break;
                case 2:
                case 3:
                    statusText = "";
                    break;
                case 4:
                    statusText = error == null ? "Connection failed." : error;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            composer.startReplaceGroup(-140982964);
            // A colour is chosen only for a non-empty text: grey by default, or the error colour
            // when the switch map gives case 3 for this state.
            if (statusText.length() > 0) {
                // EnumSwitchMaps.$EnumSwitchMapping$0 turns the state's ordinal into a case
                // number; case 3 swaps grey for the colour of the validation message, and every
                // other case keeps grey.
                switch (EnumSwitchMaps.$EnumSwitchMapping$0[state.ordinal()]) {
                    case 3:
                        secondary = graphics.Graphics.color(4290321436L);
                        break;
                    default:
                        break;
                }
                material.TextKt.text(statusText, null, secondary, app.tunnel.TunnelUtils.packInt(13), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            // Closes the status group, then the column, then the Box, in reverse order of opening.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        }
        // endRestartGroup closes the group opened at the top. When it returns a scope, its block
        // is set to a ConnectionScreenContent holding the same arguments and the original changed
        // value, not dirty, so the runtime can rerun just this card.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ConnectionScreenContent(token, editing, onEdit, onInput, canConnect, state,
                    error, onConnect, changed);
        }
    }

    /**
     * Draws the connected card: a CONNECTED or DISCONNECTING label, optional account, device and
     * plan rows, the public address, a 110-high traffic chart, RX and TX totals with the latest
     * rates, and a disconnect button. Slots run three bits each from bit 1: accountEmail 1-3,
     * shortKey 4-6, plan 7-9, publicAddrShort 10-12, rxBytes 13-15, txBytes 16-18, samples 19-21,
     * isStopping 22-24, onDisconnect 25-27.
     */
    public static final void showStatusPanel(String accountEmail, String shortKey, String plan,
            String publicAddrShort, long rxBytes, long txBytes, List samples, boolean isStopping,
            kotlin.jvm.functions.Function0 onDisconnect, runtime.ComposerImpl composer, int changed) {
        // Distinct key from the token card, so the runtime never confuses the two cards' groups
        // when the screen switches between them.
        composer.startRestartGroup(1301099792);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(accountEmail) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(shortKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(plan) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(publicAddrShort) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // rxBytes and txBytes are compared by value, so unchanged totals do not count as a
            // change.
            dirty |= composer.changed(rxBytes) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(txBytes) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // samples is compared by identity; only a different list object marks it changed, and
            // a list altered in place counts as the same.
            dirty |= composer.changedInstance(samples) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(isStopping) ? 8388608 : 4194304;
        }
        // onDisconnect's slot is folded in last to form fullDirty, which every child call below
        // shifts from.
        int fullDirty = (changed & 0x6000000) == 0
                ? dirty | (composer.changedInstance(onDisconnect) ? 67108864 : 33554432)
                : dirty;
        // 0x2492493 covers bit 0 and the low bit of all nine slots; equality with 0x2492492 means
        // every argument compared the same and no redraw was forced.
        if ((fullDirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The card shell is built the same way as in showTokenPanel: width capped at 480,
            // 2-wide black border, white background, 20 padding.
            ui.EmptyModifier baseModifier = ui.EmptyModifier.instance;
            ui.Modifier widthModifier = androidx.compose.foundation.layout.SizeKt.widthIn(baseModifier, 0.0F, 480, 1);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillWholeMaxWidth;
            ui.Modifier cardModifier = widthModifier.then(fillMaxWidth);
            float borderWidth = 2;
            style.Spec rectangle = graphics.Graphics.rectangleShape;
            long black = blackColor;
            ui.Modifier surfaceModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.foundation.BackgroundKt.background(BorderKt.border(cardModifier, borderWidth, black), whiteColor, rectangle), 20);
            measure.MeasurePolicy boxMeasure = layout.BoxLayout.measurePolicy(ui.Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            ui.Modifier boxMaterialized = ui.Modifiers.materialize(composer, surfaceModifier);
            node.NodeFactory constructor = node.NodeSetters.constructor;
            boolean validApplier = composer.applier instanceof runtime.Applier;
            if (!validApplier) {
                runtime.ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasure = node.NodeSetters.setMeasurePolicy;
            runtime.ComposeHelpers.updateNode(composer, setMeasure, boxMeasure);
            node.NodeSetter setLocals = node.NodeSetters.setLocals;
            runtime.ComposeHelpers.updateNode(composer, setLocals, boxLocals);
            node.NodeSetter setKeyHash = node.NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                runtime.CompositeKeys.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeSetters.setModifier;
            runtime.ComposeHelpers.updateNode(composer, setModifier, boxMaterialized);
            layout.Arrangement startArrangement = layout.Arrangements.start;
            // Card children sit 14 apart.
            layout.SpacedBy columnSpacing = new layout.SpacedBy(14);
            ui.HorizontalAlignment start = ui.Alignments.start;
            layout.ColumnMeasurePolicy columnMeasure = layout.ColumnLayout.measurePolicy(columnSpacing, start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            ui.Modifier columnMaterialized = ui.Modifiers.materialize(composer, baseModifier);
            if (!validApplier) {
                runtime.ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.updateNode(composer, setMeasure, columnMeasure);
            runtime.ComposeHelpers.updateNode(composer, setLocals, columnLocals);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                runtime.CompositeKeys.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            runtime.ComposeHelpers.updateNode(composer, setModifier, columnMaterialized);
            // isStopping switches both the label text and its colour.
            String stateLabel = isStopping ? "DISCONNECTING\u2026" : "CONNECTED";
            // The non-stopping colour is the same one the update banner uses for message ordinal
            // 4.
            long stateColor = isStopping ? greyColor : graphics.Graphics.color(4279657780L);
            style.FontWeight bold = style.FontWeight.bold;
            material.TextKt.text(stateLabel, null, stateColor, app.tunnel.TunnelUtils.packInt(11), null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.startReplaceGroup(-1957231273);
            // The details column is emitted only when at least one of the three strings is
            // non-empty; when all three are empty, no column and no extra gap appear.
            if (accountEmail.length() > 0 || shortKey.length() > 0 || plan.length() > 0) {
                // Detail rows are packed 2 apart, reusing the border width value as spacing.
                layout.ColumnMeasurePolicy detailsMeasure = layout.ColumnLayout.measurePolicy(
                        new layout.SpacedBy(borderWidth), start, composer, 6);
                int detailsKeyHash = composer.compoundKeyHash;
                CompositionLocalMap detailsLocals = composer.currentCompositionLocalMap();
                ui.Modifier detailsMaterialized = ui.Modifiers.materialize(composer, baseModifier);
                if (!validApplier) {
                    runtime.ComposeHelpers.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.ComposeHelpers.updateNode(composer, setMeasure, detailsMeasure);
                runtime.ComposeHelpers.updateNode(composer, setLocals, detailsLocals);
                if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(detailsKeyHash))) {
                    runtime.CompositeKeys.updateCompositeKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
                }
                runtime.ComposeHelpers.updateNode(composer, setModifier, detailsMaterialized);
                // Each detail row sits in its own replace group, so one row appearing or vanishing
                // does not shift the slots of the others.
                composer.startReplaceGroup(614422894);
                if (accountEmail.length() > 0) {
                    // accountEmail's slot, bits 1-3, moves up 3 to showLabelValue's value slot at
                    // bits 4-6. The 6 fills the label slot, so the constant label is never
                    // compared. Example: a slot value of 4 becomes 32, marking the value
                    // different.
                    showLabelValue("ACCOUNT", accountEmail, composer, fullDirty << 3 & 0x70 | 6);
                }
                composer.end(false);
                composer.startReplaceGroup(614427753);
                if (shortKey.length() > 0) {
                    // shortKey already sits at bits 4-6, the same place as the callee's value
                    // slot, so it passes through unshifted.
                    showLabelValue("DEVICE", shortKey, composer, fullDirty & 0x70 | 6);
                }
                composer.end(false);
                composer.startReplaceGroup(614432443);
                if (plan.length() > 0) {
                    // plan's slot, bits 7-9, moves down 3 into bits 4-6.
                    showLabelValue("PLAN", plan, composer, fullDirty >> 3 & 0x70 | 6);
                }
                composer.end(false);
                // Closes the details column node; the replace group around it is closed right
                // after.
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(-1957211166);
            // A null address draws nothing, while an empty string would still emit an empty text.
            if (publicAddrShort != null) {
                material.TextKt.text(publicAddrShort, null, black, app.tunnel.TunnelUtils.packInt(13), null,
                        style.FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                        0, 131026);
            }
            composer.end(false);
            // samples' slot, bits 19-21, shifts down 18 into the chart's first slot. 0x30 fills
            // the slot of the freshly built height modifier, so the chart treats it as unchanged
            // without comparing it.
            showTrafficChart(samples, androidx.compose.foundation.layout.SizeKt.height(fillMaxWidth, 110), composer,
                    fullDirty >> 18 & 0xe | 0x30);
            // RX and TX stats sit side by side, 24 apart, top-aligned, across the full width.
            layout.RowMeasurePolicy rowMeasure = layout.RowLayout.measurePolicy(new layout.SpacedBy(24),
                    ui.Alignments.top, composer, 6);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            ui.Modifier rowMaterialized = ui.Modifiers.materialize(composer, fillMaxWidth);
            if (!validApplier) {
                runtime.ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.updateNode(composer, setMeasure, rowMeasure);
            runtime.ComposeHelpers.updateNode(composer, setLocals, rowLocals);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                runtime.CompositeKeys.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            runtime.ComposeHelpers.updateNode(composer, setModifier, rowMaterialized);
            long rxColor = graphics.Graphics.color(4279203438L);
            String rxTotal = util.CommonUtils.formatBytes(rxBytes);
            // The rate comes from the newest sample; an empty history shows a rate of 0.
            TpSample lastRx = (TpSample) kotlin.collections.CollectionsKt.lastOrNull(samples);
            // 54 sets bits 1-2 and 4-5, the name and colour slots, so the constant label and
            // colour are not compared; the size and rate slots stay 0 and showStatRow compares
            // them itself.
            showStatRow("RX", rxColor, rxTotal, util.CommonUtils.formatRate(lastRx != null ? lastRx.rxBps : 0L),
                    composer, 54);
            long txColor = graphics.Graphics.color(4290007817L);
            String txTotal = util.CommonUtils.formatBytes(txBytes);
            // lastOrNull runs again for TX and returns the same last element as for RX.
            TpSample lastTx = (TpSample) kotlin.collections.CollectionsKt.lastOrNull(samples);
            showStatRow("TX", txColor, txTotal, util.CommonUtils.formatRate(lastTx != null ? lastTx.txBps : 0L),
                    composer, 54);
            // Closes the stats row before the disconnect button, which belongs to the card column.
            composer.end(true);
            layout.PaddingValues contentPadding = material.ButtonDefaults.contentPadding;
            long buttonContainer = graphics.Graphics.color(4294178038L);
            material.ButtonColors buttonStyle = material.ButtonDefaults.buttonColors(accentColor, black,
                    buttonContainer, greyColor, composer);
            // Disabled while isStopping is true, and DisconnectButton builds its label from the
            // same flag. onDisconnect's slot, bits 25-27, shifts down 24 into the button's first
            // slot.
            material.ButtonKt.button(onDisconnect, BorderKt.border(fillMaxWidth, borderWidth, black), !isStopping, rectangle,
                    buttonStyle, null, null, null, null,
                    lambdas.ComposableLambdas.composableLambda(-406289244, new DisconnectButton(isStopping), composer),
                    composer, fullDirty >> 24 & 0xe | 0x30000c30, 480);
            // Closes the card column and then the Box.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // DownloadProgressContent is this card's rerun block and carries the same arguments
            // with the original changed value.
            recomposeScope.block = new DownloadProgressContent(accountEmail, shortKey, plan, publicAddrShort, rxBytes,
                    txBytes, samples, isStopping, onDisconnect, changed);
        }
    }

    /**
     * Draws one detail row: a small bold grey label at least 56 wide, then the value in black
     * filling the rest of the row. name uses slot bits 1-3 and value bits 4-6.
     */
    public static final void showLabelValue(String name, String value, runtime.ComposerImpl composer, int changed) {
        composer.startRestartGroup(1204504991);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // value's slot is compared here only when the caller left it 0.
        int fullDirty = (changed & 0x30) == 0 ? dirty | (composer.changed(value) ? 32 : 16) : dirty;
        // 0x13 keeps bit 0 and the low bit of both slots; 18 means both read same.
        if ((fullDirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.EmptyModifier baseModifier = ui.EmptyModifier.instance;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillWholeMaxWidth;
            ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
            layout.RowMeasurePolicy rowMeasure = layout.RowLayout.measurePolicy(layout.Arrangements.start,
                    centerVertically, composer, 48);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            // The row fills the available width, so the weighted value below has space to expand
            // into.
            ui.Modifier materialized = ui.Modifiers.materialize(composer, fillMaxWidth);
            node.NodeFactory constructor = node.NodeSetters.constructor;
            if (!(composer.applier instanceof runtime.Applier)) {
                runtime.ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.updateNode(composer, node.NodeSetters.setMeasurePolicy, rowMeasure);
            runtime.ComposeHelpers.updateNode(composer, node.NodeSetters.setLocals, localMap);
            node.NodeSetter setCompositeKey = node.NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                runtime.CompositeKeys.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash,
                        setCompositeKey);
            }
            runtime.ComposeHelpers.updateNode(composer, node.NodeSetters.setModifier, materialized);
            style.FontWeight bold = style.FontWeight.bold;
            long nameSize = app.tunnel.TunnelUtils.packInt(9);
            // With a minimum width of 56, labels shorter than that leave every row's value
            // starting at the same x. name's slot passes straight through as the text's first
            // slot.
            material.TextKt.text(name,
                    androidx.compose.foundation.layout.SizeKt.widthIn(androidx.compose.foundation.layout.PaddingKt.padding(baseModifier, 0.0F,
                    0.0F, 8, 11), 56, 0.0F, 2), greyColor, nameSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, fullDirty & 0xe | 0x30db0, 0, 131024);
            long valueSize = app.tunnel.TunnelUtils.packInt(12);
            style.FontWeight medium = style.FontWeight.medium;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The weight of 1 gives the value all the width left after the label; value's slot
            // moves from bits 4-6 down to bits 1-3 for this text call.
            material.TextKt.text(value, new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    blackColor, valueSize, null, medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    fullDirty >> 3 & 0xe | 0x30d80, 3120, 120784);
            // Closes the row node before the restart group ends.
            composer.end(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SwitchableContent(changed, 0, name, value);
        }
    }

    /**
     * Draws one stat column: the name in the given colour, the formatted total large and bold, and
     * the rate in small grey text. Slots: name 1-3, color 4-6, size 7-9, rateLabel 10-12.
     */
    public static final void showStatRow(String name, long color, String size, String rateLabel,
            runtime.ComposerImpl composer, int changed) {
        composer.startRestartGroup(-200699131);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(rateLabel) ? 2048 : 1024;
        }
        // Skips only when bit 0 is clear and all four slots read same (mask 0x493, target 1170).
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(ui.EmptyModifier.instance, 0.0F, 0.0F,
                    8, 11);
            layout.ColumnMeasurePolicy columnMeasure = layout.ColumnLayout.measurePolicy(layout.Arrangements.top,
                    ui.Alignments.start, composer, 0);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ui.Modifier materialized = ui.Modifiers.materialize(composer, columnModifier);
            node.NodeFactory constructor = node.NodeSetters.constructor;
            if (!(composer.applier instanceof runtime.Applier)) {
                runtime.ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.updateNode(composer, node.NodeSetters.setMeasurePolicy, columnMeasure);
            runtime.ComposeHelpers.updateNode(composer, node.NodeSetters.setLocals, localMap);
            node.NodeSetter setCompositeKey = node.NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                runtime.CompositeKeys.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash,
                        setCompositeKey);
            }
            runtime.ComposeHelpers.updateNode(composer, node.NodeSetters.setModifier, materialized);
            long nameSize = app.tunnel.TunnelUtils.packInt(10);
            style.FontWeight bold = style.FontWeight.bold;
            // name's slot stays at bits 1-3, and color's slot shifts up 3 to bits 7-9, the text
            // call's colour slot.
            material.TextKt.text(name, null, color, nameSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty & 0xe | 0x30c00 | dirty << 3 & 0x380, 0, 131026);
            long sizeSize = app.tunnel.TunnelUtils.packInt(18);
            // size's slot shifts down 6 to bits 1-3; the total is drawn in black at 18.
            material.TextKt.text(size, null, blackColor, sizeSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty >> 6 & 0xe | 0x30d80, 0, 131026);
            long rateSize = app.tunnel.TunnelUtils.packInt(11);
            // rateLabel's slot shifts down 9 to bits 1-3.
            material.TextKt.text(rateLabel, null, greyColor, rateSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, dirty >> 9 & 0xe | 0xd80, 0, 131058);
            composer.end(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // StatusRowContent reruns this stat column with its original arguments.
            recomposeScope.block = new StatusRowContent(name, color, size, rateLabel, changed);
        }
    }

    /**
     * Draws the chart frame, a 2-wide black border over a fixed background colour, and inside it a
     * canvas inset by 4. The canvas draws with a remembered ChartDrawer built from samples and the
     * two series colours. samples uses slot bits 1-3 and modifier bits 4-6.
     */
    public static final void showTrafficChart(List samples, ui.Modifier modifier, runtime.ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(806146640);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(samples) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier's slot is compared only when the caller left it 0; the skip test then needs
        // both slots same and bit 0 clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // These two colours match the RX and TX stat labels in showStatusPanel, so each line
            // has the same colour as its label.
            long rxColor = graphics.Graphics.color(4279203438L);
            long txColor = graphics.Graphics.color(4290007817L);
            // The caller's modifier comes first, so its size applies to the bordered, filled
            // frame.
            ui.Modifier chartModifier = androidx.compose.foundation.BackgroundKt.background(BorderKt.border(modifier, 2, blackColor),
                    graphics.Graphics.color(4294638329L), graphics.Graphics.rectangleShape);
            measure.MeasurePolicy boxMeasure = layout.BoxLayout.measurePolicy(ui.Alignments.topStart, false);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ui.Modifier materialized = ui.Modifiers.materialize(composer, chartModifier);
            node.NodeFactory constructor = node.NodeSetters.constructor;
            if (!(composer.applier instanceof runtime.Applier)) {
                runtime.ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.updateNode(composer, node.NodeSetters.setMeasurePolicy, boxMeasure);
            runtime.ComposeHelpers.updateNode(composer, node.NodeSetters.setLocals, localMap);
            node.NodeSetter setCompositeKey = node.NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                runtime.CompositeKeys.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash,
                        setCompositeKey);
            }
            runtime.ComposeHelpers.updateNode(composer, node.NodeSetters.setModifier, materialized);
            // The canvas fills the frame minus 4 on each side, keeping the lines clear of the
            // border.
            ui.Modifier canvasModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.foundation.layout.SizeKt.fillWholeMaxSize, 4);
            composer.startReplaceGroup(656816527);
            // The drawer is rebuilt on first composition or when samples is a different object
            // than last time; otherwise the remembered drawer keeps its captured list.
            boolean samplesChanged = composer.changedInstance(samples);
            Object value = composer.rememberedValue();
            if (samplesChanged || value == runtime.Composers.empty) {
                value = new ChartDrawer(samples, rxColor, txColor);
                composer.updateRememberedValue(value);
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) value;
            composer.end(false);
            // The remembered drawer becomes the canvas's draw callback.
            androidx.compose.foundation.CanvasKt.canvas(canvasModifier, onDraw, composer, 6);
            composer.end(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The same SwitchableContent class serves showLabelValue with 0; here it gets 1
            // together with samples and modifier.
            recomposeScope.block = new SwitchableContent(changed, 1, samples, modifier);
        }
    }

    /**
     * Builds a polyline through samples. Sample i sits at x = startX + i*stepX, and its height is
     * proportional to selector(sample)/maxValue, with 0 on the bottom edge (y = height) and
     * maxValue on the top edge (y = 0). An empty list returns an empty path.
     */
    public static final graphics.AndroidPath buildChartPath(List samples, float startX, float stepX, float height,
            long maxValue, kotlin.jvm.functions.Function1 selector) {
        graphics.AndroidPath chartPath = graphics.Graphics.newPath();
        // Walks the list with an explicit index, so the first sample can be told apart from the
        // rest.
        Iterator iterator = samples.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after int overflow, which throwIndexOverflow reports.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TpSample sample = (TpSample) item;
            // Scale each sample to the chart height, with larger values drawn higher
            float x = index * stepX + startX;
            // Float division: height 100, maxValue 1000 and a selector result of 250 give y = 100
            // - 0.25*100 = 75. With startX 4 and stepX 10, the third sample lands at x = 24.
            // Values above maxValue give negative y, and a maxValue of 0 yields infinity, or NaN
            // for a zero value.
            float y = height - (float) ((Number) selector.invoke(sample)).longValue() / maxValue * height;
            Path path = chartPath.path;
            // The first sample moves the pen without drawing; each later sample draws a straight
            // line from the previous point.
            if (index == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            index = nextIndex;
        }
        // Returns the wrapper; its inner Path holds every point added above.
        return chartPath;
    }

    /**
     * Draws the update area. When EnumSwitchMaps.$EnumSwitchMapping$1 maps state to 4, only a text
     * button wired to onReset appears. Otherwise it draws a card with a header, a primary button
     * (install when ReadyToInstall, check otherwise), a cancel button while Checking, and the
     * optional message. Slots: state 1-3, message 4-6, onCheck 7-9, onInstall 10-12, onCancel
     * 13-15, onReset 16-18.
     */
    public static final void showUpdateBanner(UpdateStage state, String message, kotlin.jvm.functions.Function0 onCheck,
            kotlin.jvm.functions.Function0 onInstall, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onReset,
            runtime.ComposerImpl composer, int changed) {
        composer.startRestartGroup(-946666700);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCheck) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onInstall) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 16384 : 8192;
        }
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onReset) ? 131072 : 65536) : dirty;
        // 0x12493 checks bit 0 and the low bit of all six slots; 74898 (0x12492) means every slot
        // reads same.
        if ((fullDirty & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each branch has its own replace-group key, so moving between the compact button and
            // the full card swaps the emitted content.
            switch (EnumSwitchMaps.$EnumSwitchMapping$1[state.ordinal()]) {
                case 4:
                    composer.startReplaceGroup(-1960211926);
                    // onReset's slot, bits 16-18, shifts down 15 into the button's first slot.
                    material.ButtonKt.textButton(onReset, null, false, null, null, null, null, null, null,
                            UpdateButtonStyles.checkButton, composer, fullDirty >> 15 & 0xe | 0x30000000, 510);
                    composer.end(false);
                    break;
                default: {
                    composer.startReplaceGroup(-1959689793);
                    // Available switches the border and header to the error colour and the header
                    // to the UPDATE AVAILABLE text; every other stage uses black, grey and APP
                    // UPDATES.
                    boolean available = state == UpdateStage.Available;
                    long borderColor = available ? graphics.Graphics.color(4290321436L) : blackColor;
                    long headerColor = available ? graphics.Graphics.color(4290321436L) : greyColor;
                    ui.EmptyModifier baseModifier = ui.EmptyModifier.instance;
                    ui.Modifier widthModifier = androidx.compose.foundation.layout.SizeKt.widthIn(baseModifier, 0.0F, 480, 1);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillWholeMaxWidth;
                    ui.Modifier cardModifier = widthModifier.then(fillMaxWidth);
                    float borderWidth = 2;
                    style.Spec rectangle = graphics.Graphics.rectangleShape;
                    // This card uses 16 padding, compared with 20 on the other two cards.
                    ui.Modifier surfaceModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                            androidx.compose.foundation.BackgroundKt.background(BorderKt.border(cardModifier, borderWidth, borderColor), whiteColor,
                            rectangle), 16);
                    ui.BoxAlignment topStart = ui.Alignments.topStart;
                    measure.MeasurePolicy boxMeasure = layout.BoxLayout.measurePolicy(topStart, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    ui.Modifier boxMaterialized = ui.Modifiers.materialize(composer, surfaceModifier);
                    node.NodeFactory constructor = node.NodeSetters.constructor;
                    boolean validApplier = composer.applier instanceof runtime.Applier;
                    if (!validApplier) {
                        runtime.ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    node.NodeSetter setMeasure = node.NodeSetters.setMeasurePolicy;
                    runtime.ComposeHelpers.updateNode(composer, setMeasure, boxMeasure);
                    node.NodeSetter setLocals = node.NodeSetters.setLocals;
                    runtime.ComposeHelpers.updateNode(composer, setLocals, boxLocals);
                    node.NodeSetter setKeyHash = node.NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        runtime.CompositeKeys.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    node.NodeSetter setModifier = node.NodeSetters.setModifier;
                    runtime.ComposeHelpers.updateNode(composer, setModifier, boxMaterialized);
                    layout.Arrangement startArrangement = layout.Arrangements.start;
                    // Banner items sit 8 apart.
                    layout.ColumnMeasurePolicy columnMeasure = layout.ColumnLayout.measurePolicy(new layout.SpacedBy(8),
                            ui.Alignments.start, composer, 6);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    ui.Modifier columnMaterialized = ui.Modifiers.materialize(composer, baseModifier);
                    if (!validApplier) {
                        runtime.ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeHelpers.updateNode(composer, setMeasure, columnMeasure);
                    runtime.ComposeHelpers.updateNode(composer, setLocals, columnLocals);
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        runtime.CompositeKeys.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    runtime.ComposeHelpers.updateNode(composer, setModifier, columnMaterialized);
                    String header = available ? "\u26a0 UPDATE AVAILABLE" : "APP UPDATES";
                    style.FontWeight bold = style.FontWeight.bold;
                    material.TextKt.text(header, null, headerColor, app.tunnel.TunnelUtils.packInt(11), null, bold, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    long black = blackColor;
                    // The primary button sits inside a Box that carries the 2-wide black border;
                    // the button itself gets only fillMaxWidth.
                    ui.Modifier buttonBoxModifier = BorderKt.border(fillMaxWidth, borderWidth, black);
                    measure.MeasurePolicy buttonBoxMeasure = layout.BoxLayout.measurePolicy(topStart, false);
                    int buttonBoxKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap buttonBoxLocals = composer.currentCompositionLocalMap();
                    ui.Modifier buttonBoxMaterialized = ui.Modifiers.materialize(composer, buttonBoxModifier);
                    if (!validApplier) {
                        runtime.ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeHelpers.updateNode(composer, setMeasure, buttonBoxMeasure);
                    runtime.ComposeHelpers.updateNode(composer, setLocals, buttonBoxLocals);
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonBoxKeyHash))) {
                        runtime.CompositeKeys.updateCompositeKeyHash(buttonBoxKeyHash, composer, buttonBoxKeyHash,
                                setKeyHash);
                    }
                    runtime.ComposeHelpers.updateNode(composer, setModifier, buttonBoxMaterialized);
                    // Only ReadyToInstall routes the button to onInstall; every other stage,
                    // Available included, runs onCheck.
                    kotlin.jvm.functions.Function0 primaryAction = state == UpdateStage.ReadyToInstall ? onInstall : onCheck;
                    UpdateStage checking = UpdateStage.Checking;
                    // The primary button is disabled only while Checking, which is also the only
                    // stage that shows the cancel button.
                    boolean enabled = state != checking;
                    layout.PaddingValues contentPadding = material.ButtonDefaults.contentPadding;
                    long buttonContainer = graphics.Graphics.color(4294178038L);
                    long accent = accentColor;
                    long grey = greyColor;
                    // 805309488 (0x30000030) leaves the first slot 0, so the button compares
                    // primaryAction itself, since that value switches between two callbacks.
                    // StateButtonLabel(state, 1) draws the label.
                    material.ButtonKt.button(primaryAction, fillMaxWidth, enabled, rectangle,
                            material.ButtonDefaults.buttonColors(accent, black, buttonContainer, grey, composer), null,
                            null, null, null,
                            lambdas.ComposableLambdas.composableLambda(-1366086937, new StateButtonLabel(state, 1),
                            composer), composer, 805309488, 480);
                    composer.end(true);
                    composer.startReplaceGroup(-568183360);
                    // Cancel appears only while Checking; onCancel's slot, bits 13-15, shifts down
                    // 12.
                    if (state == checking) {
                        material.ButtonKt.textButton(onCancel, fillMaxWidth, false, null, null, null, null, null, null,
                                UpdateButtonStyles.cancelButton, composer, fullDirty >> 12 & 0xe | 0x30000030, 508);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(-568167192);
                    // A null message draws nothing, while an empty one still emits a text.
                    if (message != null) {
                        long labelColor = grey;
                        // Picked by raw UpdateStage ordinal: 3 and 5 share the error colour, 4
                        // uses the colour of the CONNECTED label, the rest stay grey. Reordering
                        // UpdateStage changes these.
                        int ordinal = state.ordinal();
                        switch (ordinal) {
                            case 3:
                                labelColor = graphics.Graphics.color(4290321436L);
                                break;
                            case 4:
                                labelColor = graphics.Graphics.color(4279657780L);
                                break;
                            case 5:
                                labelColor = graphics.Graphics.color(4290321436L);
                                break;
                        }
                        material.TextKt.text(message, null, labelColor, app.tunnel.TunnelUtils.packInt(12), null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    // Closes the message group, then the column, the outer Box and finally this
                    // branch's replace group.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);
                    composer.end(false);
                    break;
                }
            }
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // UpdateScreenContent reruns the banner with its original arguments and changed value.
            recomposeScope.block = new UpdateScreenContent(state, message, onCheck, onInstall, onCancel, onReset,
                    changed);
        }
    }

    /**
     * Root screen. It remembers every piece of state once, starts the background effects, and lays
     * out the logo, title, subtitle, the token or status card, the update banner and the footer in
     * a padded column centred horizontally. changed has no parameter slots, so any nonzero value
     * forces the body to run.
     */
    public static final void showHomeScreen(int changed, runtime.ComposerImpl composer) {
        composer.startRestartGroup(-1476035911);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The local Context feeds the token reads and package info, and is captured by most
            // callbacks; callbacks keyed on it are rebuilt when it changes.
            Context ctx = (Context) composer.consume(platform.AndroidLocals.localContext);
            Object scopeValue = composer.rememberedValue();
            runtime.RuntimeMarker empty = runtime.Composers.empty;
            // The coroutine scope is created once and kept in a CoroutineScopeHolder; every
            // callback below that takes scope shares this one.
            if (scopeValue == empty) {
                kotlinx.coroutines.internal.ContextScope createdScope = runtime.ComposeHelpers.createCompositionScope(composer);
                runtime.CoroutineScopeHolder holder = new runtime.CoroutineScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                scopeValue = holder;
            }
            kotlinx.coroutines.CoroutineScope scope = ((runtime.CoroutineScopeHolder) scopeValue).scope;
            composer.startReplaceGroup(-266016438);
            Object tokenValue = composer.rememberedValue();
            // Every state here uses structural equality, so writing an equal value does not
            // trigger recomposition.
            runtime.RuntimeMarker policy = runtime.RuntimeMarker.structuralEquality;
            if (tokenValue == empty) {
                // The token starts from the value TunnelUtils.getToken returns for this context;
                // after that it changes only through tokenState.
                tokenValue = runtime.ComposeHelpers.mutableStateOf(app.tunnel.TunnelUtils.getToken(ctx), policy);
                composer.updateRememberedValue(tokenValue);
            }
            runtime.MutableState tokenState = (runtime.MutableState) tokenValue;
            composer.end(false);
            composer.startReplaceGroup(-266007756);
            Object editingValue = composer.rememberedValue();
            if (editingValue == empty) {
                // Editing starts true only when no token is stored, so a first launch opens the
                // input field; getToken is read a second time for this.
                editingValue = runtime.ComposeHelpers.mutableStateOf(app.tunnel.TunnelUtils.getToken(ctx).length() == 0,
                        policy);
                composer.updateRememberedValue(editingValue);
            }
            runtime.MutableState editingState = (runtime.MutableState) editingValue;
            composer.end(false);
            composer.startReplaceGroup(-266005383);
            Object vpnValue = composer.rememberedValue();
            ConnectionState connected = ConnectionState.Connected;
            if (vpnValue == empty) {
                // The initial state is Connected when Wgmobile.status() equals "connected", and
                // Idle otherwise; no other state is restored.
                vpnValue = runtime.ComposeHelpers.mutableStateOf(
                        kotlin.jvm.internal.Intrinsics.areEqual(Wgmobile.status(), "connected") ? connected : ConnectionState.Idle,
                        policy);
                composer.updateRememberedValue(vpnValue);
            }
            runtime.MutableState vpnState = (runtime.MutableState) vpnValue;
            composer.end(false);
            composer.startReplaceGroup(-265999991);
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                // The error starts null, meaning no error is shown.
                errorValue = runtime.ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorValue);
            }
            runtime.MutableState errorState = (runtime.MutableState) errorValue;
            composer.end(false);
            composer.startReplaceGroup(-265991504);
            Object bootstrapValue = composer.rememberedValue();
            if (bootstrapValue == empty) {
                BootstrapInfo initialInfo;
                // Bootstrap details are restored only if the tunnel is already connected;
                // otherwise they start null.
                if (kotlin.jvm.internal.Intrinsics.areEqual(Wgmobile.status(), "connected")) {
                    Object parsed;
                    try {
                        String json = Wgmobile.lastBootstrapJSON();
                        parsed = app.tunnel.TunnelUtils.parseBootstrapConfig(json);
                    } catch (Throwable e) {
                        // Any throwable from reading or parsing the JSON becomes a failure value
                        // here, which maps to null below instead of propagating.
                        parsed = kotlin.ResultKt.createFailure(e);
                    }
                    // parsed is either the parsed BootstrapInfo or a Result.Failure, and a failure
                    // leaves the details empty.
                    initialInfo = (BootstrapInfo) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                } else {
                    initialInfo = null;
                }
                bootstrapValue = runtime.ComposeHelpers.mutableStateOf(initialInfo, policy);
                composer.updateRememberedValue(bootstrapValue);
            }
            runtime.MutableState bootstrapInfo = (runtime.MutableState) bootstrapValue;
            composer.end(false);
            BootstrapInfo info = (BootstrapInfo) bootstrapInfo.getValue();
            String publicAddr;
            // publicAddr is hidden when there is no info, no address, or the address is exactly
            // "tunnel". It is recomputed on every pass, so it follows updates to bootstrapInfo.
            if (info == null || (publicAddr = info.publicAddrShort) == null || publicAddr.equals("tunnel")) {
                publicAddr = null;
            }
            composer.startReplaceGroup(-265980850);
            Object updateStateValue = composer.rememberedValue();
            if (updateStateValue == empty) {
                // The update stage starts Hidden, and updateMessage, updateUrl and updateJob start
                // null.
                updateStateValue = runtime.ComposeHelpers.mutableStateOf(UpdateStage.Hidden, policy);
                composer.updateRememberedValue(updateStateValue);
            }
            runtime.MutableState updateState = (runtime.MutableState) updateStateValue;
            composer.end(false);
            composer.startReplaceGroup(-265978519);
            Object updateMessageValue = composer.rememberedValue();
            if (updateMessageValue == empty) {
                updateMessageValue = runtime.ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(updateMessageValue);
            }
            runtime.MutableState updateMessage = (runtime.MutableState) updateMessageValue;
            composer.end(false);
            composer.startReplaceGroup(-265976433);
            Object updateUrlValue = composer.rememberedValue();
            if (updateUrlValue == empty) {
                updateUrlValue = runtime.ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(updateUrlValue);
            }
            runtime.MutableState updateUrl = (runtime.MutableState) updateUrlValue;
            composer.end(false);
            composer.startReplaceGroup(-265974183);
            Object updateJobValue = composer.rememberedValue();
            if (updateJobValue == empty) {
                updateJobValue = runtime.ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(updateJobValue);
            }
            runtime.MutableState updateJob = (runtime.MutableState) updateJobValue;
            composer.end(false);
            composer.startReplaceGroup(-265963971);
            Object versionValue = composer.rememberedValue();
            if (versionValue == empty) {
                String versionName;
                try {
                    // The version name is read once; a null name or any exception from the package
                    // manager gives "(unknown)".
                    versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
                    if (versionName == null) {
                        versionName = "(unknown)";
                    }
                } catch (Throwable th) {
                    versionName = "(unknown)";
                }
                // Remembered as a plain string rather than as state, because it never changes
                // after this point.
                composer.updateRememberedValue(versionName);
                versionValue = versionName;
            }
            String currentVersion = (String) versionValue;
            composer.end(false);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(
                    lifecycle.LifecycleLocals.localLifecycleOwner);
            composer.startReplaceGroup(-265936194);
            Object lastCheckValue = composer.rememberedValue();
            if (lastCheckValue == empty) {
                // lastCheckMs starts at 0 and is shared with the lifecycle observer.
                lastCheckValue = runtime.ComposeHelpers.mutableStateOf(0L, policy);
                composer.updateRememberedValue(lastCheckValue);
            }
            runtime.MutableState lastCheckMs = (runtime.MutableState) lastCheckValue;
            composer.end(false);
            composer.startReplaceGroup(-265932028);
            // The observer is rebuilt when the scope, context or lifecycle owner changes, and it
            // receives lastCheckMs, the scope, updateState, the context and updateMessage.
            boolean observerChanged = composer.changedInstance(scope) | composer.changedInstance(ctx)
                    | composer.changedInstance(lifecycleOwner);
            Object observerValue = composer.rememberedValue();
            if (observerChanged || observerValue == empty) {
                observerValue = new UpdateDisposableEffect(lifecycleOwner, lastCheckMs, (kotlinx.coroutines.internal.ContextScope) scope,
                        updateState, ctx, updateMessage);
                composer.updateRememberedValue(observerValue);
            }
            kotlin.jvm.functions.Function1 observerEffect = (kotlin.jvm.functions.Function1) observerValue;
            composer.end(false);
            // The effect is keyed on the lifecycle owner, so a new owner disposes the old observer
            // and starts the new one.
            runtime.ComposeHelpers.disposableEffect(lifecycleOwner, observerEffect, composer);
            composer.startReplaceGroup(-265890818);
            Object rxValue = composer.rememberedValue();
            if (rxValue == empty) {
                rxValue = runtime.ComposeHelpers.mutableStateOf(0L, policy);
                composer.updateRememberedValue(rxValue);
            }
            runtime.MutableState rxBytesState = (runtime.MutableState) rxValue;
            composer.end(false);
            composer.startReplaceGroup(-265889186);
            Object txValue = composer.rememberedValue();
            if (txValue == empty) {
                txValue = runtime.ComposeHelpers.mutableStateOf(0L, policy);
                composer.updateRememberedValue(txValue);
            }
            runtime.MutableState txBytesState = (runtime.MutableState) txValue;
            composer.end(false);
            composer.startReplaceGroup(-265887510);
            Object historyValue = composer.rememberedValue();
            if (historyValue == empty) {
                // Traffic history is a snapshot list, so reads of it are observed; both
                // StatusWatcher and TrafficSampler receive it.
                historyValue = runtime.ComposeHelpers.mutableStateListOf();
                composer.updateRememberedValue(historyValue);
            }
            snapshots.SnapshotList rollingHistory = (snapshots.SnapshotList) historyValue;
            composer.end(false);
            composer.startReplaceGroup(-265885198);
            Object canConnectValue = composer.rememberedValue();
            if (canConnectValue == empty) {
                // canConnect is derived from tokenState, so it is recomputed only when the token
                // changes and needs no remember key of its own.
                canConnectValue = runtime.ComposeHelpers.derivedStateOf(new UpdateStateAction(tokenState, 1));
                composer.updateRememberedValue(canConnectValue);
            }
            State canConnectState = (State) canConnectValue;
            composer.end(false);
            // A fresh Spec(28) on every pass serves as the launcher contract and is compared as a
            // registration key below.
            style.Spec permissionContract = new style.Spec(28);
            composer.startReplaceGroup(-265879501);
            boolean contextChanged = composer.changedInstance(ctx);
            Object permissionValue = composer.rememberedValue();
            if (contextChanged || permissionValue == empty) {
                // Handles the permission result with access to vpnState and errorState; it is
                // rebuilt when the context changes.
                permissionValue = new VpnPermissionResultHandler(ctx, vpnState, errorState);
                composer.updateRememberedValue(permissionValue);
            }
            kotlin.jvm.functions.Function1 vpnPermissionResult = (kotlin.jvm.functions.Function1) permissionValue;
            composer.end(false);
            // Activity result launcher for the VPN permission request
            composer.startReplaceableGroup(-1408504823);
            // rememberUpdatedState keeps the latest handler in currentOnResult, so the registered
            // launcher calls the newest handler without registering again.
            runtime.ComposeHelpers.rememberUpdatedState(permissionContract, composer);
            runtime.MutableState currentOnResult = runtime.ComposeHelpers.rememberUpdatedState(vpnPermissionResult,
                    composer);
            // The launcher key comes from keyFactory once and is kept with rememberSaveable, so it
            // stays the same across saved-state restoration.
            String launcherKey = (String) saveable.SaveableKt.rememberSaveable(new Object[0], null,
                    result.ResultKeys.keyFactory, composer, 3072, 6);
            runtime.CompositionLocal registryOwnerLocal = result.RegistryLocals.localRegistryOwner;
            composer.startReplaceableGroup(1418020823);
            registry.RegistryOwner registryOwner = (registry.RegistryOwner) composer.consume(
                    result.RegistryLocals.localRegistryOwner);
            // With no owner in the composition local, the Context chain is unwrapped through
            // getBaseContext until a RegistryOwner is found. A wrapper that is an owner ends the
            // walk, while reaching a non-wrapper Context yields null even if that Context is
            // itself an owner.
            if (registryOwner == null) {
                Context candidate = (Context) composer.consume(platform.AndroidLocals.localContext);
                while (true) {
                    if (candidate instanceof ContextWrapper) {
                        if (!(candidate instanceof registry.RegistryOwner)) {
                            candidate = ((ContextWrapper) candidate).getBaseContext();
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    registryOwner = (registry.RegistryOwner) candidate;
                    break;
                }
            }
            composer.end(false);
            // With no owner from either source the launcher cannot be registered, so composition
            // stops with this exception.
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
                        .toString());
            }
            // The cast to HostActivity gives access to resultRegistry; any other owner type fails
            // here with a ClassCastException.
            activity.HostActivity hostActivity = (activity.HostActivity) registryOwner;
            composer.startReplaceableGroup(-1672765924);
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                // LauncherHolder and ManagedLauncher are each created once; ConnectClickAction
                // receives vpnLauncher, and the registration below receives the same holder.
                holderValue = new result.LauncherHolder();
                composer.updateRememberedValue(holderValue);
            }
            result.LauncherHolder launcherHolder = (result.LauncherHolder) holderValue;
            composer.end(false);
            composer.startReplaceableGroup(-1672765850);
            Object launcherValue = composer.rememberedValue();
            if (launcherValue == empty) {
                launcherValue = new result.ManagedLauncher(launcherHolder);
                composer.updateRememberedValue(launcherValue);
            }
            result.ManagedLauncher vpnLauncher = (result.ManagedLauncher) launcherValue;
            composer.end(false);
            composer.startReplaceableGroup(-1672765582);
            boolean holderChanged = composer.changed(launcherHolder);
            activity.ResultRegistry resultRegistry = hostActivity.resultRegistry;
            // The registration function is rebuilt when the registry, holder, key, contract or
            // result state changes.
            boolean registrationChanged = composer.changed(resultRegistry) | holderChanged | composer.changed(launcherKey)
                    | composer.changed(permissionContract) | composer.changed(currentOnResult);
            Object registrationValue = composer.rememberedValue();
            if (registrationChanged || registrationValue == empty) {
                effects.LauncherRegistration registration = new effects.LauncherRegistration(launcherHolder,
                        resultRegistry, launcherKey, permissionContract, currentOnResult);
                composer.updateRememberedValue(registration);
                registrationValue = registration;
            }
            kotlin.jvm.functions.Function1 registerLauncher = (kotlin.jvm.functions.Function1) registrationValue;
            composer.end(false);
            boolean registryChanged = composer.changed(resultRegistry);
            // The effect wrapping that registration is rebuilt when the key, the registry or the
            // contract changes.
            boolean effectChanged = composer.changed(launcherKey) | registryChanged | composer.changed(permissionContract);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new runtime.DisposableEffectImpl(registerLauncher);
                composer.updateRememberedValue(effectValue);
            }
            runtime.DisposableEffectImpl registrationEffect = (runtime.DisposableEffectImpl) effectValue;
            composer.end(false);
            // The timeout effect is keyed on the current connection state, so it restarts on every
            // state change; ConnectionTimeout gets vpnState and errorState.
            ConnectionState timeoutKey = (ConnectionState) vpnState.getValue();
            composer.startReplaceGroup(-265856216);
            Object timeoutValue = composer.rememberedValue();
            if (timeoutValue == empty) {
                timeoutValue = new ConnectionTimeout(vpnState, errorState, null);
                composer.updateRememberedValue(timeoutValue);
            }
            kotlin.jvm.functions.Function2 connectTimeout = (kotlin.jvm.functions.Function2) timeoutValue;
            composer.end(false);
            runtime.ComposeHelpers.launchedEffect(composer, connectTimeout, timeoutKey);
            // Keyed on Unit, StatusWatcher starts once and is not restarted by later state
            // changes.
            kotlin.Unit onTunnelConnected = kotlin.Unit.INSTANCE;
            composer.startReplaceGroup(-265822471);
            Object watcherValue = composer.rememberedValue();
            if (watcherValue == empty) {
                watcherValue = new StatusWatcher(rollingHistory, vpnState, bootstrapInfo, errorState, rxBytesState,
                        txBytesState, null);
                composer.updateRememberedValue(watcherValue);
            }
            kotlin.jvm.functions.Function2 statusWatcher = (kotlin.jvm.functions.Function2) watcherValue;
            composer.end(false);
            runtime.ComposeHelpers.launchedEffect(composer, statusWatcher, onTunnelConnected);
            // TrafficSampler restarts on each connection-state change and shares the history list
            // and the RX and TX totals with the status card.
            ConnectionState samplerKey = (ConnectionState) vpnState.getValue();
            composer.startReplaceGroup(-265771874);
            Object samplerValue = composer.rememberedValue();
            if (samplerValue == empty) {
                samplerValue = new TrafficSampler(rollingHistory, vpnState, rxBytesState, txBytesState, null);
                composer.updateRememberedValue(samplerValue);
            }
            kotlin.jvm.functions.Function2 trafficSampler = (kotlin.jvm.functions.Function2) samplerValue;
            composer.end(false);
            runtime.ComposeHelpers.launchedEffect(composer, trafficSampler, samplerKey);
            ui.EmptyModifier baseModifier = ui.EmptyModifier.instance;
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillWholeMaxSize;
            layout.ScrollState firstScroll = layout.LayoutHelpers.rememberScrollState(composer);
            scrolling.ScrollConfig scrollConfig = layout.ScrollDefaults.defaultConfig;
            ui.Modifier scrolled = ui.Modifiers.composed(fillMaxSize, new layout.ScrollElement(firstScroll, 1));
            layout.ScrollState secondScroll = layout.LayoutHelpers.rememberScrollState(composer);
            ui.Modifier scrolledTwice = ui.Modifiers.composed(scrolled, new layout.ScrollElement(secondScroll, 0));
            float sectionGap = 32;
            // Screen padding is 24 and sectionGap (32), and the column centres its children
            // horizontally.
            ui.Modifier screenModifier = androidx.compose.foundation.layout.PaddingKt.padding(scrolledTwice, 24, sectionGap);
            ui.HorizontalAlignment centerHorizontally = ui.Alignments.centerHorizontally;
            layout.ColumnMeasurePolicy columnMeasure = layout.ColumnLayout.measurePolicy(layout.Arrangements.top,
                    centerHorizontally, composer, 48);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ui.Modifier materialized = ui.Modifiers.materialize(composer, screenModifier);
            node.NodeFactory constructor = node.NodeSetters.constructor;
            if (!(composer.applier instanceof runtime.Applier)) {
                runtime.ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.updateNode(composer, node.NodeSetters.setMeasurePolicy, columnMeasure);
            runtime.ComposeHelpers.updateNode(composer, node.NodeSetters.setLocals, localMap);
            node.NodeSetter setCompositeKey = node.NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                runtime.CompositeKeys.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash,
                        setCompositeKey);
            }
            runtime.ComposeHelpers.updateNode(composer, node.NodeSetters.setModifier, materialized);
            painting.Painter logo = painting.Painter.logoResource(composer);
            ui.Modifier logoModifier = androidx.compose.foundation.layout.SizeKt.size(72);
            long black = blackColor;
            androidx.compose.foundation.ImageKt.image(logo, BorderKt.border(logoModifier, 2, black), null, null, 0.0F, null,
                    composer, 432);
            layout.LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(baseModifier, 8));
            style.FontWeight bold = style.FontWeight.bold;
            material.TextKt.text("tunnelapp", null, black, app.tunnel.TunnelUtils.packInt(36), null, bold, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            layout.LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(baseModifier, 4));
            // The subtitle reads "Tunnel up." only in Connected; Disconnecting and every other
            // state show the paste prompt.
            String subtitle = (ConnectionState) vpnState.getValue() == connected ? "Tunnel up."
                    : "Paste your device token and connect.";
            long subtitleSize = app.tunnel.TunnelUtils.packInt(14);
            long grey = greyColor;
            material.TextKt.text(subtitle, null, grey, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3456, 0, 131058);
            layout.LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(baseModifier, sectionGap));
            ConnectionState shownState = (ConnectionState) vpnState.getValue();
            ConnectionState disconnecting = ConnectionState.Disconnecting;
            // Every state except Connected and Disconnecting gets the token card; those two get
            // the status card, so a disconnect in progress keeps showing traffic.
            if (shownState != connected && (ConnectionState) vpnState.getValue() != disconnecting) {
                composer.startReplaceGroup(-763456240);
                String tokenInput = (String) tokenState.getValue();
                boolean tokenEditing = (Boolean) editingState.getValue();
                composer.startReplaceGroup(-1410098442);
                Object toggleValue = composer.rememberedValue();
                if (toggleValue == empty) {
                    // UpdateStateAction with index 2 is bound to editingState and serves as the
                    // change-button callback.
                    toggleValue = new UpdateStateAction(editingState, 2);
                    composer.updateRememberedValue(toggleValue);
                }
                kotlin.jvm.functions.Function0 onEditToggle = (kotlin.jvm.functions.Function0) toggleValue;
                composer.end(false);
                composer.startReplaceGroup(-1410096359);
                boolean inputContextChanged = composer.changedInstance(ctx);
                Object inputValue = composer.rememberedValue();
                if (inputContextChanged || inputValue == empty) {
                    // Token input goes to TokenSaveHandler with the context and the token,
                    // connection and error states; it is rebuilt on a context change.
                    inputValue = new TokenSaveHandler(ctx, tokenState, vpnState, errorState);
                    composer.updateRememberedValue(inputValue);
                }
                kotlin.jvm.functions.Function1 onTokenInput = (kotlin.jvm.functions.Function1) inputValue;
                composer.end(false);
                boolean canConnect = (Boolean) canConnectState.getValue();
                ConnectionState panelState = (ConnectionState) vpnState.getValue();
                String panelError = (String) errorState.getValue();
                composer.startReplaceGroup(-1410083018);
                boolean connectChanged = composer.changedInstance(scope) | composer.changedInstance(ctx)
                        | composer.changedInstance(vpnLauncher);
                Object connectValue = composer.rememberedValue();
                if (connectChanged || connectValue == empty) {
                    // The connect action captures the scope, derived canConnect, the states, the
                    // context, the launcher, the token and the bootstrap holder; it is rebuilt
                    // when the scope, context or launcher changes.
                    connectValue = new ConnectClickAction((kotlinx.coroutines.internal.ContextScope) scope, canConnectState, vpnState,
                            errorState, ctx, vpnLauncher, tokenState, bootstrapInfo);
                    composer.updateRememberedValue(connectValue);
                }
                kotlin.jvm.functions.Function0 onConnect = (kotlin.jvm.functions.Function0) connectValue;
                composer.end(false);
                // 384 fills onEdit's slot (bits 7-8), so the once-remembered toggle is never
                // compared; showTokenPanel compares every other argument itself.
                showTokenPanel(tokenInput, tokenEditing, onEditToggle, onTokenInput, canConnect, panelState,
                        panelError, onConnect, composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-765266206);
                BootstrapInfo accountInfo = (BootstrapInfo) bootstrapInfo.getValue();
                String account;
                if (accountInfo != null) {
                    account = accountInfo.accountEmail;
                } else {
                    account = null;
                }
                // Missing bootstrap info or missing fields become empty strings, which
                // showStatusPanel treats as rows to hide.
                if (account == null) {
                    account = "";
                }
                BootstrapInfo deviceInfo = (BootstrapInfo) bootstrapInfo.getValue();
                String deviceName;
                if (deviceInfo != null) {
                    deviceName = deviceInfo.deviceName;
                } else {
                    deviceName = null;
                }
                if (deviceName == null) {
                    deviceName = "";
                }
                BootstrapInfo planInfo = (BootstrapInfo) bootstrapInfo.getValue();
                String plan;
                if (planInfo != null) {
                    plan = planInfo.plan;
                } else {
                    plan = null;
                }
                if (plan == null) {
                    plan = "";
                }
                long rxBytes = ((Number) rxBytesState.getValue()).longValue();
                long txBytes = ((Number) txBytesState.getValue()).longValue();
                // The card receives the list from the history's current readable record rather
                // than the snapshot list itself.
                persistent.PersistentList history = rollingHistory.readableRecord().list;
                // stopping drives the DISCONNECTING label and disables the disconnect button.
                boolean stopping = (ConnectionState) vpnState.getValue() == disconnecting;
                composer.startReplaceGroup(-1410145155);
                boolean disconnectChanged = composer.changedInstance(scope) | composer.changedInstance(ctx);
                Object disconnectValue = composer.rememberedValue();
                if (disconnectChanged || disconnectValue == empty) {
                    // The same class as the update cancel callback below, built here from the
                    // scope, vpnState and the context.
                    disconnectValue = new CancelOrDisconnectAction((kotlinx.coroutines.internal.ContextScope) scope, vpnState, ctx);
                    composer.updateRememberedValue(disconnectValue);
                }
                kotlin.jvm.functions.Function0 onDisconnect = (kotlin.jvm.functions.Function0) disconnectValue;
                composer.end(false);
                // Passing 0 leaves every slot unknown, so showStatusPanel compares each argument
                // itself.
                showStatusPanel(account, deviceName, plan, publicAddr, rxBytes, txBytes, history, stopping,
                        onDisconnect, composer, 0);
                composer.end(false);
            }
            float panelGap = 16;
            layout.LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(baseModifier, panelGap));
            UpdateStage bannerState = (UpdateStage) updateState.getValue();
            String bannerMessage = (String) updateMessage.getValue();
            composer.startReplaceGroup(-1410034177);
            boolean checkChanged = composer.changedInstance(scope) | composer.changedInstance(ctx);
            Object checkValue = composer.rememberedValue();
            if (checkChanged || checkValue == empty) {
                // onCheck captures the update state, message, URL and job holders together with
                // the scope and context; it is rebuilt when the scope or context changes.
                UpdateCheckAction checkAction = new UpdateCheckAction((kotlinx.coroutines.internal.ContextScope) scope, updateState,
                        updateMessage, updateUrl, ctx, updateJob);
                composer.updateRememberedValue(checkAction);
                checkValue = checkAction;
            }
            kotlin.jvm.functions.Function0 onCheck = (kotlin.jvm.functions.Function0) checkValue;
            composer.end(false);
            composer.startReplaceGroup(-1409978399);
            boolean installChanged = composer.changedInstance(ctx);
            Object installValue = composer.rememberedValue();
            if (installChanged || installValue == empty) {
                // OpenInstallerAction receives the context, updateUrl, updateState and
                // updateMessage, and is rebuilt on a context change.
                installValue = new OpenInstallerAction(ctx, updateUrl, updateState, updateMessage);
                composer.updateRememberedValue(installValue);
            }
            kotlin.jvm.functions.Function0 onInstall = (kotlin.jvm.functions.Function0) installValue;
            composer.end(false);
            composer.startReplaceGroup(-1409966121);
            Object cancelValue = composer.rememberedValue();
            if (cancelValue == empty) {
                // Cancel and reset capture only state holders, so they are remembered once without
                // keys.
                cancelValue = new CancelOrDisconnectAction(updateJob, updateState, updateMessage);
                composer.updateRememberedValue(cancelValue);
            }
            kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) cancelValue;
            composer.end(false);
            composer.startReplaceGroup(-1409950624);
            Object resetValue = composer.rememberedValue();
            if (resetValue == empty) {
                // UpdateStateAction with index 0 on updateState is the reset callback, the
                // banner's only action in its compact form.
                resetValue = new UpdateStateAction(updateState, 0);
                composer.updateRememberedValue(resetValue);
            }
            kotlin.jvm.functions.Function0 onReset = (kotlin.jvm.functions.Function0) resetValue;
            composer.end(false);
            // 221184 (0x36000) fills the onCancel and onReset slots, the two keyless callbacks, so
            // the banner never compares them.
            showUpdateBanner(bannerState, bannerMessage, onCheck, onInstall, onCancel, onReset, composer, 221184);
            layout.LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(baseModifier, panelGap));
            material.TextKt.text("tunnelapp.example \u00b7 EXAMPLE CORP.", null, black,
                    app.tunnel.TunnelUtils.packInt(11), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200070, 0, 131026);
            // The version line is "v" followed by the remembered version name or "(unknown)".
            material.TextKt.text("v" + currentVersion, null, grey, app.tunnel.TunnelUtils.packInt(10), null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Closes the root column opened above.
            composer.end(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // RecomposeContent reruns the whole screen with the original changed value.
            recomposeScope.block = new RecomposeContent(changed);
        }
    }
}
