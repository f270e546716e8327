package app.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The sheet frame of the compose sheets (the team's new message), written from its callers.

/** A sheet: [icon], [title] and [subtitle] with a close button, then [content], then [footer]. */
@Composable
fun TorvaZaScaffold(
    title: String,
    subtitle: String?,
    icon: ImageVector?,
    onClose: () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) Icon(icon, contentDescription = null, Modifier.padding(end = 8.dp))
                Column(Modifier.weight(1f)) {
                    Text(title, fontWeight = FontWeight.Bold)
                    if (subtitle != null) Text(subtitle, color = secondaryTextColor())
                }
                IconButton(onClose) { Icon(Icons.Filled.Close, contentDescription = "بستن") }
            }
            content()
            footer()
        }
    }
}

/** A titled part of a sheet. */
@Composable
fun TorvaZaSection(title: String, subtitle: String?, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold)
        if (subtitle != null) Text(subtitle, color = secondaryTextColor())
        content()
    }
}

/**
 * The form the first-commit app/ui/sheet/SheetScaffoldContent calls: the section's body is a lowered (ColumnScope, Composer, changed)
 * content (app/sheet/SectionContentLambda, or a composable ColumnScope lambda, which runs the same way).
 */
@Composable
@JvmName("TorvaZaSectionOf")
fun TorvaZaSection(title: String, subtitle: String?, sectionContent: Any?) {
    TorvaZaSection(title, subtitle) {
        @Suppress("UNCHECKED_CAST")
        if (sectionContent is ComposableLambda) sectionContent.invoke(this, currentComposer, 0)
        else (sectionContent as (ColumnScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
    }
}

/** An outlined text field of a sheet. */
@Composable
fun textField(value: String, onValueChange: (String) -> Unit, label: String?, singleLine: Boolean = true, minLines: Int = 1) {
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth(),
        label = label?.let { { Text(it) } }, singleLine = singleLine, minLines = minLines,
    )
}

/**
 * `SharedWidgets.TorvaZaScaffold(...)`, the lowered form that the sheets' lowered bodies call
 * (app/team/ui/SheetContentLambda, the lead assignment): [footer] and [content] are their
 * composable lambdas (the content's receiver the sheet's ColumnScope); drawn as [TorvaZaScaffold].
 */
@Suppress("UNUSED_PARAMETER")
fun SharedWidgets.Companion.TorvaZaScaffold(
    title: String, overline: Any?, subtitle: String?, badge: Any?, icon: Any?, trailing: Any?, accent: Long, tint: Long,
    onDismiss: () -> Unit, scrollable: Boolean, heightFraction: Float, footer: Any?, content: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = app.ui2.render(composer) {
    TorvaZaScaffold(
        title, subtitle, icon as? ImageVector, onDismiss,
        { (footer as ComposableLambda).invoke(currentComposer, 0) },
        { (content as ComposableLambda).invoke(this, currentComposer, 0) },
    )
}

/** `SharedWidgets.TorvaZaSection(title, subtitle, content, ...)`, the lowered form: drawn as [TorvaZaSection]. */
@Suppress("UNUSED_PARAMETER")
fun SharedWidgets.Companion.TorvaZaSection(title: String, subtitle: String?, content: Any?, composer: Composer, changed: Int) =
    app.ui2.render(composer) {
        TorvaZaSection(title, subtitle) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }
