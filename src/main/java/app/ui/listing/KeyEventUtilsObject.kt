package app.ui.listing

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.ui2.render

/**
 * The theme colours, text fields and small rows that the screens call under this name (the
 * first-commit file KeyEventUtils.kt holds other helpers, as top-level functions); written from
 * the callers.
 */
object KeyEventUtils {
    @JvmStatic @Composable fun isDarkTheme(): Boolean = app.ui.listing.isDarkTheme()
    @JvmStatic @Composable fun primaryTextColor(): Color = app.ui.listing.primaryTextColor()
    @JvmStatic @Composable fun secondaryTextColor(): Color = app.ui.listing.secondaryTextColor()
    @JvmStatic @Composable fun labelColor(): Color = app.ui.listing.secondaryTextColor()
    @JvmStatic @Composable fun mutedColor(): Color = mutedTextColor()
    @JvmStatic @Composable fun accentColor(): Color = app.ui.listing.accentColor()
    @JvmStatic @Composable fun amountColor(): Color = emphasisTextColor()
    @JvmStatic @Composable fun accentContainerColor(): Color = badgeContainerColor()
    @JvmStatic @Composable fun mutedContainerColor(): Color = if (isDarkTheme()) DarkColors.Surface else AppColors.mutedContainer

    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun clipShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** A border of [width] dp in [color]. */
    @JvmStatic
    fun borderStroke(width: Int, color: Color): BorderStroke = BorderStroke(width.dp, color)

    /** A labelled text field: [value], its change callback, [label] and [placeholder]. */
    @JvmStatic
    @Composable
    fun TextInput(
        value: String,
        onValueChange: (String) -> Unit,
        label: String? = null,
        placeholder: String? = null,
        enabled: Boolean = true,
        singleLine: Boolean = true,
        minLines: Int = 1,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = label?.let { { Text(it) } },
            placeholder = placeholder?.let { { Text(it) } },
            enabled = enabled,
            singleLine = singleLine,
            minLines = if (singleLine) 1 else minLines.coerceAtLeast(1),
        )
    }

    /**
     * The text field for lowered callers: (value, onValueChange, modifier, label, placeholder, two
     * icon slots, enabled, readOnly, singleLine, minLines, maxLines, five more slots, composer,
     * changed flags, defaults).
     */
    @JvmStatic
    fun TextInput(
        value: String?, onValueChange: (String) -> Unit, modifier: Modifier?, label: String?, placeholder: String?,
        leading: Any?, trailing: Any?, enabled: Boolean, readOnly: Boolean, singleLine: Boolean, minLines: Int, maxLines: Int,
        slot12: Any?, slot13: Any?, slot14: Any?, slot15: Any?, slot16: Any?,
        composer: Composer, changed0: Int, changed1: Int, defaults: Int,
    ) = render(composer) { OutlinedField(value, onValueChange, modifier, label, placeholder, enabled, readOnly, singleLine, false, minLines) }

    /** The same field under the name the team-transfer note uses. */
    @JvmStatic
    fun DfTextField(
        value: String?, onValueChange: (String) -> Unit, modifier: Modifier?, label: String?, placeholder: String?,
        leading: Any?, trailing: Any?, readOnly: Boolean, singleLine: Boolean, isError: Boolean, minLines: Int, maxLines: Int,
        slot12: Any?, slot13: Any?, slot14: Any?, slot15: Any?, slot16: Any?,
        composer: Composer, changed0: Int, changed1: Int, defaults: Int,
    ) = render(composer) { OutlinedField(value, onValueChange, modifier, label, placeholder, true, readOnly, singleLine, isError, minLines) }

    /** The outlined field that [TextInput] and [DfTextField] draw, the full width. */
    @androidx.compose.runtime.Composable
    private fun OutlinedField(
        value: String?, onValueChange: (String) -> Unit, modifier: Modifier?, label: String?, placeholder: String?,
        enabled: Boolean, readOnly: Boolean, singleLine: Boolean, isError: Boolean, minLines: Int,
    ) = OutlinedTextField(
        value = value ?: "",
        onValueChange = onValueChange,
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it) } },
        enabled = enabled,
        readOnly = readOnly,
        singleLine = singleLine,
        isError = isError,
        minLines = minLines.coerceAtLeast(1),
    )

    // KeyEventUtils.ExportFormatOption <- app/auth/AuthFlaggedLambda.java
    @JvmStatic
    fun ExportFormatOption(format: Any?, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        render(composer) { app.ui2.ScreenParts(format, enabled, onClick) }

    // KeyEventUtils.pickerRow <- app/sheet/MultiLambda.java
    @JvmStatic
    fun pickerRow(first: String?, second: String?, third: List<*>?, flag: Boolean, callback: (Any?) -> Unit, last: () -> Unit, composer: Composer, changed: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, third, flag, callback, last) }
}
