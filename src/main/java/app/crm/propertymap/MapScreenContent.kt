/*
 * Holds composable building blocks for the property map screen as lambda properties, so callers
 * can pass them straight into slots. Secondary text and icon tints follow
 * ListingScreens.isDarkTheme each time they compose. The legend marker colours come from AppColors
 * in both themes.
 */
package app.crm.propertymap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.ColorPalette
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.ListingScreens
import app.ui.screens2.ComposeUi

object MapScreenContent {
	// Message shown when the visible map area has no properties
	val emptyResults: @Composable () -> Unit = {
		Column(
			modifier = Modifier.padding(Spacing.contentPadding),
			verticalArrangement = Arrangement.spacedBy(4.dp)
		) {
			// The title and hint stack with 4dp between them. The hint string contains a
			// zero-width non-joiner, which stops the letters on either side of it from joining.
			Text("در این محدوده فایلی پیدا نشد", style = TextStyles.title)
			Text(
				"نقشه را جابه\u200cجا کنید یا فیلترها را تغییر دهید",
				color = if (ListingScreens.isDarkTheme()) DarkColors.secondaryText else AppColors.secondaryText,
				style = TextStyles.body
			)
		}
	}

	// Marker colour legend
	val legend: @Composable () -> Unit = {
		Row(
			modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.itemSpacing),
			horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing)
		) {
			// One entry per marker colour: owner, agent and hidden agent, going by the colour
			// names. The order of these calls is the order shown in the row.
			ComposeUi.legendItem(label = "مالک واقعی", color = AppColors.ownerMarker)
			ComposeUi.legendItem(label = "مشاور", color = AppColors.agentMarker)
			ComposeUi.legendItem(label = "مشاور پنهان", color = AppColors.hiddenAgentMarker)
		}
	}

	val closeIcon: @Composable () -> Unit = {
		Box(contentAlignment = Alignment.Center) {
			// The string is the icon's content description for accessibility services. The 16dp
			// icon sits centred in a Box sized by its content.
			Icon(
				AppIcons.close,
				"بستن",
				Modifier.size(16.dp),
				tint = if (ListingScreens.isDarkTheme()) DarkColors.secondaryText else AppColors.secondaryText
			)
		}
	}
}
