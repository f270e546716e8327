package app.ui.listing

import app.ui2.render
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors
import app.dossier.share.TextStyles

// The shared theme reads of the screens: the text and badge colours that follow the night mode
// (isDarkTheme, in ListingScreens.kt).

@Composable
fun primaryTextColor(): Color = if (isDarkTheme()) DarkColors.textPrimary else AppColors.textPrimary

@Composable
fun secondaryTextColor(): Color = if (isDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary

@Composable
fun emphasisTextColor(): Color = if (isDarkTheme()) DarkColors.primary else AppColors.textEmphasis

@Composable
fun badgeContainerColor(): Color = if (isDarkTheme()) DarkColors.chipBackground else AppColors.chipBackground

/** A small rounded badge with [text] in [content] colour on [container]. */
@Composable
fun MentionBadge(text: String, container: Color, content: Color) {
    Surface(shape = AppShapes.chip, color = container) {
        Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = content, style = TextStyles.caption)
    }
}

/** A button with [icon] before [text]. */
@Composable
fun ActionButton(text: String, icon: ImageVector, onClick: () -> Any?) {
    Button({ onClick() }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 6.dp))
            Text(text)
        }
    }
}

@Composable
fun mutedTextColor(): Color = if (isDarkTheme()) DarkColors.textMuted else AppColors.textMuted

@Composable
fun accentColor(): Color = if (isDarkTheme()) DarkColors.accent else AppColors.accent

/** The theme reads under the name the lowered callers use. */
object ListingScreens {
    @JvmStatic
    @Composable
    fun isDarkTheme(): Boolean = app.ui.listing.isDarkTheme()

    /** The same read for lowered code, from [composer]'s current configuration. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun isDarkTheme(composer: Composer): Boolean =
        (composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /** [isDarkTheme] under the other name a lowered caller uses. */
    @JvmStatic
    fun isDark(composer: Composer): Boolean = isDarkTheme(composer)

    // The screen pieces below are written from their callers and draw their parts plainly.

    // ListingScreens.OverviewSection <- app/auth/DashboardItemRenderer.kt
    @JvmStatic
    fun OverviewSection(overview: Any?, isDashboard: Boolean, modifier: Modifier?, c: Composer, changed: Int) =
        render(c) { app.ui2.ScreenParts(overview, isDashboard, modifier) }

    // ListingScreens.SupportCategories <- app/auth/DashboardItemRenderer.kt
    @JvmStatic
    fun SupportCategories(categories: Any?, changed: Int, c: Composer, modifier: Modifier?) =
        render(c) { app.ui2.ScreenParts(categories, modifier) }

    // ListingScreens.showTitledRows <- app/chat/ui/ComposeContentLambda.kt
    @JvmStatic
    fun showTitledRows(arg0: Int, layoutSpacer: Any?, arg2: Float, composer: Composer, arg4: Int, arg5: Int) =
        render(composer) { app.ui2.ScreenParts(arg0, layoutSpacer, arg2) }

    // ListingScreens.showRowGroup <- app/chat/ui/ComposeContentLambda.kt
    @JvmStatic
    fun showRowGroup(arg0: Int, layoutVerticalScrollState: Any?, composer: Composer, arg3: Int, arg4: Int) =
        render(composer) { app.ui2.ScreenParts(arg0, layoutVerticalScrollState) }

    // ListingScreens.showRowGroup <- app/sheet/ScreenContentLambda2.kt
    @JvmStatic
    @Composable
    fun showRowGroup(values: Any?, contentColor: androidx.compose.ui.graphics.Color?, borderColor: androidx.compose.ui.graphics.Color?) {
        app.ui2.ScreenParts(values, contentColor, borderColor)
    }

    // ListingScreens.insightsSummary <- app/contract/ComposeScreenLambda.kt
    @JvmStatic
    fun insightsSummary(count: Any?, value: Any?, change: Any?, unit: Any?, padded: Any?, it: Composer, changed: Int) =
        render(it) { app.ui2.ScreenParts(count, value, change, unit, padded) }

    // ListingScreens.a <- app/dashboard2/DateFieldLambda.java
    @JvmStatic
    fun a(flags: String?, style: List<*>?, label: Modifier?, icon: Int?, iconRef: androidx.compose.ui.graphics.vector.ImageVector?, index: Long, composer: Composer, combinedBitmask: Int) =
        render(composer) { app.ui2.ScreenParts(flags, style, label, icon, iconRef, index) }

    // ListingScreens.o <- app/dashboard2/IconComposables.java
    @JvmStatic
    fun o(composer: Composer) =
        render(composer) { app.ui2.ScreenParts() }

    // ListingScreens.d <- app/dashboard2/LabelLambda.java
    @JvmStatic
    fun d(flags: network.dto.ListingFeatureProfileDto?, mode: List<*>?, style: String?, icon: String?, options: Modifier?, label: String?, value: Boolean, composer: Composer, changedInt: Int, labelHash: Int) =
        render(composer) { app.ui2.ScreenParts(flags, mode, style, icon, options, label, value) }

