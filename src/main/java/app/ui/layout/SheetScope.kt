package app.ui.layout

/**
 * The receiver of a listing sheet's section content (SheetSectionContent): the column of the section that
 * TorvaZaSection draws, whose content is a `ColumnScope` block (as SheetSection's).
 */
typealias SheetScope = androidx.compose.foundation.layout.ColumnScope
