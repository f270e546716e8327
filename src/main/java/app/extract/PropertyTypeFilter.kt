package app.extract

/** Which property types an extraction keeps: all of them, or the ones picked (ExtractUiState.customPropertyTypes). */
enum class PropertyTypeFilter { ALL, CUSTOM }
