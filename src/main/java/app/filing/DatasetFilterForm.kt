package app.filing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.dossier.share.Spacing
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton

/**
 * The dataset's filter form (own screen body for the first commit's filter pieces): the fields labelled by
 * MenuItemsExtra (DialogLambda 14-21: "نام محله", "حداقل قیمت (تومان)", "حداکثر قیمت (تومان)", "متراژ از", "متراژ تا",
 * "تعداد اتاق", "سال از", "سال تا"). The neighbourhood and the rooms are kept in the form's own filters ([form]); the six
 * ranges are FilterFormController's and LayoutContent's six fields, which app.ui2.buildFormState turns into the
 * filters. "اعمال فیلترها" is LayoutContent (hand the filters to [onApply], then [onClose]); the keyboard's search
 * action FilterFormController 0 (hand them without closing); "پاک کردن فیلترها" FilterFormController 1 (empty the form,
 * then [onClear]).
 */
@Composable
fun DatasetFilterForm(current: FilterState, onApply: (FilterState) -> Unit, onClear: () -> Unit, onClose: () -> Unit) {
    val form = remember { mutableStateOf(current) }
    val ranges = listOf("min_price", "max_price", "min_area", "max_area", "min_year", "max_year")
        .map { key -> remember { mutableStateOf(current.params[key].orEmpty()) } }
    val apply = remember { FilterFormController(onApply, form, ranges[0], ranges[1], ranges[2], ranges[3], ranges[4], ranges[5], 0) }
    val clear = remember { FilterFormController(onClear, form, ranges[0], ranges[1], ranges[2], ranges[3], ranges[4], ranges[5], 1) }
    val confirm = remember { LayoutContent(onApply, onClose, form, ranges[0], ranges[1], ranges[2], ranges[3], ranges[4], ranges[5]) }
    val number = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Search)
    val onSearch = KeyboardActions(onSearch = { apply.invoke() })
    @Composable
    fun param(key: String, label: ComposableLambda) = app.torvaza.OutlinedTextField(form.value.params[key].orEmpty(), { v ->
        form.value = form.value.copy(params = if (v.isBlank()) form.value.params - key else form.value.params + (key to v))
    }, Modifier.fillMaxWidth(), label = label, singleLine = true)
    @Composable
    fun range(field: MutableState<String>, label: ComposableLambda) = androidx.compose.material3.OutlinedTextField(field.value, { field.value = it },
        Modifier.fillMaxWidth(), label = { label.invoke(currentComposer, 0) }, keyboardOptions = number, keyboardActions = onSearch, singleLine = true)
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        param("neighborhood", MenuItemsExtra.ExtraSpec0)
        range(ranges[0], MenuItemsExtra.ExtraSpec1)
        range(ranges[1], MenuItemsExtra.ExtraSpec2)
        range(ranges[2], MenuItemsExtra.ExtraSpec3)
        range(ranges[3], MenuItemsExtra.ExtraSpec4)
        param("rooms", MenuItemsExtra.ExtraSpec5)
        range(ranges[4], MenuItemsExtra.ExtraSpec6)
        range(ranges[5], MenuItemsExtra.ExtraSpec7)
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            PrimaryButton("اعمال فیلترها", { confirm.invoke() })
            LinkButton("پاک کردن فیلترها", { clear.invoke() })
        }
    }
}
