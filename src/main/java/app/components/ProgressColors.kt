package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.listing.accentColor

/** Content drawn on the accent colour (ProgressCard's spinner badge). */
@Composable
fun onAccentColor(): Color = Color.White

/** The unfilled part of a progress bar: the accent colour, faint. */
@Composable
fun progressTrackColor(): Color = accentColor().copy(alpha = 0.2f)
