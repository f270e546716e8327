package network.dto

/** The colour picked among the swatches (FormContentLambda kind 3: "#rrggbb", or null for none). */
data class ColorSelection(val selectedColor: String? = null)
