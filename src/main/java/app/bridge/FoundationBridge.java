/*
 * Static Java entry points onto Compose foundation layout, modifier, shape, scroll and lazy-list
 * functions, with Dp passed as raw floats and colours as packed longs. Calls with plain parameter
 * types go straight to the library, and Dp- or Color-typed ones are handed to ValueClassBridge. In
 * each defaults mask, a set bit means the matching argument is ignored and replaced, here by 0.dp,
 * true or null. The constant modifiers and scope instances are built once when the class loads and
 * shared by all callers.
 */
package app.bridge;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;

/**
 * Compose foundation (and foundation-layout) members for lowered code with an explicit Composer:
 * @Composable and @PublishedApi internal members that plain Kotlin can't call, and Dp/Color
 * mangled ones (through ValueClassBridge). Dp values are floats, Colors longs.
 */
public final class FoundationBridge {
    /**
     * The class holds only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private FoundationBridge() {}

    /** SizeKt.FillWholeMaxWidth: what Modifier.fillMaxWidth() is. */
    public static final Modifier FillWholeMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

    /** SizeKt.FillWholeMaxSize: what Modifier.fillMaxSize() is. */
    public static final Modifier FillWholeMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    /** BoxScopeInstance, the BoxScope of Box content (internal to Kotlin). */
    public static final androidx.compose.foundation.layout.BoxScope BoxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    /** ColumnScopeInstance, the ColumnScope of Column content (internal to Kotlin). */
    public static final androidx.compose.foundation.layout.ColumnScope ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    /** RowScopeInstance, the RowScope of Row content (internal to Kotlin). */
    public static final androidx.compose.foundation.layout.RowScope RowScope = RowScopeInstance.INSTANCE;

