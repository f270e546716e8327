package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded corners of [radius] dp (999: a pill). */
fun roundedShape(radius: Int): Shape = RoundedCornerShape(radius.dp)
