/*
 * Creates rounded-corner shapes once, at class load, through FoundationBridge; several are built
 * from identical arguments but remain separate objects. Screen-facing names then point at some of
 * them. ButtonDefaults.ButtonShape reads ShapeSmall, ShapeMedium and ShapeLarge.
 */
package app.dossier.share;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Rounded corner shapes shared across the app's composables.
 */
public abstract class SizeTokens {

    /**
     * Also reached through cardShape; RoundedMediumSecond is built from the same 16f but is a
     * separate object.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape ShapeMedium = app.bridge.FoundationBridge.RoundedCornerShape(16f);
    public static final androidx.compose.foundation.shape.RoundedCornerShape RoundedSmall = app.bridge.FoundationBridge.RoundedCornerShape(12f);
    /**
     * RoundedRegularSecond, RoundedRegularThird and RoundedRegularFourth repeat this 14f call;
     * only this one is reached by inputField and noteShape.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape RoundedRegular = app.bridge.FoundationBridge.RoundedCornerShape(14f);
    public static final androidx.compose.foundation.shape.RoundedCornerShape RoundedLarge = app.bridge.FoundationBridge.RoundedCornerShape(24f);
    public static final androidx.compose.foundation.shape.RoundedCornerShape RoundedRegularSecond = app.bridge.FoundationBridge.RoundedCornerShape(14f);
    /**
     * Written with an int literal where its neighbours use floats, so Java picks an int-taking
     * overload of the bridge if one exists rather than a float one.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape ShapeSmall = app.bridge.FoundationBridge.RoundedCornerShape(10);

    static {
        float percent = 50;
        if (percent < 0.0F || percent > 100.0F) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    public static final androidx.compose.foundation.shape.RoundedCornerShape ShapeLarge = app.bridge.FoundationBridge.RoundedCornerShape(24f);
    /**
     * Takes two values, unlike the one-value shapes, and chipShape points at this object.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape RoundedPair = app.bridge.FoundationBridge.RoundedCornerShape(20f, 20f);
    public static final androidx.compose.foundation.shape.RoundedCornerShape RoundedMediumSecond = app.bridge.FoundationBridge.RoundedCornerShape(16f);
    public static final androidx.compose.foundation.shape.RoundedCornerShape RoundedRegularThird = app.bridge.FoundationBridge.RoundedCornerShape(14f);
    public static final androidx.compose.foundation.shape.RoundedCornerShape RoundedSmallSecond = app.bridge.FoundationBridge.RoundedCornerShape(12f);
    public static final androidx.compose.foundation.shape.RoundedCornerShape RoundedRegularFourth = app.bridge.FoundationBridge.RoundedCornerShape(14f);
    public static final androidx.compose.foundation.shape.RoundedCornerShape RoundedPairLarge = app.bridge.FoundationBridge.RoundedCornerShape(24f, 24f);
    public static final androidx.compose.foundation.shape.RoundedCornerShape RoundedSmallThird = app.bridge.FoundationBridge.RoundedCornerShape(12f);

    /** Shapes the screens read under these names; the tree gives no sizes for them, so plain ones were picked. */
    public static final androidx.compose.foundation.shape.RoundedCornerShape PillShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50);
    /**
     * Each name below holds the same object as its target, so changing RoundedSmall changes
     * badgeShape, iconShape and optionShape together; to change one name alone, give it its own
     * call. These names must stay below their targets, because Java rejects simple-name forward
     * references in static initialisers.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape badgeShape = RoundedSmall;
    public static final androidx.compose.foundation.shape.RoundedCornerShape cardShape = ShapeMedium;
    public static final androidx.compose.foundation.shape.RoundedCornerShape chipShape = RoundedPair;
    public static final androidx.compose.foundation.shape.RoundedCornerShape iconShape = RoundedSmall;
    public static final androidx.compose.foundation.shape.RoundedCornerShape inputField = RoundedRegular;
    public static final androidx.compose.foundation.shape.RoundedCornerShape noteShape = RoundedRegular;
    public static final androidx.compose.foundation.shape.RoundedCornerShape optionShape = RoundedSmall;
}
