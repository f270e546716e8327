/*
 * Renders a location-picking section as a composable function object. It shows a header and hint,
 * a query field, an animated suggestion list, an animated summary of the chosen province, city and
 * region, and a toggle that opens a manual picker. All data and callbacks come in through the
 * constructor, so the only state involved is the shared manualExpanded flag, which both the toggle
 * row and the manual picker read. Typing leaves through onQueryChange, and clicks leave through
 * onSuggestionClick and the three selection callbacks; the caller passes the updated values back
 * on the next composition.
 */
package app.extraction.schedule

import app.contract.ScreenContentLambda
import app.sheet.LocationPickerContent as SheetLocationPickerContent
import app.sheet.ChatComposable
import app.sheet.SheetContentLambda
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.dossier.share.SizeTokens
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.scheduling.ContentBuilder
import app.ui2.render
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Implements Function2<Composer, Int, Unit>, so an instance can be passed wherever a composable
 * lambda is expected. The enabled flag is forwarded to the query field, the suggestions, the
 * toggle and the manual picker.
 */
class LocationPickerContent(val query: String, val suggestions: List<String>, val showSelection: Boolean, val onQueryChange: (String) -> Unit, val enabled: Boolean, val onSuggestionClick: (String) -> Unit, val province: String, val city: String, val region: String, val manualExpanded: MutableState<Boolean>, val provinces: List<String>, val onProvinceSelected: (String) -> Unit, val cities: List<String>, val onCitySelected: (String) -> Unit, val regions: List<String>, val onRegionSelected: (String) -> Unit, val regionSelection: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = render(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.large)) {
            ContentBuilder.SectionHeader("انتخاب موقعیت", iconRes = 2131165252)
            Text(text = "نام منطقه یا شهر را تایپ کنید؛ در صورت تطابق کامل، خودکار انتخاب می\u200cشود.", color = if (isSystemInDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary, style = TextStyles.body)
            // The field keeps a minimum height of 56dp and takes its surface and border colours
            // from the dark or light palette according to the system theme. The text input itself
            // is built by ChatComposable from query, onQueryChange and enabled.
            Surface(modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp), shape = SizeTokens.inputField, color = if (isSystemInDarkTheme()) DarkColors.surface else AppColors.surface, border = BorderStroke(1.dp, if (isSystemInDarkTheme()) DarkColors.border else AppColors.border), content = ChatComposable(query, onQueryChange, enabled))
            // Suggestions appear only when the query has at least two characters and the list is
            // non-empty. For query "a" with five suggestions the list stays hidden; for "ab" it
            // expands and fades in.
            AnimatedVisibility(visible = query.length >= 2 && !suggestions.isEmpty(), enter = expandVertically() + fadeIn(), exit = shrinkVertically() + fadeOut(), content = SheetContentLambda(suggestions, enabled, onSuggestionClick, 1))
            // The summary is shown only while the caller sets showSelection; it is not derived
            // from whether province, city or region are filled.
            AnimatedVisibility(visible = showSelection, enter = expandVertically() + fadeIn(), exit = shrinkVertically() + fadeOut(), content = ScreenContentLambda(province, city, region, 17))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // Reading manualExpanded.value during composition makes this row recompose when
                // the flag flips, so the label switches between its two texts.
                val expanded = manualExpanded.value
                val label = if (expanded) "بستن انتخاب دستی" else "انتخاب دستی استان و شهر"
                // The toggle lambda is remembered, so the same instance is reused across
                // recompositions. Each click inverts the shared flag, which also drives the manual
                // picker below.
                val toggleAction = remember { { manualExpanded.value = !manualExpanded.value } }
                Text(text = label, modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable(enabled = enabled, onClick = toggleAction).padding(2.dp, 4.dp), color = AppColors.accent, fontWeight = FontWeight.SemiBold, style = TextStyles.body)
                Spacer(Modifier.padding(start = Spacing.small))
            }
            // The manual picker reads the same flag as the toggle label, so the two stay in
            // agreement. It receives the current selections, option lists and callbacks for
            // province, city and region.
            AnimatedVisibility(visible = manualExpanded.value, enter = expandVertically() + fadeIn(), exit = shrinkVertically() + fadeOut(), content = SheetLocationPickerContent(province, provinces, enabled, onProvinceSelected, city, cities, onCitySelected, regions, onRegionSelected, regionSelection))
        }
    }
}
