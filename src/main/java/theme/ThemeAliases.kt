package theme

// The screens of this package read the shared theme objects of app.dossier.share under these names.
typealias DarkColors = app.dossier.share.DarkColors
typealias LightColors = app.dossier.share.LightColors
typealias AppIcons = app.dossier.share.AppIcons
typealias AppShapes = app.dossier.share.AppShapes
typealias Dimens = app.dossier.share.Dimens
typealias AppTypography = app.dossier.share.AppTypography
typealias Shapes = app.dossier.share.Shapes
typealias Typography = app.dossier.share.Typography
typealias DateFormatter = app.common.DateFormatter
