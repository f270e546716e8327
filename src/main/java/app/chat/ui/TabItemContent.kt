/*
 * Renders a quick-action row inside a lazy list item, using one of two layouts picked by variant.
 * Both layouts receive the same four click handlers for owners, templates, calendar and contacts,
 * so the caller supplies behaviour once, whichever layout appears. Because invoke is an extension
 * on LazyItemScope, it can only be called from within a lazy list item's content.
 */
package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.sheet.CrmQuickAction
import app.scheduling.ContentBuilder
import app.ui.screens2.ScreenComposables
import app.ui2.TabsComposable
import ir.ellezo.mobile.R

/**
 * Single composable that delegates to [TabsComposable.TabRow] or [ScreenComposables.itemList].
 */
private class TabItemContent(
    private val variant: Int,
    private val onOwnersClick: () -> Unit,
    private val onTemplatesClick: () -> Unit,
    private val onCalendarClick: () -> Unit,
    private val onContactsClick: () -> Unit
) {

    /**
     * variant is fixed at construction, so a given instance always renders the same layout.
     * Showing the other layout needs a new instance.
     */
    @Composable
    operator fun LazyItemScope.invoke() = when (variant) {
        // Variant 0 builds the four CrmQuickAction tabs inline, in a fixed order. Each tab pairs
        // its handler with its own tint, background and icon, and the row is padded horizontally
        // by the screen padding. Every other variant value passes the four handlers to
        // ContentBuilder.tabItems and shows the resulting items with ScreenComposables.itemList.
        0 -> TabsComposable.TabRow(
            tabs = listOf(
                CrmQuickAction(
                    title = "مالکین",
                    onClick = onOwnersClick,
                    iconTint = AppColors.ownersTint,
                    backgroundColor = AppColors.ownersBackground,
                    iconResId = R.drawable.ic_seller_tab,
                ),
                CrmQuickAction(
                    title = "قالب‌ها",
                    onClick = onTemplatesClick,
                    iconTint = AppColors.templatesTint,
                    backgroundColor = AppColors.templatesBackground,
                    iconResId = R.drawable.ic_filing_tab,
                ),
                CrmQuickAction(
                    title = "تقویم",
                    onClick = onCalendarClick,
                    iconTint = AppColors.calendarTint,
                    backgroundColor = AppColors.calendarBackground,
                    iconResId = R.drawable.ic_scheduling_tab,
                ),
                CrmQuickAction(
                    title = "مخاطب",
                    onClick = onContactsClick,
                    iconTint = AppColors.contactsTint,
                    backgroundColor = AppColors.contactsBackground,
                    iconResId = R.drawable.ic_chat_item,
                )
            ),
            modifier = Modifier.padding(horizontal = Spacing.screenPadding)
        )
        else -> ScreenComposables.itemList(
            items = ContentBuilder.tabItems(
                onOwnersClick = onOwnersClick,
                onTemplatesClick = onTemplatesClick,
                onCalendarClick = onCalendarClick,
                onContactsClick = onContactsClick
            )
        )
    }
}
