package app.dossier.share

// The dark palette as some screens name it.
typealias DarkColorPalette = DarkColors
