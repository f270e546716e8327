/*
 * Renders one small piece of composable content, chosen by the int given to the constructor: a
 * vector icon, a text label, or a call into SharedWidgets. The twelve static instances are the
 * only ones created here. ActionButtons, ItemIcons, RetryButtons and SearchComposable wrap some of
 * them in keyed ComposableLambda objects. Each case first checks the Compose changed mask and
 * skips its group when the composer allows it. Cases 0 and 4 build their vectors on first draw and
 * keep them in static fields that every instance shares.
 */
package app.dashboard2;

import app.bridge.Material3Bridge;

import app.dossier.share.AppColors;
import app.dossier.share.ColorPalette;
import app.dossier.share.TextStyles;
import app.dossier.share.Typography;
import app.ui.listing.ListingScreens;
import app.ui.listing.SharedWidgets;
import androidx.compose.runtime.Composer;

public final class IconComposables implements kotlin.jvm.functions.Function2 {
    /**
     * Each instance's constructor argument selects its case in invoke, and the names do not
     * describe the content. For example, backLambda takes case 0 and draws the refresh vector, and
     * emptyLambda takes case 4 and draws the search vector.
     */
    public static final IconComposables backLambda = new IconComposables(0);
    public static final IconComposables clearLambda = new IconComposables(1);
    public static final IconComposables closeLambda = new IconComposables(2);
    public static final IconComposables deleteLambda = new IconComposables(3);
    public static final IconComposables emptyLambda = new IconComposables(4);
    public static final IconComposables exampleLambda = new IconComposables(5);
    public static final IconComposables footerLambda = new IconComposables(6);
    public static final IconComposables headerLambda = new IconComposables(7);
    public static final IconComposables noteLambda = new IconComposables(8);
    public static final IconComposables retryLambda = new IconComposables(9);
    public static final IconComposables searchLambda = new IconComposables(10);
    /**
     * The value 11 has no case of its own, so settingsLambda falls through to the default branch.
     */
    public static final IconComposables settingsLambda = new IconComposables(11);
    /**
     * Cases 0 and 4 build the Refresh and Search vectors of material-icons (Icons.Filled.Refresh /
     * Search) here, caching in their private backing fields RefreshKt._refresh and SearchKt._search,
     * which no caller outside the library can write; the cache is kept here.
     */
    private static androidx.compose.ui.graphics.vector.ImageVector _refresh;
    private static androidx.compose.ui.graphics.vector.ImageVector _search;
    /**
     * Set once at construction and read only by the switch in invoke. Any value below 0 or above
     * 10 takes the default branch.
     */
    public final int flags;

