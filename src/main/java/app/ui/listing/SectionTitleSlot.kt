package app.ui.listing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [SharedWidgets.SectionTitle] as app/sheet/SheetSectionContent2 calls it, with a null [modifier] for the plain one. */
@Composable
fun SectionTitle(title: String, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) =
    SharedWidgets.SectionTitle(title, modifier ?: Modifier, content)
