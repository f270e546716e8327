package app.dossier.share

/** The formatters under the name lowered callers use: the built TextFormatter (formatTimestamp and the rest). */
typealias Formatters = TextFormatter
