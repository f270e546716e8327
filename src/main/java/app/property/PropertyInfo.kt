package app.property

/** One file kind as FilterBody's row shows it: its title and, after a dot, its file suffix (the export formats). */
data class PropertyInfo(val title: String, val suffix: String)
