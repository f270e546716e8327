package app.torvaza

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.deal.components.DealComponents

/** The text colours the market card (ListingDetailsContent) reads from DealComponents: the app's theme text colours. */
@Composable
internal fun DealComponents.primaryTextColor(): Color = app.ui.listing.primaryTextColor()

@Composable
internal fun DealComponents.secondaryTextColor(): Color = app.ui.listing.secondaryTextColor()

@Composable
internal fun DealComponents.tertiaryTextColor(): Color = app.ui.listing.mutedTextColor()
