package app.filing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.ui.listing.LinkButton
import kotlin.jvm.internal.FunctionReferenceImpl
import network.dto.SavedFilterDto

/**
 * The listing search's filter pieces as the lowered SavedFiltersSection calls them (…, composer, changed[, defaults]):
 * the active filters bar and the saved filters sheet.
 */
object FilingComponents {
    /** The active filters: a chip per filter parameter (a tap hands [onFilter] its key) and "حذف فیلترها" ([onClear]); nothing without filters. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActiveFiltersBar(filters: FilterState, onFilter: (Any?) -> Any?, onClear: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        app.ui2.render(composer) {
            if (filters.params.isNotEmpty()) Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                filters.params.forEach { (key, value) -> AssistChip({ onFilter(key) }, { Text("$key: $value") }) }
                LinkButton("حذف فیلترها", { onClear() })
            }
        }

    /** The saved filters ([SavedFilterSheetContent]'s list): the active one selected; a tap applies one, the others pin or delete it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SavedFiltersSheet(
        filters: List<SavedFilterDto>, activeFilterId: Long?, onApply: (SavedFilterDto) -> Unit, onTogglePin: (SavedFilterDto) -> Unit,
        onDelete: (SavedFilterDto) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = app.ui2.render(composer) { SavedFilterSheetContent(filters, activeFilterId, onApply, onTogglePin, onDelete, modifier ?: Modifier) }
}

/**
 * The active filters bar's default chip callback (SavedFiltersSection kind 0 remembers it once, with no inputs):
 * a reference to [keepFilter], which leaves the filters as they are; they are cleared as a whole ("حذف فیلترها").
 */
object FilterCallbacks {
    @JvmField val defaultCallback: Function1<Any?, Any?> = DefaultFilterCallback()

    private class DefaultFilterCallback :
        FunctionReferenceImpl(1, FilterCallbacks::class.java, "keepFilter", "keepFilter(Ljava/lang/Object;)V", 0), Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = keepFilter(p1)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun keepFilter(key: Any?) {}
}

/**
 * The save-filter dialog's texts as SaveFilterDialogActions and SavedFiltersSection name them: the first commit's
 * label holders of the dataset screen (MenuItems: "ذخیره", "انصراف", "نام فیلتر").
 */
object FilingComposables {
    @JvmField val saveFilterConfirmText = MenuItems.ItemSpec26
    @JvmField val saveFilterDismissText = MenuItems.ItemSpec27
    @JvmField val saveFilterNameLabel = MenuItems.ItemSpec9
}
