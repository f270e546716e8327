/*
 * Renders one of two sheet bodies from a single class: variant 0 draws a property-detail section
 * chosen by a Section ordinal, and variant 1 draws a file-picker bottom sheet. Each constructor
 * fixes the variant and stores its arguments in shared untyped fields. invoke casts those fields
 * back to the types that constructor took. The fields therefore mean different things per variant,
 * so a value stored by one constructor must only be read through that variant's branch.
 */
package app.sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.crypto.aes.LinkContactComposables
import network.dto.PropertyDetailData
import network.dto.PropertyDto
import app.chat.ui.Section
import app.dossier.share.Spacing
import app.picker.PickerHeaderActions
import app.ui.listing.BottomSheetContainer
import app.scheduling.ContentBuilder

class SheetContentLambda3 : (Any, Composer, Int) -> Unit {
    /**
     * Set only by the constructors to 0 or 1, and it selects the branch taken in invoke.
     */
    val variant: Int
    val kind: Any?
    val tab: Any?
    val onTabClick: () -> Unit
    val onSubmit: (Any?) -> Unit
    val title: String
    /**
     * Holds a PropertyDto in variant 0 and a Set in variant 1.
     */
    val contactSource: Any?
    val isEnabled: Boolean
    val onChange: (Any?) -> Unit
    val onBack: () -> Unit
    val onNext: () -> Unit
    /**
     * Holds a callback in variant 0 and an ArrayList in variant 1, and invoke casts it back to
     * that type.
     */
    val selection: Any?

    constructor(
        kind: Section,
        tab: PropertyDetailData,
        onTabClick: () -> Unit,
        onSubmit: (Any?) -> Unit,
        title: String,
        contactSource: PropertyDto,
        isEnabled: Boolean,
        onChange: (Any?) -> Unit,
        onBack: () -> Unit,
        onNext: () -> Unit,
        selection: (Any?) -> Unit
    ) {
        // Marks the section variant, so invoke treats kind as a Section, tab as PropertyDetailData
        // and contactSource as PropertyDto.
        variant = 0
        this.kind = kind
        this.tab = tab
        this.onTabClick = onTabClick
        this.onSubmit = onSubmit
        this.title = title
        this.contactSource = contactSource
        this.isEnabled = isEnabled
        this.onChange = onChange
        this.onBack = onBack
        this.onNext = onNext
        this.selection = selection
    }

    constructor(
        title: String,
        onTabClick: () -> Unit,
        onBack: () -> Unit,
        onNext: () -> Unit,
        kind: String,
        onSubmit: (Any?) -> Unit,
        isEnabled: Boolean,
        tab: () -> Unit,
        selection: ArrayList<Any?>,
        contactSource: Set<Any?>,
        onChange: (Any?) -> Unit
    ) {
        // Marks the file-picker variant; here tab holds a no-argument callback rather than detail
        // data.
        variant = 1
        this.title = title
        this.onTabClick = onTabClick
        this.onBack = onBack
        this.onNext = onNext
        this.kind = kind
        this.onSubmit = onSubmit
        this.isEnabled = isEnabled
        this.tab = tab
        this.selection = selection
        this.contactSource = contactSource
        this.onChange = onChange
    }

    override fun invoke(scope: Any, composer: Composer, changed: Int) = app.ui2.render(composer) {
        if (this.variant == 0) {
            // The Section ordinal picks the section; for example, ordinal 4 draws the note section
            // using the description read from contactSource.
            val ordinal = (kind as Section).ordinal
            val data = tab as PropertyDetailData
            when (ordinal) {
                0 -> LinkContactComposables.OverviewSection(data, Modifier.padding(horizontal = Spacing.contentPadding))
                1 -> LinkContactComposables.ContactsSection(data.linkedContacts, data.isLoading, onTabClick, onSubmit, Modifier.padding(horizontal = Spacing.contentPadding))
                2 -> ContentBuilder.InfoSection(data.summary, Modifier.padding(horizontal = Spacing.contentPadding))
                3 -> LinkContactComposables.DetailsSection(data, Modifier.padding(horizontal = Spacing.contentPadding))
                4 -> LinkContactComposables.NoteSection(title, (contactSource as PropertyDto).description, data.isSaving, data.isLoading, isEnabled, onChange, onBack, Modifier.padding(horizontal = Spacing.contentPadding))
                5 -> LinkContactComposables.ActivitySection(data.activities, data.isLoading, data.isSaving, isEnabled, onNext, selection as (Any?) -> Unit, Modifier.padding(horizontal = Spacing.contentPadding))
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // The header actions wrap onBack and onNext, and the resulting object is passed to the
            // sheet as resetKey.
            val header = PickerHeaderActions(onBack, onNext, 0)
            val content = FilePickerContent(
                kind as String,
                onSubmit,
                isEnabled,
                tab as () -> Unit,
                selection as ArrayList<Any?>,
                contactSource as Set<Any?>,
                onChange
            )
            // The sheet title is a fixed string, while the stored title becomes the confirm label
            // and onTabClick becomes the filter icon handler.
            BottomSheetContainer(title = "انتخاب فایل\u200cها", confirmLabel = this.title, filterIcon = this.onTabClick, filterSelected = false, sheetProgress = 0.72f, resetKey = header, onVisibleChanged = content)
        }
    }
}