    // ListingScreens.b <- app/dashboard2/TimeFieldLambda.java
    @JvmStatic
    fun b(offsetSeconds: String?, timezone: List<*>?, index: Modifier?, offset: Int?, enabled: androidx.compose.ui.graphics.vector.ImageVector?, flags: Long, currentTime: Boolean, composer: Composer, encodedValue: Int, isEnabled: Int) =
        render(composer) { app.ui2.ScreenParts(offsetSeconds, timezone, index, offset, enabled, flags, currentTime) }

    // ListingScreens.showLimitedList <- app/sheet/ChatComposable.kt
    @JvmStatic
    @Composable
    fun showLimitedList(contract: Any?, flag: Boolean?, arg2: Any?) {
        app.ui2.ScreenParts(contract, flag, arg2)
    }

    // ListingScreens.showLimitedList <- app/sheet/ForwardingLambda4.java
    @JvmStatic
    fun showLimitedList(items: List<*>?, modifier: Modifier?, composer: Composer, updateChangedFlags10: Int) =
        render(composer) { app.ui2.ScreenParts(items, modifier) }

    // ListingScreens.showLabelValue <- app/sheet/ForwardingLambda2.java
    @JvmStatic
    fun showLabelValue(text: String?, subtitle: String?, composer: Composer, updateChangedFlags3: Int) =
        render(composer) { app.ui2.ScreenParts(text, subtitle) }

    // ListingScreens.showToolItem <- app/sheet/SheetContentLambda.kt
    @JvmStatic
    @Composable
    fun showToolItem(application: Any?, arg1: Any?, arg2: Any?) {
        app.ui2.ScreenParts(application, arg1, arg2)
    }

    // ListingScreens.showPropertyDetails <- app/sheet/TransactionDetailsContent.kt
    @JvmStatic
    @Composable
    fun showPropertyDetails(footer: String?, colors: Any?) {
        // The deal card's stage chip: the stage's name in its accent colour on its container colour (the pair's two colours).
        @Suppress("UNCHECKED_CAST")
        val pair = colors as Pair<Color, Color>
        if (!footer.isNullOrBlank()) Surface(shape = AppShapes.Chip, color = pair.second) {
            Text(footer, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = pair.first, style = TextStyles.CaptionStyle)
        }
    }

    // ListingScreens.toolRow <- app/team/ui/SwitchedRenderer.java
    @JvmStatic
    fun toolRow(arg1: Any?, arg2: Modifier?, composer: Composer, arg3: Int) =
        render(composer) { app.ui2.ScreenParts(arg1, arg2) }

    // ListingScreens.needsReload <- app/filing/ReceiverDispatch.kt
    /** Whether the map moved enough from the last loaded viewport to load again. */
    @JvmStatic
    fun needsReload(lastViewport: Any?, viewport: Any?): Boolean =
        viewport !is app.crm.propertymap.MapViewportState ||
            app.ui.screens2.DealFormContent.shouldReloadViewport(lastViewport as? app.crm.propertymap.MapViewportState, viewport)

    // ListingScreens.formatAmount <- app/sheet/AccountSummary.kt
    /** An amount in tomans with thousands separators and local digits. */
    @JvmStatic
    fun formatAmount(amount: Any?): String =
        app.dossier.share.TextFormatter.formatDigits(String.format(java.util.Locale.US, "%,d", (amount as? Number)?.toLong() ?: 0L)) + " تومان"

    // ListingScreens.stageColor <- app/sheet/ChatComposable.kt
    /** A pipeline column's colour: its place among [columns] picks one of the stage colours. */
    @JvmStatic
    fun stageColor(column: network.dto.DealPipelineColumnDto, columns: List<*>): Color {
        val stageColors = listOf(Color(0xFF1E88E5), Color(0xFF8E24AA), Color(0xFFFB8C00), Color(0xFF43A047), Color(0xFFE53935), Color(0xFF00897B))
        val index = columns.indexOf(column).coerceAtLeast(0)
        return stageColors[index % stageColors.size]
    }

}

/** A drawable resource icon of [iconSize] centred in a [boxSize] box on [background]. */
@Composable
fun BrandIcon(iconRes: Int, contentDescription: String?, boxSize: androidx.compose.ui.unit.Dp, iconSize: androidx.compose.ui.unit.Dp, background: Color) {
    androidx.compose.foundation.layout.Box(
        Modifier.size(boxSize).clip(AppShapes.Avatar).background(background),
        contentAlignment = Alignment.Center,
    ) {
        Icon(androidx.compose.ui.res.painterResource(iconRes), contentDescription, Modifier.size(iconSize), tint = Color.Unspecified)
    }
}
