package app.deal.sheets

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import app.ui2.render
import network.dto.DealStageDefDto
import network.dto.PropertyDto

// The deal screen's stage strip and edit sheet that app/chat/ui/DealSheetLambda (lowered) calls with its Composer.

object StagePickerContent {
    /** The deal's stages as chips, the current one selected; a click asks to move the deal there. */
    fun StagePicker(
        composer: Composer,
        stages: List<String>,
        modifier: Modifier,
        currentStage: String?,
        stageDefs: List<DealStageDefDto>,
        isSubmitting: Boolean,
        onStageChange: (String) -> Unit,
        i: Int,
    ) = render(composer) {
        // The stages as steps (the first-commit ChipRowContent): passed ones dimmed, the current one picked, each with
        // its description and probability; a tap on another stage asks for the change.
        Box(modifier) { app.sheet.ChipRowContent(stages, stages.indexOf(currentStage), stageDefs, isSubmitting, currentStage.orEmpty(), onStageChange) }
    }
}

object DealEditSheetContent {
    /** The deal's editable fields; the stage chips only change the draft, which [onSave] sends. */
    fun DealEditSheet(
        title: String,
        amount: String,
        commissionRate: String,
        notes: String,
        stages: List<String>,
        currentStage: String,
        propertyQuery: List<PropertyDto>,
        selectedPropertyId: Long?,
        expectedCloseDate: String,
        listingToken: String,
        probability: String,
        contractNumber: String,
        contractAmount: String,
        contractDate: String,
        contractMetadataLocked: Boolean,
        isSubmitting: Boolean,
        onTitleChange: (String) -> Unit,
        onAmountChange: (String) -> Unit,
        onCommissionRateChange: (String) -> Unit,
        onNotesChange: (String) -> Unit,
        onStageChange: (String) -> Unit,
        onPropertySelect: (Long) -> Unit,
        onExpectedCloseDateChange: (String) -> Unit,
        onListingTokenChange: (String) -> Unit,
        onProbabilityChange: (String) -> Unit,
        onContractNumberChange: (String) -> Unit,
        onContractAmountChange: (String) -> Unit,
        onContractDateChange: (String) -> Unit,
        onSave: () -> Unit,
        onDelete: () -> Unit,
        stageDefs: List<DealStageDefDto>,
        onPropertySearch: (String) -> Unit,
        composer: Composer,
        i: Int,
        i2: Int,
        i3: Int,
        i4: Int,
    ) = render(composer) {
        Column {
            // The first-commit deal form's field sets (app.sheet.TorvaZaFormContent): 5 title, value and commission rate;
            // 7 the expected close date, the listing's id and the closing probability; 6 the contract's number, amount and date.
            app.sheet.TorvaZaFormContent(isSubmitting, title, onTitleChange, amount, onAmountChange, commissionRate, onCommissionRateChange, 5).invoke(this, androidx.compose.runtime.currentComposer, 0)
            app.sheet.TorvaZaFormContent(isSubmitting, expectedCloseDate, onExpectedCloseDateChange, listingToken, onListingTokenChange, probability, onProbabilityChange, 7).invoke(this, androidx.compose.runtime.currentComposer, 0)
            AppTextField(notes, onNotesChange, label = "یادداشت", singleLine = false)
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                stages.forEach { st -> FilterChip(currentStage == st, { onStageChange(st) }, { Text(stageDefs.firstOrNull { it.id == st }?.name ?: st) }) }
            }
            val query = remember { mutableStateOf("") }
            // The search text is kept and handed to [onPropertySearch] by the first-commit ValueChangeCallback (mode 0).
            @Suppress("UNCHECKED_CAST")
            AppTextField(query.value, app.sheet.ValueChangeCallback(0, query as androidx.compose.runtime.MutableState<Any?>, onPropertySearch as kotlin.jvm.functions.Function1<Any?, Any?>) as (String) -> Unit, label = "جستجوی ملک")
            propertyQuery.forEach { p ->
                LinkButton((if (p.propertyId == selectedPropertyId) "✓ " else "") + p.title, { onPropertySelect(p.propertyId) })
            }
            if (!contractMetadataLocked) {
                app.sheet.TorvaZaFormContent(isSubmitting, contractNumber, onContractNumberChange, contractAmount, onContractAmountChange, contractDate, onContractDateChange, 6).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
            Row {
                PrimaryButton("ذخیره", onSave, loading = isSubmitting)
                LinkButton("حذف", onDelete, destructive = true)
            }
        }
    }
}