    public IconComposables(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // This is the empty Modifier chain that case 3 extends with a size and case 8 extends with
        // padding.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.flags) {
            case 0:
                Composer composer = (Composer) composerObj;
                // When the low two bits of the changed mask equal 2 and the composer reports it
                // can skip, the group is skipped and nothing is drawn. For example, changed 6
                // gives 6 & 3 = 2 and skips, while changed 7 gives 3 and draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The static cache stays null until the first draw of case 0 builds and stores the
                // vector. After that, every instance that takes case 0 reuses it.
                androidx.compose.ui.graphics.vector.ImageVector cachedIcon = _refresh;
                if (cachedIcon == null) {
                    // The four 24s give the vector's size and its viewport, so the path below is
                    // written in a 24 by 24 coordinate space.
                    androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder = app.bridge.UiBridge.imageVectorBuilder("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                    androidx.compose.ui.graphics.SolidColor color = app.bridge.UiBridge.solidColor(app.bridge.UiBridge.Black);
                    // The outer arc has radius 8 around (12, 12). From the start it curves to (12,
                    // 4), then the relative curves reach (4.01, 12) and (12, 20), and a last curve
                    // ends at (19.73, 14).
                    androidx.compose.ui.graphics.vector.PathBuilder pathNodes = new androidx.compose.ui.graphics.vector.PathBuilder().moveTo(17.65F, 6.35F);
                    pathNodes.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                    pathNodes.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                    pathNodes.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                    pathNodes.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                    // The short step left to (17.65, 14) begins the inner arc of radius 6, which
                    // passes (12, 18), (6, 12) and (12, 6) and ends at (16.22, 7.78).
                    pathNodes.horizontalLineToRelative(-2.08F);
                    pathNodes.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                    pathNodes.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                    pathNodes.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                    pathNodes.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                    // The arrowhead runs from (13, 11) across to (20, 11), up to (20, 4), then
                    // diagonally back to the start (17.65, 6.35) before close.
                    pathNodes.lineTo(13.0F, 11.0F);
                    pathNodes.horizontalLineToRelative(7.0F);
                    pathNodes.verticalLineTo(4.0F);
                    pathNodes.lineToRelative(-2.35F, 2.35F);
                    pathNodes.close();
                    app.bridge.UiBridge.addPath(
                        iconBuilder,
                        pathNodes.getNodes(),
                        color,
                        null,
                        1.0F,
                        0,
                        2,
                        1.0F
                    );
                    cachedIcon = iconBuilder.build();
                    // The vector is stored only after build succeeds, so later draws skip every
                    // path step above.
                    _refresh = cachedIcon;
                }
                // Drawn with AppColors.a as the tint and a fixed description string.
                app.bridge.Material3Bridge.Icon(
                    cachedIcon,
                    "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                    null,
                    AppColors.a,
                    composer,
                    3120,
                    4
                );
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((3 & ((Number) changed).intValue()) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // Case 1 draws nothing itself. It hands the composer to SharedWidgets.k with a
                // null first argument and a zero changed mask, so none of the caller's mask is
                // forwarded.
                SharedWidgets.k(null, composer2, 0);
                return unit;
            case 2:
                Composer composer3 = (Composer) composerObj;
                if ((3 & ((Number) changed).intValue()) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // Case 2 follows the same pattern as case 1 but calls SharedWidgets.r.
                SharedWidgets.r(null, composer3, 0);
                return unit;
            case 3:
                // Case 3 uses the same skip rule as case 0, and its description string is reused
                // by case 7.
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                // Draws the Typography.I icon in a box of size 20 tinted with AppColors.x().
                app.bridge.Material3Bridge.Icon(
                    Typography.I,
                    "\u0628\u0633\u062a\u0646",
                    app.bridge.FoundationBridge.size(modifier, 20),
                    AppColors.x(),
                    composer4,
                    0xDB6,
                    0
                );
                return unit;
            case 4:
                Composer composer12 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return unit;
                }
                // Uses a cache separate from _refresh, filled lazily in the same way, so building
                // one vector never builds the other.
                androidx.compose.ui.graphics.vector.ImageVector cachedIcon2 = _search;
                if (cachedIcon2 == null) {
                    androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder2 = app.bridge.UiBridge.imageVectorBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType2 = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                    androidx.compose.ui.graphics.SolidColor color2 = app.bridge.UiBridge.solidColor(app.bridge.UiBridge.Black);
                    androidx.compose.ui.graphics.vector.PathBuilder pathNodes2 = new androidx.compose.ui.graphics.vector.PathBuilder();
                    // The outer ring spans 3 to 16 on each axis around (9.5, 9.5), which is radius
                    // 6.5. The handle leaves it near (14, 14) and reaches (20.49, 19) before
                    // close.
                    pathNodes2.moveTo(15.5F, 14.0F);
                    pathNodes2.horizontalLineToRelative(-0.79F);
                    pathNodes2.lineToRelative(-0.28F, -0.27F);
                    pathNodes2.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                    pathNodes2.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                    pathNodes2.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                    pathNodes2.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                    pathNodes2.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                    pathNodes2.lineToRelative(0.27F, 0.28F);
                    pathNodes2.verticalLineToRelative(0.79F);
                    pathNodes2.lineToRelative(5.0F, 4.99F);
                    pathNodes2.lineTo(20.49F, 19.0F);
                    pathNodes2.lineToRelative(-4.99F, -5.0F);
                    pathNodes2.close();
                    // The second subpath traces a circle of radius 4.5 around the same centre,
                    // passing (5, 9.5), (9.5, 5) and (14, 9.5).
                    pathNodes2.moveTo(9.5F, 14.0F);
                    pathNodes2.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                    pathNodes2.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                    pathNodes2.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                    pathNodes2.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                    pathNodes2.close();
                    app.bridge.UiBridge.addPath(
                        iconBuilder2,
                        pathNodes2.getNodes(),
                        color2,
                        null,
                        1.0F,
                        0,
                        2,
                        1.0F
                    );
                    cachedIcon2 = iconBuilder2.build();
                    // Stored only once the build completes, the same way as _refresh in case 0.
                    _search = cachedIcon2;
                }
                // Unlike case 0, this passes null where the other icons pass a description string,
                // and it uses AppColors.x() as the tint.
                app.bridge.Material3Bridge.Icon(
                    cachedIcon2,
                    null,
                    null,
                    AppColors.x(),
                    composer12,
                    3120,
                    4
                );
                return unit;
            // Cases 5 and 6 are identical: the same string in TextStyles.InputStyle with the same
            // masks. So exampleLambda and footerLambda, both wrapped by ActionButtons, render
            // alike.
            case 5:
                Composer composer5 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                app.bridge.Material3Bridge.Text(
                    "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyles.InputStyle,
                    composer5,
                    6,
                    0x180000,
                    0x0000FFFE
                );
                return unit;
            // The text and style are constants, so skipping on an unchanged mask loses nothing.
            case 6:
                Composer composer6 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                app.bridge.Material3Bridge.Text(
                    "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyles.InputStyle,
                    composer6,
                    6,
                    0x180000,
                    0x0000FFFE
                );
                return unit;
            case 7:
                Composer composer7 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                // Takes Icons.Filled.Close from the material-icons library instead of a local
                // cache, tints it white, and gives it the same description string as case 3.
                app.bridge.Material3Bridge.Icon(
                    androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                    "\u0628\u0633\u062a\u0646",
                    null,
                    app.bridge.UiBridge.White,
                    composer7,
                    3120,
                    4
                );
                return unit;
            case 8:
                // The colour is chosen again on each recomposition from the result of
                // ListingScreens.isDarkTheme, so a theme change is picked up without rebuilding
                // the instance.
                Composer composer8 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                // The text colour becomes ColorPalette.ColorDisabled when ListingScreens.o returns
                // true, and AppColors.x() otherwise.
                app.bridge.Material3Bridge.Text(
                    "\u06f0",
                    app.bridge.FoundationBridge.padding(modifier, 8, 3),
                    ListingScreens.isDarkTheme(composer8)
                        ? ColorPalette.ColorDisabled
                        : AppColors.x(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyles.InputStyle,
                    composer8,
                    0x36,
                    0x180000,
                    0x0000FFF8
                );
                return unit;
            case 9:
                Composer composer9 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Cases 10 and default pass null as the text style and 0 as the second mask, unlike
            // the InputStyle cases above, so any style comes from the surrounding theme.
            case 10:
                Composer composer10 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return unit;
                }
                app.bridge.Material3Bridge.Text(
                    "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0634\u062e\u0635\u06cc (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer10,
                    6,
                    0,
                    0x1FFFE
                );
                return unit;
            // Reached by settingsLambda (11) and by any other flags value outside 0 to 10.
            default:
                Composer composer11 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return unit;
                }
                app.bridge.Material3Bridge.Text(
                    "\u0645\u062b\u0644\u0627\u064b: \u0645\u0646\u0627\u0633\u0628 \u062e\u0627\u0646\u0648\u0627\u062f\u0647\u060c \u0637\u0628\u0642\u0647 \u0645\u06cc\u0627\u0646\u06cc\u060c \u0628\u0627\u0632\u062f\u06cc\u062f \u0628\u0627 \u0647\u0645\u0627\u0647\u0646\u06af\u06cc",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer11,
                    6,
                    0,
                    0x1FFFE
                );
                return unit;
        }
    }
}
