package app.ui.theme

// The screens of this package read the shared theme objects of app.dossier.share under these names.
typealias DarkColors = app.dossier.share.DarkColors
typealias LightColors = app.dossier.share.LightColors
typealias AppIcons = app.dossier.share.AppIcons
typealias AppShapes = app.dossier.share.AppShapes
typealias Dimens = app.dossier.share.Dimens
typealias AppTypography = app.dossier.share.AppTypography
typealias DarkColorPalette = app.dossier.share.DarkColors
typealias Elevations = app.dossier.share.Elevations
typealias JalaliCalendar = app.dossier.share.TextFormatter
typealias AppDimens = app.dossier.share.Spacing
typealias AppTextStyles = app.dossier.share.TextStyles
