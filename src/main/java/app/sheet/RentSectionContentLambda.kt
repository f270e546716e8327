/*
 * Lays out the rent section of a sheet as a column of outlined text fields, all disabled when
 * readOnly is set: a full-width title field, a row with city and district sharing the width, then
 * label, value and caption fields, and a date field only for notes that CrmOptions.isTenantRole
 * accepts. The row is emitted directly as a layout node, so the node start, create-or-reuse,
 * property sets and endNode calls must keep their order. City and district values come from
 * rentInfo and report edits through actionContent and footerContent.
 */
package app.sheet

import app.bridge.FoundationBridge
import app.chat.ui.CrmOptions
import app.bridge.UiBridge
import app.dashboard2.DateShortcuts
import app.dossier.share.Spacing
import app.ui.listing.DateInputField
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class RentSectionContentLambda(val readOnly: Boolean, val title: String, val titleContent: (String) -> Unit, val label: String, val labelContent: (String) -> Unit, val value: String, val valueContent: (String) -> Unit, val caption: String, val captionContent: (String) -> Unit, val note: String, val noteTitle: String, val noteContent: (String) -> Unit, val rentInfo: ContactEditPrefsState, val actionContent: (String) -> Unit, val footerContent: (String) -> Unit) : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val enabled = !readOnly
        // The title and caption fields pass their own keyboard options, while the label and value
        // fields use the defaults.
        app.bridge.Material3Bridge.OutlinedTextField(title, titleContent, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, ComposableCache.lambda23, ComposableCache.lambda24, null, null, null, null, null, false, null, app.bridge.FoundationBridge.KeyboardOptions(6, 0, 123), null, true, 0, 0, null, null, null, composer, 14156160, 12779520, 0, 8224560)
        // Row holding the two side-by-side fields
        val rowModifier = app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
        androidx.compose.foundation.layout.Arrangement.Start
        // Children are placed left to right with Spacing.itemGap between them and aligned to the
        // top.
        val measurePolicy = app.bridge.FoundationBridge.rowMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Spacing.itemGap.value), androidx.compose.ui.Alignment.Top, composer, 6)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = app.bridge.UiBridge.materializeModifier(composer, rowModifier)
        val nodeFactory = app.bridge.UiBridge.Constructor
        // A composer whose applier fails the type check is reported through
        // RuntimeBridge.invalidApplier before the node is started.
        if (composer.applier !is Applier<*>) {
            RuntimeBridge.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new row node is built from the factory; on recomposition the
        // existing node is reused and only the properties set below are updated.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
        RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
        val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
        // The key hash is written only when inserting or when the remembered hash differs, so an
        // unchanged row skips this update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            app.bridge.UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
        val rentInfo = this.rentInfo
        // weight(1.0f) on both fields splits the row evenly, and both must be emitted before
        // endNode so they land inside the row rather than the column.
        app.bridge.Material3Bridge.OutlinedTextField(rentInfo.city, actionContent, app.bridge.FoundationBridge.weight(1.0f), enabled, false, null, ComposableCache.lambda25, ComposableCache.lambda7, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14155776, 12582912, 0, 8257328)
        app.bridge.Material3Bridge.OutlinedTextField(rentInfo.district, footerContent, app.bridge.FoundationBridge.weight(1.0f), enabled, false, null, ComposableCache.lambda8, ComposableCache.lambda9, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14155776, 12582912, 0, 8257328)
        composer.endNode()
        app.bridge.Material3Bridge.OutlinedTextField(label, labelContent, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, ComposableCache.lambda10, ComposableCache.lambda11, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257328)
        app.bridge.Material3Bridge.OutlinedTextField(value, valueContent, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, ComposableCache.lambda12, ComposableCache.lambda13, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257328)
        app.bridge.Material3Bridge.OutlinedTextField(caption, captionContent, app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), enabled, false, null, ComposableCache.lambda14, ComposableCache.lambda15, null, null, null, null, null, false, null, app.bridge.FoundationBridge.KeyboardOptions(3, 0, 123), null, true, 0, 0, null, null, null, composer, 14156160, 12779520, 0, 8224560)
        CrmOptions.statuses
        // The optional date field appears only when the note value passes the tenant-role check;
        // its text is noteTitle and edits go to noteContent.
        if (CrmOptions.isTenantRole(note)) {
            val shortcuts = DateShortcuts.defaults()
            DateInputField(noteTitle, noteContent, null, "مهلت اجاره", "اختیاری — تقویم شمسی", "تاریخ پایان قرارداد اجاره مورد نظر", enabled, false, shortcuts, composer, 224256, 132)
        }
    }
}
