/*
 * Two stateless sheet bodies for cabinets. Every value comes in as a parameter and every edit goes
 * out through a callback, so the caller owns the draft and the order and must pass new values back
 * before anything on screen changes. cabinetFormSheet edits one cabinet. manageCabinetsSheet lists
 * cabinets and turns each row's buttons into callbacks that carry that row's cabinet.
 */
package app.cabinets

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import network.dto.PropertyCabinetDto

/** The cabinet form: name, description, colour and icon from the code's palettes (SharedLists), pinned; saved or closed. */
@Composable
fun cabinetFormSheet(
    title: String, name: String, description: String, color: String, iconKey: String, pinned: Boolean,
    isSubmitting: Boolean, isEditing: Boolean,
    onNameChange: (String) -> Unit, onDescriptionChange: (String) -> Unit, onColorChange: (String) -> Unit,
    onIconChange: (String) -> Unit, onPinnedChange: (Boolean) -> Unit, onSubmit: () -> Unit, onDismiss: () -> Unit,
) {
    // The form's rows stack with a small gap between them.
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text(title, style = TextStyles.TitleStyle)
        // Controlled fields: typing calls onNameChange, and the shown text changes only when the
        // caller passes the new name back in.
        AppTextField(name, onNameChange, label = "نام کمد")
        AppTextField(description, onDescriptionChange, label = "توضیح کمد")
        @Suppress("UNCHECKED_CAST")
        // The colour: the first commit's swatch row (app/sheet FilterChipRow mode 0, SharedLists.defaultItems).
        @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
        androidx.compose.foundation.layout.FlowRow {
            // The chip row gets the selected colour parsed from its hex string. Any exception from
            // parseHexColor is caught by runCatching, and AppColors.primary is used instead.
            app.sheet.FilterChipRow(color, onColorChange, runCatching { app.ui.screens2.parseHexColor(color) }.getOrDefault(app.dossier.share.AppColors.primary), 0).invoke(this)
        }
        // Icon keys scroll sideways. Each chip is selected when its key equals iconKey, and
        // tapping it reports that key through onIconChange.
        @Suppress("UNCHECKED_CAST")
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            (app.chat.ui.SharedLists.defaultOptions as List<String>).forEach { i -> FilterChip(iconKey == i, { onIconChange(i) }, label = { Text(i) }) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("سنجاق کمد", style = TextStyles.BodyStyle)
            // The switch shows pinned and reports each toggle through onPinnedChange. It does not
            // flip by itself.
            Switch(pinned, onPinnedChange)
        }
        Row {
            // The label switches between edit and create wording by isEditing, and loading follows
            // isSubmitting.
            PrimaryButton(if (isEditing) "ذخیره کمد" else "ثبت کمد", onSubmit, loading = isSubmitting)
            LinkButton("انصراف", onDismiss)
        }
    }
}

/** The cabinets in their order: each moved up or down, pinned, edited or deleted; the order saved or the sheet closed. */
@Composable
fun manageCabinetsSheet(
    order: List<PropertyCabinetDto>, isSaving: Boolean,
    onMoveUp: (PropertyCabinetDto) -> Unit, onMoveDown: (PropertyCabinetDto) -> Unit, onTogglePin: (PropertyCabinetDto) -> Unit,
    onEdit: (PropertyCabinetDto) -> Unit, onDelete: (PropertyCabinetDto) -> Unit, onSave: () -> Unit, onDismiss: () -> Unit,
) {
    Column {
        Text("ترتیب کمدها", style = TextStyles.TitleStyle)
        // An empty order shows a placeholder, and the save and close buttons still follow. In each
        // row, up is enabled only when i > 0 and down only when i < size - 1; in a list of three,
        // the first row can only move down and the third only up.
        if (order.isEmpty()) Text("کمدی نیست", style = TextStyles.BodyStyle)
        // Each cabinet is the first commit's row (app/sheet ItemCardContent3 mode 0): up/down (off at the ends), pin, edit, delete.
        order.forEachIndexed { i, c ->
            app.sheet.ItemCardContent3(c, runCatching { app.ui.screens2.parseHexColor(c.color) }.getOrDefault(app.dossier.share.AppColors.primary), { onTogglePin(c) }, { onEdit(c) }, { onDelete(c) },
                { onMoveUp(c) }, i > 0, { onMoveDown(c) }, i < order.size - 1, 0).invoke()
        }
        // Save only calls onSave. The move callbacks above do not reorder order themselves, so the
        // caller must keep the reordered list it wants saved.
        Row {
            PrimaryButton("ذخیره ترتیب کمدها", onSave, loading = isSaving)
            LinkButton("بستن", onDismiss)
        }
    }
}
