/*
 * Holds fixed dp spacing values that the screens read by name. Many names repeat the same value
 * under different spellings. Each is its own constant, so changing one leaves its look-alikes
 * unchanged. The values climb in steps of 4, 8, 12, 16, 24 and 32 dp.
 */
package app.dossier.share

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Screen paddings and gaps (dp). Values: the tree gives none for these names; plain readable ones were picked by name.
 */
object Dimens {
    @get:JvmName("ChipSpacing") val ChipSpacing: Dp = 8.dp
    @get:JvmName("ContentPadding") val ContentPadding: Dp = 16.dp
    @get:JvmName("HorizontalPadding") val HorizontalPadding: Dp = 16.dp
    @get:JvmName("HorizontalSpacing") val HorizontalSpacing: Dp = 16.dp
    @get:JvmName("ItemSpacing") val ItemSpacing: Dp = 12.dp
    @get:JvmName("SpacingMedium") val SpacingMedium: Dp = 16.dp
    @get:JvmName("TopSpacing") val TopSpacing: Dp = 12.dp
    @get:JvmName("columnSpacing") val columnSpacing: Dp = 12.dp
    @get:JvmName("contentPadding") val contentPadding: Dp = 16.dp
    @get:JvmName("horizontalPadding") val horizontalPadding: Dp = 16.dp
    @get:JvmName("itemGap") val itemGap: Dp = 8.dp
    @get:JvmName("itemSpacing") val itemSpacing: Dp = 12.dp
    @get:JvmName("listSpacing") val listSpacing: Dp = 12.dp
    @get:JvmName("rowSpacing") val rowSpacing: Dp = 12.dp
    @get:JvmName("screenPadding") val screenPadding: Dp = 16.dp
    @get:JvmName("sectionGap") val sectionGap: Dp = 8.dp
    @get:JvmName("sectionSpacing") val sectionSpacing: Dp = 24.dp
    @get:JvmName("spaceLarge") val spaceLarge: Dp = 24.dp
    @get:JvmName("spaceMedium") val spaceMedium: Dp = 16.dp
    @get:JvmName("spaceSmall") val spaceSmall: Dp = 8.dp
    @get:JvmName("spaceXLarge") val spaceXLarge: Dp = 32.dp
    /**
     * At 4 dp this is the smallest step here; spaceXLarge is the largest at 32 dp.
     */
    @get:JvmName("spacingExtraSmall") val spacingExtraSmall: Dp = 4.dp
    @get:JvmName("spacingMedium") val spacingMedium: Dp = 16.dp
    @get:JvmName("spacingSmall") val spacingSmall: Dp = 8.dp
    @get:JvmName("verticalPadding") val verticalPadding: Dp = 16.dp
}
