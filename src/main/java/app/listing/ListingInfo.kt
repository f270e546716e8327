package app.listing

import androidx.compose.ui.graphics.Color

/** The leading tag of a listing row (its advertiser kind): [text] in [color]. */
data class ListingInfo(val text: String, val color: Color)
