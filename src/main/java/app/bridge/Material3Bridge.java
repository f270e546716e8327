/*
 * Lowered callers, meaning Java or plain Kotlin code that already holds an explicit Composer plus
 * its changed and defaults words, use these static entry points to reach material3 composables.
 * Each method either forwards its arguments unchanged to the library's compiled function, or
 * forwards to ValueClassBridge where a parameter is a Color, Dp or other value class. The
 * boxed-Color overloads unpack the colour to its long and then reuse the long overload. Shapes,
 * Typography and PullToRefreshBox do their own work on the defaults mask before building their
 * result or calling the library.
 */
package app.bridge;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Material3 composables for lowered code with an explicit Composer, with the library's parameter
 * lists (Color = long, Dp = float, then composer, changed and default flags): plain Kotlin can't
 * call a @Composable, and Java can't write the mangled names (those go through ValueClassBridge).
 */
public final class Material3Bridge {
    /**
     * Holds only static members, so the constructor is private and the class is never
     * instantiated.
     */
    private Material3Bridge() {}

    /** LocalTypography (internal to Kotlin). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> LocalTypography = androidx.compose.material3.TypographyKt.getLocalTypography();

    /**
     * Colour, font size, letter spacing and line height travel as raw longs here, because the
     * value-class call goes through ValueClassBridge. The three trailing ints are handed on in the
     * same order, so a caller's defaults bits keep the library's meaning.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ValueClassBridge.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** Text with a Color (boxed) where the lowered Kotlin callers hold one: forwards its packed value. */
    public static void Text(String text, Modifier modifier, androidx.compose.ui.graphics.Color color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Plain Kotlin callers such as LoweredText's Text pass a Color rather than a long, so
        // overload resolution picks this method. It converts the Color with colorBits and then
        // delegates to the long overload above, so both paths reach ValueClassBridge.Text
        // identically.
        Text(text, modifier, ValueClassBridge.colorBits(color), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The indeterminate CircularProgressIndicator (modifier, color, strokeWidth dp, trackColor, strokeCap), with its default bits. */
    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        // strokeWidth is a Dp held as a float and both colours are packed longs. The defaults word
        // decides which of these arguments the library replaces.
        ValueClassBridge.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // The tint is a packed colour long, which is why the call goes through ValueClassBridge
        // rather than the library directly.
        ValueClassBridge.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon with a Color (boxed) tint where the lowered Kotlin callers hold one. */
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, androidx.compose.ui.graphics.Color tint, Composer composer, int changed, int defaults) {
        // The boxed tint is reduced to its long with colorBits, then the call reuses the long
        // overload, so the defaults bits pass through untouched.
        Icon(imageVector, contentDescription, modifier, ValueClassBridge.colorBits(tint), composer, changed, defaults);
    }

    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        // Both colours are longs and both elevations are Dp floats. content is the lowered
        // Function2 over the composer.
        ValueClassBridge.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void Surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int changed1, int defaults) {
        // The clickable Surface's parameter list needs two changed words, because it is longer
        // than the non-clickable one.
        ValueClassBridge.Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The clickable Surface as R8 left it, with one changed word. */
    public static void Surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // Callers here hold only one changed word, so this overload passes 0 for changed1 and
        // forwards everything else to the two-word overload.
        Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, 0, defaults);
    }

    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // Every slot (label, placeholder, icons, prefix, suffix, supportingText) is a Function2
        // over the composer, or null when the matching defaults bit is set. Three changed words
        // are needed to cover the long parameter list.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, defaults);
    }

    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // Same parameter shape as OutlinedTextField above, sent to the filled TextField instead.
        androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, defaults);
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        // content is a Function3 because the button's content receives a RowScope before the
        // composer and changed word.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void SnackbarHost(androidx.compose.material3.SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed, int defaults) {
        // snackbar is a Function3 taking the SnackbarData, the composer and the changed word.
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, defaults);
    }

    /** Shapes(small, medium, large) with extraSmall and extraLarge (and any of the three whose bit 2, 4, 8 is set in defaults) at their defaults. */
    public static androidx.compose.material3.Shapes Shapes(androidx.compose.foundation.shape.CornerBasedShape small, androidx.compose.foundation.shape.CornerBasedShape medium, androidx.compose.foundation.shape.CornerBasedShape large, int defaults) {
        // A default Shapes instance supplies every slot that is not taken from the arguments.
        androidx.compose.material3.Shapes base = new androidx.compose.material3.Shapes();
        // Each given shape is used unless its bit is set. For example, defaults 6 (bits 2 and 4)
        // keeps the library's small and medium but takes the caller's large; extraSmall and
        // extraLarge always come from base.
        return base.copy(base.getExtraSmall(), (defaults & 2) != 0 ? base.getSmall() : small,
                (defaults & 4) != 0 ? base.getMedium() : medium, (defaults & 8) != 0 ? base.getLarge() : large, base.getExtraLarge());
    }

    /** Typography(...) with the slots whose bit is set in defaults at their defaults; the styles given fill the other slots in order (displayLarge .. labelSmall). */
    public static androidx.compose.material3.Typography Typography(androidx.compose.ui.text.TextStyle s0, androidx.compose.ui.text.TextStyle s1, androidx.compose.ui.text.TextStyle s2, androidx.compose.ui.text.TextStyle s3, androidx.compose.ui.text.TextStyle s4, androidx.compose.ui.text.TextStyle s5, androidx.compose.ui.text.TextStyle s6, androidx.compose.ui.text.TextStyle s7, androidx.compose.ui.text.TextStyle s8, androidx.compose.ui.text.TextStyle s9, androidx.compose.ui.text.TextStyle s10, androidx.compose.ui.text.TextStyle s11, androidx.compose.ui.text.TextStyle s12, androidx.compose.ui.text.TextStyle s13, int defaults) {
        // Holds the library's fifteen default styles; entries are overwritten in place before the
        // new Typography is built.
        androidx.compose.material3.Typography base = new androidx.compose.material3.Typography();
        androidx.compose.ui.text.TextStyle[] given = {s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13};
        androidx.compose.ui.text.TextStyle[] slot = {base.getDisplayLarge(), base.getDisplayMedium(), base.getDisplaySmall(), base.getHeadlineLarge(), base.getHeadlineMedium(), base.getHeadlineSmall(), base.getTitleLarge(), base.getTitleMedium(), base.getTitleSmall(), base.getBodyLarge(), base.getBodyMedium(), base.getBodySmall(), base.getLabelLarge(), base.getLabelMedium(), base.getLabelSmall()};
        // g advances only when a slot takes a given style, so the styles pack into the non-default
        // slots in order. With defaults 1, displayLarge stays default and s0 through s13 fill
        // displayMedium through labelSmall. With defaults 0, s0 through s13 fill the first
        // fourteen slots and labelSmall keeps its default, because the loop stops once given runs
        // out.
        for (int i = 0, g = 0; i < slot.length && g < given.length; i++) if ((defaults & (1 << i)) == 0) slot[i] = given[g++];
        // The array order matches the constructor's parameter order, displayLarge through
        // labelSmall.
        return new androidx.compose.material3.Typography(slot[0], slot[1], slot[2], slot[3], slot[4], slot[5], slot[6], slot[7], slot[8], slot[9], slot[10], slot[11], slot[12], slot[13], slot[14]);
    }

    public static androidx.compose.foundation.IndicationNodeFactory ripple(boolean bounded, float radius, long color) {
        // radius is a Dp float and color a packed long, which is why ValueClassBridge makes the
        // call.
        return ValueClassBridge.ripple(bounded, radius, color);
    }

    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // content is a Function2 over the composer, drawn inside the button.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /**
     * CircularProgressIndicator as lowered callers pass it: (strokeWidth, strokeCap, changed, defaults, color, trackColor,
     * composer, modifier); the colour is an sRGB long or a Color. Defaults bits: 1 modifier, 2 color, 4 strokeWidth, 8 trackColor, 16 strokeCap; a defaulted
     * argument takes the library's default (the callers so far give only the colour, mask 29).
     */
    public static void CircularProgressIndicator(float strokeWidth, int strokeCap, int changed, int defaults, Object color, long trackColor, Composer composer, Modifier modifier) {
        // A set bit 1 or a null modifier gives Modifier.Companion, and colorValue accepts either a
        // long or a Color in the Object slot. Bit 2 is passed on as a boolean. Only the modifier,
        // the colour and that flag reach ValueClassBridge; the composer goes with a changed word
        // of 0.
        ValueClassBridge.circularProgressIndicator((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, ValueClassBridge.colorValue(color), (defaults & 2) != 0, composer, 0);
    }

    /** material3's FilterChip as lowered callers pass it (app/chat/ui/ScreenContentLambda kind 2); the compiled form, defaults mask last. */
    public static void FilterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.SelectableChipColors colors, androidx.compose.material3.SelectableChipElevation elevation, androidx.compose.foundation.BorderStroke border, MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        // Arguments go through in the library's order. label is required, and the icons may be
        // null when their defaults bits are set.
        androidx.compose.material3.ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource, composer, changed, changed1, defaults);
    }

    /** material3's Checkbox as lowered callers pass it (ScreenContentLambda kind 4). */
    public static void Checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, androidx.compose.material3.CheckboxColors colors, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // onCheckedChange receives the new checked value. The caller's changed and defaults words
        // pass through unchanged.
        androidx.compose.material3.CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed, defaults);
    }

    /**
     * material3's PullToRefreshBox as lowered callers pass it (ScreenContentLambda's last kind): no defaults mask, so a null
     * state, alignment or indicator takes the library's default (mask bits 8, 16, 32).
     */
    public static void PullToRefreshBox(boolean isRefreshing, Function0 onRefresh, Modifier modifier, androidx.compose.material3.pulltorefresh.PullToRefreshState state, androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function3 indicator, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        // The mask is built from nulls, one bit per argument: modifier 4, state 8,
        // contentAlignment 16, indicator 32. For example, passing only isRefreshing, onRefresh and
        // content with all four null gives 60, while a null state alone gives 8.
        int defaults = (modifier == null ? 4 : 0) | (state == null ? 8 : 0) | (contentAlignment == null ? 16 : 0) | (indicator == null ? 32 : 0);
        // The nulls travel with the computed mask, so every argument whose bit is set is replaced
        // by the library's own default.
        androidx.compose.material3.pulltorefresh.PullToRefreshKt.PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content, composer, changed, defaults);
    }
}
