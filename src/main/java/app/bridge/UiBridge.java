package app.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose UI members for lowered code (Java and plain Kotlin with an explicit Composer): the
 * ComposeUiNode setters, which are @PublishedApi internal to Kotlin, and members whose names are
 * mangled for value classes (through ValueClassBridge).
 */
public final class UiBridge {
    private UiBridge() {}

    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static Modifier clip(Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return androidx.compose.ui.draw.ClipKt.clipToBounds(modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** modifier.composed(factory) with no inspector info (the library's default); Kotlin can't pass a Function3 as the @Composable factory. */
    public static Modifier composed(Modifier modifier, Function3<Modifier, Composer, Integer, Modifier> factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /** ImageVector.Builder(name, width dp, height dp, viewport w/h, tint, blend mode, autoMirror); defaults bits 32, 64, 128 take the last three at their defaults. */
    public static ImageVector.Builder imageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        return ValueClassBridge.imageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                (defaults & 32) != 0 ? ValueClassBridge.unspecifiedColor() : tintColor,
                (defaults & 64) != 0 ? ValueClassBridge.srcInBlendMode() : tintBlendMode,
                (defaults & 128) == 0 && autoMirror);
    }

    /** ImageVector.Builder.addPath with fill, stroke, width, cap, join and miter; the rest at their defaults. */
    public static ImageVector.Builder addPath(ImageVector.Builder builder, List nodes, Brush fill, Brush stroke, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        return ValueClassBridge.addPath(builder, nodes, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter);
    }

    public static final long White = ValueClassBridge.white();
    public static final long Black = ValueClassBridge.black();
    public static final long Unspecified = ValueClassBridge.unspecifiedColorValue();

    public static Modifier drawBehind(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw);
    }

    public static boolean colorEquals(long a, long b) { return a == b; }
    public static long withAlpha(float alpha, long color) { return ValueClassBridge.withAlpha(alpha, color); }
    public static long withAlpha(float alpha, androidx.compose.ui.graphics.Color color) { return withAlpha(alpha, ValueClassBridge.colorBits(color)); }
    public static String colorToString(long color) { return ValueClassBridge.colorToString(color); }
    public static androidx.compose.ui.graphics.Color boxColor(long color) { return ValueClassBridge.boxColor(color); }
    public static androidx.compose.ui.text.font.Font font(int resId, androidx.compose.ui.text.font.FontWeight weight) { return ValueClassBridge.font(resId, weight); }
    public static androidx.compose.ui.text.style.TextAlign textAlign(int value) { return ValueClassBridge.textAlign(value); }
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static SolidColor solidColor(long color) {
        return ValueClassBridge.solidColor(color);
    }

    /** The compound key hash written to a new layout node (the inlined body of ComposeNode's Updater.set of SetCompositeKeyHash, which R8 outlined): remembered, then applied. */
    public static void updateCompositeKeyHash(int rememberedHash, Composer composer, int hash, Function2 block) {
        composer.updateRememberedValue(rememberedHash);
        composer.apply(hash, block);
    }
}
