package app.errors

/** An error to show: its [message] (what app.ui.listing.ErrorMapper.errorText draws). */
data class ErrorMapperInput(val message: String)
