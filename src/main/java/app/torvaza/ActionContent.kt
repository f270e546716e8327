/*
 * Draws one of a fixed set of small Compose labels and icons, chosen by the index that each
 * instance holds. The companion builds one shared instance per index. Callers hand those instances
 * to the runtime as content lambdas that take a composer and a changed-flags value. On each call,
 * invoke first checks whether it may skip, then branches on index. Each branch emits a single
 * text, an icon, a centered box holding an icon, or nothing. Indices with no branch of their own,
 * such as 29, fall through to a placeholder text.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.torvaza

import app.dossier.share.AppColors
import app.dossier.share.ColorPalette
import app.dossier.share.Typography
import app.ui.listing.ListingScreens
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/**
 * Holds nothing but index, so two instances with the same index draw the same thing and can be
 * reused freely.
 */
class ActionContent(@JvmField val index: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any> {

    /**
     * Returns Unit on every path; the Any return type only satisfies Function2. The composer
     * argument must be a Composer, or the cast throws ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        // The bare Modifier companion is the empty modifier, and it is the base both for the box
        // and for every icon's size modifier.
        val modifier = androidx.compose.ui.Modifier
        val composerImpl = composer as Composer
        // Skip drawing when nothing changed and the composer allows skipping
        if (((changed as Number).toInt() and 3) == 2 && composerImpl.skipping) {
            // Reached only when the low two bits of changed equal 2 and the composer is skipping.
            // For example, changed = 2 gives 2 and 3 = 2 and skips, while changed = 3 or 0 falls
            // through and draws.
            composerImpl.skipToGroupEnd()
            return Unit
        }
        // Index matches at most one case, so branch order has no effect; 28 is listed first but
        // behaves like any other text case.
        when (index) {
            28 -> app.bridge.Material3Bridge.Text("نام مالک", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            0 -> app.bridge.Material3Bridge.Text("مشاهده آگهی\u200Cها", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            1 -> app.bridge.Material3Bridge.Text("خروجی Excel / JSON", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            // uiMode and 0x30 isolates the Android night-mode bits, and 0x20 is night-yes. In dark
            // mode the text is tinted with ColorAccent, and in any other mode, including undefined
            // 0x00, it uses DangerText. This is the only text here that passes a color, and its
            // trailing mask 131066 is 4 less than the 131070 used by the plain labels.
            2 -> app.bridge.Material3Bridge.Text("حذف فایل", null, if ((composerImpl.consume(androidx.compose.ui.platform.LocalConfiguration).uiMode and 0x30) == 0x20) ColorPalette.ColorAccent else AppColors.DangerText.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131066)
            3 -> app.bridge.Material3Bridge.Text("جستجوی فایل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            // Index 4 emits nothing at all, leaving an empty slot wherever this content is placed.
            4 -> Unit
            // Builds a layout node by hand, and the calls must run in this order. It starts the
            // node, creates it on first insertion or reuses it otherwise, and then sets the
            // measure policy, locals, key hash and modifier. Only after that is the child icon
            // emitted and the node closed with endNode.
            5 -> {
                // Inlined centered box holding the back icon
                val measurePolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                // The key hash, locals map and materialized modifier are read before the node is
                // started, and are the values the node receives below.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = app.bridge.UiBridge.materializeModifier(composerImpl, modifier)
                val nodeFactory = app.bridge.UiBridge.Constructor
                // If the composer's applier is not an Applier, invalidApplier is called and the
                // following throw ends the call, so no node is ever started.
                if (composerImpl.applier !is Applier<*>) {
                    RuntimeBridge.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // inserting is true on the first composition of this slot; later recompositions
                // reuse the node already in the tree.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeBridge.set(composerImpl, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                RuntimeBridge.set(composerImpl, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                // The key hash is applied on insert, or later only when the remembered value
                // differs. For example, stored 17 and current 17 skips the apply, while stored 17
                // and current 42 stores 42 and applies it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                }
                RuntimeBridge.set(composerImpl, materialized, app.bridge.UiBridge.SetModifier)
                // Emitted between the setters and endNode, so the 20f back icon becomes the box's
                // only child, centered by the measure policy.
                app.bridge.Material3Bridge.Icon(Typography.BackIcon, "بازگشت", app.bridge.FoundationBridge.size(modifier, 20f), AppColors.BackIconTint.value.toLong(), composerImpl, 3510, 0)
                composerImpl.endNode()
            }
            6 -> app.bridge.Material3Bridge.Icon(Typography.CopyIcon, "کپی کد آگهی", app.bridge.FoundationBridge.size(modifier, 14f), AppColors.CopyIconTint.value.toLong(), composerImpl, 3510, 0)
            7 -> app.bridge.Material3Bridge.Text("عنوان آگهی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            8 -> app.bridge.Material3Bridge.Text("تعداد کل طبقات", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            9 -> app.bridge.Material3Bridge.Text("سال ساخت", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            10 -> app.bridge.Material3Bridge.Text("آدرس کامل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            11 -> app.bridge.Material3Bridge.Text("شهر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            12 -> app.bridge.Material3Bridge.Text("منطقه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            13 -> app.bridge.Material3Bridge.Text("محله", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            14 -> app.bridge.Material3Bridge.Text("عرض جغرافیایی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            15 -> app.bridge.Material3Bridge.Text("طول جغرافیایی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            16 -> app.bridge.Material3Bridge.Text("توضیحات آگهی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            // The up and down arrow icons at 17 and 19 pass 0L as tint with trailing flags 438 and
            // 8, where the tinted icons pass 3510 and 0.
            17 -> app.bridge.Material3Bridge.Icon(Typography.ArrowUpIcon, "بالا", app.bridge.FoundationBridge.size(modifier, 16f), 0L, composerImpl, 438, 8)
            18 -> app.bridge.Material3Bridge.Text("نام مالک", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            19 -> app.bridge.Material3Bridge.Icon(Typography.ArrowDownIcon, "پایین", app.bridge.FoundationBridge.size(modifier, 16f), 0L, composerImpl, 438, 8)
            // The delete icon is drawn at 16f with its own tint, matching the arrow size.
            20 -> app.bridge.Material3Bridge.Icon(Typography.DeleteIcon, "حذف", app.bridge.FoundationBridge.size(modifier, 16f), AppColors.DeleteIconTint.value.toLong(), composerImpl, 3510, 0)
            21 -> app.bridge.Material3Bridge.Text("شماره تماس مالک", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            22 -> app.bridge.Material3Bridge.Text("لینک دیوار", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            23 -> app.bridge.Material3Bridge.Text("نام مستاجر فعلی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            24 -> app.bridge.Material3Bridge.Text("شماره تماس مستاجر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            25 -> app.bridge.Material3Bridge.Text("متراژ (متر)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            26 -> app.bridge.Material3Bridge.Text("تعداد اتاق", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            27 -> app.bridge.Material3Bridge.Text("طبقه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            else -> app.bridge.Material3Bridge.Text("مثلا\u064B علی رضایی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
        }
        // Unit is returned after any branch, including the empty one at index 4.
        return Unit
    }

    /**
     * Holds one shared instance per index from 0 to 29. What is drawn depends only on the index
     * matched in invoke, so ExampleName at 29 reaches the else branch.
     */
    companion object {
        @JvmField val ViewListings = ActionContent(0)
        @JvmField val ExportData = ActionContent(1)
        @JvmField val DeleteFile = ActionContent(2)
        @JvmField val SearchFile = ActionContent(3)
        /**
         * Maps to the branch that draws nothing.
         */
        @JvmField val Empty = ActionContent(4)
        @JvmField val Back = ActionContent(5)
        @JvmField val CopyCode = ActionContent(6)
        @JvmField val Address = ActionContent(7)
        @JvmField val FloorCount = ActionContent(8)
        @JvmField val BuildYear = ActionContent(9)
        @JvmField val FullAddress = ActionContent(10)
        @JvmField val Month = ActionContent(11)
        @JvmField val Region = ActionContent(12)
        @JvmField val Neighborhood = ActionContent(13)
        @JvmField val Latitude = ActionContent(14)
        @JvmField val Longitude = ActionContent(15)
        @JvmField val Descriptions = ActionContent(16)
        @JvmField val Top = ActionContent(17)
        @JvmField val OwnerName = ActionContent(18)
        @JvmField val Phone = ActionContent(19)
        @JvmField val Delete = ActionContent(20)
        @JvmField val OwnerContactNumber = ActionContent(21)
        @JvmField val WallLink = ActionContent(22)
        @JvmField val TenantName = ActionContent(23)
        @JvmField val TenantContact = ActionContent(24)
        @JvmField val Meter = ActionContent(25)
        @JvmField val UnitCount = ActionContent(26)
        @JvmField val Floor = ActionContent(27)
        /**
         * OwnerLabel and OwnerName (18) show the same text through separate branches.
         */
        @JvmField val OwnerLabel = ActionContent(28)
        @JvmField val ExampleName = ActionContent(29)
    }
}
