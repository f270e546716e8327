/*
 * Eight shared Function2 singletons, told apart only by id, emit fixed pieces of UI into a Compose
 * composer. Ids 0, 1, 4, 5 and 6 emit a string through Material3Bridge.Text. Ids 2 and 3 emit an
 * icon whose vector is built from path commands on first use and then kept in a static field. Id
 * 7, and any other id, takes the remembered slot value (or the result of Y0_2.e when the slot is
 * empty) as a SnackbarHostState and passes it to SnackbarHost. Every branch first tests the flags
 * argument and the composer's skipping state, and calls skipToGroupEnd when both allow skipping.
 * ComposableCache and ComposableLambdaCache wrap these instances in keyed ComposableLambda
 * objects.
 */
package app.contract;

import app.bridge.Material3Bridge;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import app.dashboard2.Y0_2;
import androidx.compose.runtime.Composer;

/**
 * Only the id field varies between instances, so the eight static instances below can be shared
 * freely. A new ActionLambda(n) with n outside 0 to 6 behaves exactly like providerLambda, because
 * it lands in the default branch.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Each constant's id selects the switch case of the same number in invoke, so changing an id
     * here changes what that constant emits; these instances are referenced from ComposableCache
     * and ComposableLambdaCache.
     */
    public static final ActionLambda textFirstLambda = new ActionLambda(0);
    public static final ActionLambda textSecondLambda = new ActionLambda(1);
    public static final ActionLambda shareIconLambda = new ActionLambda(2);
    public static final ActionLambda moreIconLambda = new ActionLambda(3);
    public static final ActionLambda replayLambda = new ActionLambda(4);
    public static final ActionLambda downloadLambda = new ActionLambda(5);
    public static final ActionLambda subscribeLambda = new ActionLambda(6);
    /**
     * Id 7 has no case of its own; it reaches the default branch, which hosts a SnackbarHostState.
     */
    public static final ActionLambda providerLambda = new ActionLambda(7);
    /**
     * Read once per invoke; it is final, so an instance's branch never changes after construction.
     */
    public final int id;
    /**
     * The built Share and MoreVert vectors of cases 2 and 3. R8 inlined material-icons' getters
     * (Icons.Filled.Share / MoreVert) here, caching in their private backing fields ShareKt._share and
     * MoreVertKt._moreVert, which no caller outside the library can write; the cache is kept here.
     */
    private static androidx.compose.ui.graphics.vector.ImageVector _share;
    /**
     * Static, so a vector built by any instance is reused by all of them; nothing in this class
     * sets either field back to null.
     */
    private static androidx.compose.ui.graphics.vector.ImageVector _moreVert;

    public ActionLambda(int id) {
        this.id = id;
    }

    /**
     * Expects a Composer composer and a Number flags argument; any other types fail with
     * ClassCastException. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object obj) {
        // Every branch returns this same Unit.INSTANCE; the composable work happens only as side
        // effects on the composer.
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        // Each case skips its content when nothing changed and the composer allows skipping.
        switch (i) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Worked flags: 2 gives 2 & 3 = 2, so with getSkipping() true the else branch
                // skips. 3 gives 3 & 3 = 3 and 0 gives 0, so both emit the text even while the
                // composer could skip. Only the low two bits matter, so 6 (binary 110) behaves
                // like 2.
                if ((((Number) obj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The trailing 6, 0, 131070 are flag words passed through to app.bridge.Material3Bridge.Text unchanged;
                    // the other cases reuse the same values.
                    app.bridge.Material3Bridge.Text("\u0627\u0632", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    // skipToGroupEnd() is called only on the skip path, never after content was emitted.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer3 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Identical to case 0 except for the string literal, so both calls must change
                    // together if Material3Bridge.Text's parameter list changes.
                    app.bridge.Material3Bridge.Text("\u062a\u0627", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer4 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // The vector is built once and cached in androidx.compose.material.icons.filled.ShareKt._share; later calls reuse it, so
                    // the path below runs at most once while the field stays set.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = _share;
                    // A null field means no vector has been built since class load. The builder
                    // code below then runs once, and every later emission goes straight to the
                    // Icon call with the cached vector.
                    if (imageVector == null) {
                        // Only the name string differs from the MoreVert builder in case 3; the
                        // other arguments are passed to UiBridge.imageVectorBuilder unchanged.
                        androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = app.bridge.UiBridge.imageVectorBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        androidx.compose.ui.graphics.SolidColor solidColor = app.bridge.UiBridge.solidColor(app.bridge.UiBridge.Black);
                        // Absolute start point (18, 16.08). The relative commands that follow
                        // offset from the current point; for example, the next curve ends at (18 -
                        // 1.96, 16.08 + 0.77) = (16.04, 16.85).
                        PathBuilder headersBuilder = new PathBuilder().moveTo(18.0f, 16.08f);
                        headersBuilder.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        headersBuilder.lineTo(8.91f, 12.7f);
                        headersBuilder.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        // reflectiveCurveToRelative mirrors the previous curve's second control
                        // point, so only one new control point and an endpoint are given, and the
                        // join stays smooth.
                        headersBuilder.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        headersBuilder.lineToRelative(7.05f, -4.11f);
                        headersBuilder.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        headersBuilder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        headersBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        headersBuilder.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        headersBuilder.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        headersBuilder.lineTo(8.04f, 9.81f);
                        headersBuilder.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        headersBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        headersBuilder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        headersBuilder.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        headersBuilder.lineToRelative(7.12f, 4.16f);
                        headersBuilder.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        headersBuilder.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        headersBuilder.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        headersBuilder.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
                        // close() ends the single subpath back at its start, (18, 16.08).
                        headersBuilder.close();
                        // The path is attached before build() is called, so the built vector contains
                        // it.
                        app.bridge.UiBridge.addPath(imageVectorBuilder, headersBuilder.getNodes(), solidColor, null, 1.0f, 0, 2, 1.0f);
                        imageVector = imageVectorBuilder.build();
                        // Written only after build() returns, so an exception during building
                        // leaves the field null and the next call retries.
                        _share = imageVector;
                    }
                    // After the first call, this is the cached vector object. The string literal
                    // is passed as the icon's second argument, and 48, 12 are handed through as
                    // given.
                    app.bridge.Material3Bridge.Icon(imageVector, "\u0627\u0634\u062a\u0631\u0627\u06a9", null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer5 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Same build-once pattern as case 2, cached in androidx.compose.material.icons.filled.MoreVertKt._moreVert instead.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector2 = _moreVert;
                    if (imageVector2 == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder2 = app.bridge.UiBridge.imageVectorBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        androidx.compose.ui.graphics.SolidColor solidColor2 = app.bridge.UiBridge.solidColor(app.bridge.UiBridge.Black);
                        // Three closed shapes centred at y 8, 10 and 16; each close() call starts a
                        // new subpath, so the next shape does not join the previous one.
                        PathBuilder headersBuilder2 = new PathBuilder().moveTo(12.0f, 8.0f);
                        // Traced: from (12, 8) the four curves end at (14, 6), (12, 4), (10, 6)
                        // and back at (12, 8), a round shape spanning y 4 to 8.
                        headersBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        headersBuilder2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        headersBuilder2.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                        headersBuilder2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        headersBuilder2.close();
                        // From (12, 10) the curves pass (10, 12), (12, 14), (14, 12) and return to
                        // (12, 10), spanning y 10 to 14.
                        headersBuilder2.moveTo(12.0f, 10.0f);
                        headersBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        headersBuilder2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        headersBuilder2.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        headersBuilder2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        headersBuilder2.close();
                        // Same shape as the second one, shifted down by 6: from (12, 16) through
                        // (10, 18), (12, 20), (14, 18) back to (12, 16).
                        headersBuilder2.moveTo(12.0f, 16.0f);
                        headersBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        headersBuilder2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        headersBuilder2.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        headersBuilder2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        headersBuilder2.close();
                        app.bridge.UiBridge.addPath(imageVectorBuilder2, headersBuilder2.getNodes(), solidColor2, null, 1.0f, 0, 2, 1.0f);
                        imageVector2 = imageVectorBuilder2.build();
                        // As in case 2, only a completed build is cached.
                        _moreVert = imageVector2;
                    }
                    // Unlike case 2, the second argument here is null.
                    app.bridge.Material3Bridge.Icon(imageVector2, null, null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer6 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // Text-only branch like cases 0, 1, 5 and 6; only the literal differs.
                    app.bridge.Material3Bridge.Text("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer7 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    app.bridge.Material3Bridge.Text("\u062f\u0627\u0646\u0644\u0648\u062f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer8 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    // The literal here is the same escape sequence that case 2 passes to Icon.
                    app.bridge.Material3Bridge.Text("\u0627\u0634\u062a\u0631\u0627\u06a9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Reached by providerLambda (id 7) and by any id not listed above, including negative
            // ones.
            default:
                Composer composer9 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    // startReplaceGroup() opens a group keyed by this constant and endReplaceGroup() closes it; the two
                    // calls must stay paired around the remembered read.
                    composer9.startReplaceGroup(-1582074949);
                    // rememberedValue() returns the stored slot value, or Composer.Companion.getEmpty() when nothing has been stored
                    // yet.
                    Object next = composer9.rememberedValue();
                    // Create the value on first composition, reuse the remembered one afterwards.
                    SnackbarHostState contractRepository = (SnackbarHostState) (next == Composer.Companion.getEmpty() ? Y0_2.e(composer9) : next);
                    // Closed right after the remembered read and before SnackbarHost runs, so
                    // SnackbarHost's own groups sit outside this replace group.
                    composer9.endReplaceGroup();
                    // Receives whichever SnackbarHostState the ternary above chose; 6, 6 are
                    // passed through as given.
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(contractRepository, null, null, composer9, 6, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
        }
    }
}
