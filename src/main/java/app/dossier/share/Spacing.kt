/*
 * Collects the screens' spacing, padding and row-height constants under many overlapping names.
 * Most are Dp values exposed through getters whose JVM name @get:JvmName pins to the property
 * name; some of these are also @JvmStatic, and a few entries are plain Float fields. Names for the
 * same step hold the same value but are separate constants, so a change to one does not carry over
 * to its twins. The Dp steps run 2, 4, 6, 8, 12, 16, 24 and 32, and the row heights are 48, 56 and
 * 72.
 */
package app.dossier.share

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing between and around the screens' pieces (dp). Values: the tree gives none for these names; plain readable ones were picked by name.
 */
object Spacing {
    @get:JvmName("Compact") val Compact: Dp = 6.dp
    @get:JvmName("Content") val Content: Dp = 16.dp
    @get:JvmName("ContentPadding") val ContentPadding: Dp = 16.dp
    @get:JvmName("ExtraSmall") val ExtraSmall: Dp = 4.dp
    /**
     * Gap, Horizontal, Padding and Vertical are Float numbers, not Dp. A caller must turn them
     * into dp itself; for example, Horizontal's 16f becomes 16.dp only after such a conversion.
     */
    @JvmField val Gap: Float = 8f
    @JvmField val Horizontal: Float = 16f
    @get:JvmName("ItemGap") val ItemGap: Dp = 8.dp
    @get:JvmName("ItemSpacing") val ItemSpacing: Dp = 12.dp
    @get:JvmName("Large") val Large: Dp = 24.dp
    /**
     * ListItemHeight, RowHeight and rowMinHeight are heights rather than gaps, at 72, 56 and 48
     * dp.
     */
    @get:JvmName("ListItemHeight") val ListItemHeight: Dp = 72.dp
    @get:JvmName("ListSpacing") val ListSpacing: Dp = 12.dp
    @get:JvmName("Medium") val Medium: Dp = 16.dp
    @JvmField val Padding: Float = 16f
    @get:JvmName("Regular") val Regular: Dp = 16.dp
    @get:JvmName("RowHeight") val RowHeight: Dp = 56.dp
    @get:JvmName("ScreenPadding") val ScreenPadding: Dp = 16.dp
    @get:JvmName("Section") val Section: Dp = 24.dp
    @get:JvmName("SheetBottom") val SheetBottom: Dp = 24.dp
    @get:JvmName("SheetHorizontal") val SheetHorizontal: Dp = 16.dp
    @get:JvmName("Small") val Small: Dp = 8.dp
    @get:JvmName("SpacingLarge") val SpacingLarge: Dp = 24.dp
    @get:JvmName("SpacingMedium") val SpacingMedium: Dp = 16.dp
    @get:JvmName("SpacingSmall") val SpacingSmall: Dp = 8.dp
    @get:JvmName("SpacingTiny") val SpacingTiny: Dp = 4.dp
    @get:JvmName("Tight") val Tight: Dp = 4.dp
    @JvmField val Vertical: Float = 12f
    @get:JvmName("XSmall") val XSmall: Dp = 4.dp
    @JvmField val b: Float = 8f
    @get:JvmName("bottomPadding") val bottomPadding: Dp = 24.dp
    /**
     * bottomRadius holds a Float of 24, unlike the Dp gaps around it.
     */
    @JvmField val bottomRadius: Float = 24f
    @get:JvmName("btnPadding") val btnPadding: Dp = 16.dp
    @get:JvmName("c") val c: Dp = 8.dp
    @get:JvmName("cardGap") val cardGap: Dp = 8.dp
    @get:JvmName("cardPadding") val cardPadding: Dp = 16.dp
    @get:JvmName("chipGap") val chipGap: Dp = 8.dp
    @get:JvmName("chipPadding") val chipPadding: Dp = 8.dp
    @get:JvmName("contactButtonsBottom") val contactButtonsBottom: Dp = 24.dp
    @JvmStatic @get:JvmName("contentPadding") val contentPadding: Dp = 16.dp
    /**
     * extraPadding equals Padding at 16f; the name adds nothing to the value.
     */
    @JvmField val extraPadding: Float = 16f
    @get:JvmName("extraSmall") val extraSmall: Dp = 4.dp
    @get:JvmName("fieldGap") val fieldGap: Dp = 8.dp
    @JvmField val g: Float = 16f
    @get:JvmName("horizontal") val horizontal: Dp = 16.dp
    @get:JvmName("horizontalPadding") val horizontalPadding: Dp = 16.dp
    @get:JvmName("i") val i: Dp = 8.dp
    @JvmStatic @get:JvmName("itemGap") val itemGap: Dp = 8.dp
    @get:JvmName("itemHorizontal") val itemHorizontal: Dp = 16.dp
    @get:JvmName("itemPadding") val itemPadding: Dp = 16.dp
    @JvmStatic @get:JvmName("itemSpacing") val itemSpacing: Dp = 12.dp
    @get:JvmName("l") val l: Dp = 24.dp
    @JvmStatic @get:JvmName("large") val large: Dp = 24.dp
    @get:JvmName("largeSpacing") val largeSpacing: Dp = 24.dp
    @JvmStatic @get:JvmName("lg") val lg: Dp = 24.dp
    @get:JvmName("listGap") val listGap: Dp = 8.dp
    @get:JvmName("listItemGap") val listItemGap: Dp = 8.dp
    @get:JvmName("listPadding") val listPadding: Dp = 16.dp
    @get:JvmName("listSpacing") val listSpacing: Dp = 12.dp
    @get:JvmName("m") val m: Dp = 16.dp
    @JvmStatic @get:JvmName("md") val md: Dp = 16.dp
    @JvmStatic @get:JvmName("medium") val medium: Dp = 16.dp
    @JvmField val paddingValue: Float = 16f
    @get:JvmName("rowGap") val rowGap: Dp = 8.dp
    @get:JvmName("rowHeight") val rowHeight: Dp = 56.dp
    @get:JvmName("rowMinHeight") val rowMinHeight: Dp = 48.dp
    @get:JvmName("s") val s: Dp = 8.dp
    @get:JvmName("screen") val screen: Dp = 16.dp
    @get:JvmName("screenHorizontal") val screenHorizontal: Dp = 16.dp
    @JvmStatic @get:JvmName("screenPadding") val screenPadding: Dp = 16.dp
    @get:JvmName("section") val section: Dp = 24.dp
    @get:JvmName("sectionGap") val sectionGap: Dp = 8.dp
    @get:JvmName("sectionPadding") val sectionPadding: Dp = 24.dp
    @get:JvmName("sectionSpacing") val sectionSpacing: Dp = 24.dp
    @get:JvmName("sheetBottom") val sheetBottom: Dp = 24.dp
    @get:JvmName("sheetHorizontal") val sheetHorizontal: Dp = 16.dp
    @get:JvmName("sheetItemGap") val sheetItemGap: Dp = 8.dp
    /**
     * sheetPadding and sheetPaddingExtra are both 16f, so the extra one adds no width over the
     * base.
     */
    @JvmField val sheetPadding: Float = 16f
    @JvmField val sheetPaddingExtra: Float = 16f
    @JvmStatic @get:JvmName("sm") val sm: Dp = 8.dp
    @JvmStatic @get:JvmName("small") val small: Dp = 8.dp
    @get:JvmName("smallPadding") val smallPadding: Dp = 8.dp
    @get:JvmName("smallSpacing") val smallSpacing: Dp = 8.dp
    /**
     * spacingValue is 12f. It matches ItemSpacing and Vertical rather than the 16f Float paddings.
     */
    @JvmField val spacingValue: Float = 12f
    @get:JvmName("standard") val standard: Dp = 16.dp
    /**
     * At 2 dp, tiny is the smallest step in the object, half of XSmall, xs and Tight.
     */
    @get:JvmName("tiny") val tiny: Dp = 2.dp
    @get:JvmName("verticalPadding") val verticalPadding: Dp = 16.dp
    @get:JvmName("xSmall") val xSmall: Dp = 4.dp
    /**
     * At 32 dp, xl is the largest gap.
     */
    @get:JvmName("xl") val xl: Dp = 32.dp
    @get:JvmName("xs") val xs: Dp = 4.dp
}