    /**
     * This forwards directly because fraction is a plain float, not a Dp: 1f fills the whole width
     * and 0.5f fills half of it.
     */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) { return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction); }
    /**
     * From here on, Dp arguments arrive as floats (16f means 16.dp) and are handed to
     * ValueClassBridge.
     */
    public static Modifier size(Modifier modifier, float size) { return ValueClassBridge.size(modifier, size); }
    public static Modifier height(Modifier modifier, float height) { return ValueClassBridge.height(modifier, height); }
    public static Modifier offset(Modifier modifier, float x, float y) { return ValueClassBridge.offset(modifier, x, y); }
    public static PaddingValues PaddingValues(float all) { return ValueClassBridge.PaddingValues(all); }
    /**
     * PaddingValues is an ordinary class, so this overload calls PaddingKt with no value-class
     * step.
     */
    public static Modifier padding(Modifier modifier, PaddingValues padding) { return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding); }
    public static Modifier padding(Modifier modifier, float all) { return ValueClassBridge.padding(modifier, all); }
    /**
     * The horizontal value pads start and end, and the vertical value pads top and bottom.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) { return ValueClassBridge.padding(modifier, horizontal, vertical); }

    /** padding(horizontal, vertical) with the sides whose bit is set in defaults (1, 2) at 0.dp. */
    public static Modifier paddingDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        // For example, defaults = 2 with (8f, 4f) keeps the 8.dp horizontal padding and zeroes the
        // vertical, giving padding(8.dp, 0.dp).
        return ValueClassBridge.padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }
    /** The same from Kotlin, where the horizontal padding is a Dp (boxed here). */
    public static Modifier paddingDefault(Modifier modifier, androidx.compose.ui.unit.Dp horizontal, float vertical, int defaults) {
        // This unwraps the boxed Dp to its float and reuses the float overload, so both forms read
        // the same defaults bits.
        return paddingDefault(modifier, horizontal.getValue(), vertical, defaults);
    }
    /**
     * The trailing Object is not read and is dropped before delegating.
     */
    public static Modifier paddingDefault(Modifier modifier, float horizontal, float vertical, int defaults, Object unused) {
        return paddingDefault(modifier, horizontal, vertical, defaults);
    }

    /** padding(start, top, end, bottom) with the sides whose bit is set in defaults (1, 2, 4, 8) at 0.dp. */
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Bits map to sides in parameter order: defaults = 5 (1 | 4) zeroes start and end and
        // keeps top and bottom.
        return ValueClassBridge.padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }
    /**
     * Same as the six-argument form; the last argument is not read.
     */
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults, Object unused) {
        return paddingDefault(modifier, start, top, end, bottom, defaults);
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape(float size) { return ValueClassBridge.RoundedCornerShape(size); }
    /** RoundedCornerShape(topStart, topEnd) with the bottom corners square. */
    public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape(float topStart, float topEnd) { return ValueClassBridge.RoundedCornerShape(topStart, topEnd, 0f, 0f); }

    /** KeyboardOptions(keyboardType, imeAction, defaults): the R8-narrowed constructor; bits 4 and 8 of defaults take keyboardType and imeAction at their defaults, the other options always are. */
    public static androidx.compose.foundation.text.KeyboardOptions KeyboardOptions(int keyboardType, int imeAction, int defaults) {
        // The ternaries box keyboardType and imeAction to Integer so that a set bit can pass null
        // in their place. For example, defaults = 8 keeps the given keyboardType and passes null
        // for imeAction.
        return ValueClassBridge.keyboardOptions((defaults & 4) != 0 ? null : keyboardType, (defaults & 8) != 0 ? null : imeAction);
    }

    public static Arrangement.HorizontalOrVertical spacedBy(float space) { return ValueClassBridge.spacedBy(space); }
    /**
     * Kotlin callers holding a boxed Dp land here and are unwrapped to the float overload.
     */
    public static Arrangement.HorizontalOrVertical spacedBy(androidx.compose.ui.unit.Dp space) { return spacedBy(space.getValue()); }

    /** isSystemInDarkTheme() as lowered code reads it, on its composer. */
    public static boolean isSystemInDarkTheme(Composer composer) { return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0); }
    /**
     * The color is the packed long form of a Compose Color and is handed on unchanged together
     * with the shape.
     */
    public static Modifier background(Modifier modifier, long color, Shape shape) { return ValueClassBridge.background(modifier, color, shape); }
    /** background(brush, shape, alpha = 1f); bit 2 of defaults takes RectangleShape. */
    public static Modifier background(Modifier modifier, androidx.compose.ui.graphics.Brush brush, Shape shape, int defaults) {
        // Only bit 2 is read, and alpha is fixed at 1f, so the brush always draws at full opacity.
        return androidx.compose.foundation.BackgroundKt.background(modifier, brush,
                (defaults & 2) != 0 ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : shape, 1f);
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role = null, onClick); bits 4 and 8 of defaults take enabled = true and no label. */
    public static Modifier clickable(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int defaults) {
        // Enabled is OR-ed with bit 4: with defaults = 4, a passed enabled = false still becomes
        // true, and without the bit the caller's flag decides.
        return ValueClassBridge.clickable(modifier, interactionSource, indication, (defaults & 4) != 0 || enabled,
                (defaults & 8) != 0 ? null : onClickLabel, onClick);
    }

    /**
     * The scroll starts at offset 0. The trailing 1 marks the initial value as defaulted, and
     * changed is 0.
     */
    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) { return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1); }
    /**
     * Scrolling is enabled, the fling behaviour is null so the library picks its own, and the
     * direction is not reversed.
     */
    public static Modifier horizontalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state) { return androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, false); }
    /**
     * Pads by the on-screen keyboard's height so that content stays above it.
     */
    public static Modifier imePadding(Modifier modifier) { return WindowInsetsPadding_androidKt.imePadding(modifier); }
    public static Modifier navigationBarsPadding(Modifier modifier) { return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier); }

    /** RowScope.weight(Modifier, weight, fill = true). */
    public static Modifier weight(float weight) { return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true); }
    /**
     * fill = true gives the child its whole weighted share. The weight only takes effect on a
     * child laid out in a Row.
     */
    public static Modifier weight(Modifier modifier, float weight) { return RowScopeInstance.INSTANCE.weight(modifier, weight, true); }

    /**
     * These measure policies serve callers that build Row or Column layouts by hand on the
     * composer, and changed passes through unchanged.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
    /**
     * Unlike the row and column policies, this one takes no composer.
     */
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
    public static void Box(Modifier modifier, Composer composer, int changed) { BoxKt.Box(modifier, composer, changed); }
    /**
     * The composer comes first here and is moved after the modifier for the library call, and
     * changed is always 0.
     */
    public static void Spacer(Composer composer, Modifier modifier) { SpacerKt.Spacer(modifier, composer, 0); }

    /**
     * maxItemsInEachRow and maxLines bound the wrapping, and changed and defaults pass straight to
     * FlowLayoutKt.
     */
    public static void FlowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow, Function3 content, Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults);
    }

    /** LazyColumn with the library's parameter list (modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void LazyColumn(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement,
                                  Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
                                  Composer composer, int changed, int defaults) {
        // Every argument, changed and defaults included, passes straight through, so a caller's
        // defaults bits must follow LazyColumn's own parameter numbering.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
