/*
 * Renders the body of a deal or listing sheet in one of two layouts, chosen by which constructor
 * built the object: the first sets mode 0 and the second sets mode 1. Both constructors write into
 * the same fields, several of which are typed Any? or as star-projected functions, so the two
 * layouts can keep differently typed values in one slot. invoke is called inside a column and
 * switches on mode. It then casts those fields back to the types that mode's constructor stored
 * and hands them to section composables. Both layouts end with a collapsible row driven by a
 * MutableState<Boolean> through a remembered StateToggleAction.
 */
package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.chat.ui.DealDetailsContent
import app.chat.ui.summarizeNextAction
import app.contract.StateToggleAction
import app.ui.listing.ButtonRow
import app.ui.listing.SectionTitle
import network.dto.Contact
import network.dto.Property

/**
 * mode is fixed by whichever constructor ran and never changes. The casts in invoke therefore only
 * succeed for the layout the object was built for.
 */
class SheetScaffoldContent2 {


    val mode: Int
    val contactName: String
    val items: List<*>
    /**
     * Holds a Long? when built by the mode-0 constructor and a String when built by the mode-1
     * constructor. invoke casts it to match.
     */
    val value: Any?
    val collapsed: Boolean
    /**
     * Holds a Contact in mode 0 and a String in mode 1.
     */
    val extra: Any?
    val enabled: Boolean
    val leadingContent: Function1<*, *>
    val trailingContent: Function1<*, *>
    /**
     * Holds a Property in mode 0, for the related-property section, and a String in mode 1, for
     * the more-info content.
     */
    val detail: Any?
    val actions: List<*>
    val primaryAction: Function1<*, *>
    val secondaryAction: Function1<*, *>
    val subtitle: String
    val headerAction: Function1<*, *>
    val hint: String
    val footerContent: Function1<*, *>
    val options: List<*>
    val note: String
    val actionContent: Function1<*, *>
    /**
     * Holds a List in mode 0, read by the deal details content, and a String in mode 1, read as
     * the note text.
     */
    val sectionItems: Any?
    val toggleState: MutableState<Boolean>
    val contentSlot: Function1<*, *>
    val summary: String
    val topAction: Function1<*, *>
    val caption: String
    val bottomAction: Function1<*, *>
    /**
     * Holds a MutableState<Boolean> in mode 0, where it drives the more-info row. Holds a function
     * in mode 1, where it is passed into the more-info content.
     */
    val visibleState: Any?
    val sectionTitle: String
    val sectionAction: Function1<*, *>
    val footnote: String
    val footerAction: Function1<*, *>


    /**
     * Builds the mode-0 layout. value, extra, detail, sectionItems and visibleState arrive with
     * concrete types that invoke later casts back to.
     */
    constructor(
        contactName: String,
        items: List<*>,
        value: Long?,
        collapsed: Boolean,
        extra: Contact,
        enabled: Boolean,
        leadingContent: Function1<*, *>,
        trailingContent: Function1<*, *>,
        detail: Property,
        actions: List<*>,
        primaryAction: Function1<*, *>,
        secondaryAction: Function1<*, *>,
        subtitle: String,
        headerAction: Function1<*, *>,
        hint: String,
        footerContent: Function1<*, *>,
        options: List<*>,
        note: String,
        actionContent: Function1<*, *>,
        sectionItems: List<*>,
        toggleState: MutableState<Boolean>,
        contentSlot: Function1<*, *>,
        summary: String,
        topAction: Function1<*, *>,
        caption: String,
        bottomAction: Function1<*, *>,
        visibleState: MutableState<Boolean>,
        sectionTitle: String,
        sectionAction: Function1<*, *>,
        footnote: String,
        footerAction: Function1<*, *>
    ) {
        this.mode = 0
        this.contactName = contactName
        this.items = items
        this.value = value
        this.collapsed = collapsed
        this.extra = extra
        this.enabled = enabled
        this.leadingContent = leadingContent
        this.trailingContent = trailingContent
        this.detail = detail
        this.actions = actions
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.subtitle = subtitle
        this.headerAction = headerAction
        this.hint = hint
        this.footerContent = footerContent
        this.options = options
        this.note = note
        this.actionContent = actionContent
        this.sectionItems = sectionItems
        this.toggleState = toggleState
        this.contentSlot = contentSlot
        this.summary = summary
        this.topAction = topAction
        this.caption = caption
        this.bottomAction = bottomAction
        this.visibleState = visibleState
        this.sectionTitle = sectionTitle
        this.sectionAction = sectionAction
        this.footnote = footnote
        this.footerAction = footerAction
    }


    /**
     * Builds the mode-1 layout. Its parameter order differs from the mode-0 constructor, and
     * value, extra, detail and sectionItems are Strings while visibleState is a function. These
     * types also tell the two overloads apart.
     */
    constructor(
        collapsed: Boolean,
        contactName: String,
        leadingContent: Function1<*, *>,
        enabled: Boolean,
        subtitle: String,
        trailingContent: Function1<*, *>,
        hint: String,
        primaryAction: Function1<*, *>,
        items: List<*>,
        note: String,
        secondaryAction: Function1<*, *>,
        headerAction: Function1<*, *>,
        actions: List<*>,
        summary: String,
        footerContent: Function1<*, *>,
        options: List<*>,
        caption: String,
        actionContent: Function1<*, *>,
        sectionTitle: String,
        contentSlot: Function1<*, *>,
        footnote: String,
        topAction: Function1<*, *>,
        sectionItems: String,
        bottomAction: Function1<*, *>,
        toggleState: MutableState<Boolean>,
        value: String,
        sectionAction: Function1<*, *>,
        extra: String,
        footerAction: Function1<*, *>,
        detail: String,
        visibleState: Function1<*, *>
    ) {
        this.mode = 1
        this.collapsed = collapsed
        this.contactName = contactName
        this.leadingContent = leadingContent
        this.enabled = enabled
        this.subtitle = subtitle
        this.trailingContent = trailingContent
        this.hint = hint
        this.primaryAction = primaryAction
        this.items = items
        this.note = note
        this.secondaryAction = secondaryAction
        this.headerAction = headerAction
        this.actions = actions
        this.summary = summary
        this.footerContent = footerContent
        this.options = options
        this.caption = caption
        this.actionContent = actionContent
        this.sectionTitle = sectionTitle
        this.contentSlot = contentSlot
        this.footnote = footnote
        this.topAction = topAction
        this.sectionItems = sectionItems
        this.bottomAction = bottomAction
        this.toggleState = toggleState
        this.value = value
        this.sectionAction = sectionAction
        this.extra = extra
        this.footerAction = footerAction
        this.detail = detail
        this.visibleState = visibleState
    }


    /**
     * Composes the sections for the stored mode, top to bottom. Each section's content lambda
     * passes its own receiver on to the nested content object.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {

        when (mode) {


            0 -> {


                SectionTitle("مخاطب *", null) {

                    // value and extra are cast back to Long? and Contact. These casts only hold
                    // for objects built with the mode-0 constructor.
                    TorvaZaFormContent(
                        items,
                        value as Long?,
                        collapsed,
                        extra as Contact,
                        enabled,
                        leadingContent,
                        trailingContent
                    )(this)


                }

                SectionTitle("ملک مرتبط", null) {

                    FinancialNoteSection(
                        detail as Property, enabled, actions, primaryAction,
                        secondaryAction, 1
                    )(this)


                }

                SectionTitle("جزئیات معامله", null) {

                    DealDetailsContent(
                        subtitle,
                        headerAction,
                        enabled,
                        hint,
                        footerContent,
                        options,
                        note,
                        actionContent,
                        sectionItems as List<*>
                    )(this)


                }


                // Blank means empty or whitespace only. For example, a contactName of " " shows
                // the fixed optional hint, while any non-blank name is turned into a summary by
                // summarizeNextAction.
                val nextActionSummary = if (contactName.isBlank())
                    "اختیاری — تماس، بازدید یا پیگیری"
                else
                    summarizeNextAction(contactName)

                // remember has no keys here, so the action is created on first composition. It
                // keeps the toggleState object captured then, even if a later recomposition passes
                // a different one.
                val nextActionToggle = remember { StateToggleAction(20, toggleState) }

                // Reading toggleState.value during composition subscribes this row to the state,
                // so flipping it through the toggle recomposes the row with the new value.
                ButtonRow(
                    "اقدام بعدی",
                    toggleState.value,
                    nextActionToggle,
                    null,
                    nextActionSummary
                ) {

                    SheetSectionContent(
                        enabled,
                        contactName,
                        contentSlot,
                        summary,
                        topAction,
                        caption,
                        bottomAction,
                        4
                    )(this)
                }


                // The unchecked cast only checks at runtime that the object is a MutableState,
                // because the Boolean type argument is erased. The mode-0 constructor stored a
                // MutableState<Boolean>, so it holds.
                @Suppress("UNCHECKED_CAST")
                val moreInfoState = visibleState as MutableState<Boolean>
                val moreInfoToggle = remember { StateToggleAction(21, moreInfoState) }

                ButtonRow(
                    "اطلاعات بیشتر",
                    moreInfoState.value,
                    moreInfoToggle,
                    null,
                    "تاریخ تخمینی بستن و یادداشت"
                ) {

                    FinancialSheetSection(
                        sectionTitle, sectionAction, enabled,
                        footnote, footerAction, 1
                    )(this)

                }


            }

            else -> {

                // Mode 1 order: details, related property, sales stage, contract info when not
                // collapsed, note, then a collapsible more-info row.
                SectionTitle("جزئیات", null) {
                    SheetSectionContent(
                        contactName,
                        leadingContent,
                        enabled,
                        subtitle,
                        trailingContent,
                        hint,
                        primaryAction,
                        5
                    )(this)

                }

                SectionTitle("ملک مرتبط", null) {

                    FinancialNoteSection(
                        items, note, enabled, secondaryAction, headerAction
                    )(this)


                }

                SectionTitle("مرحله فروش", null) {
                    FinancialNoteSection(
                        enabled, actions, summary, footerContent, options, 3
                    )(this)

                }

                // When collapsed is true, the contract info section is not composed at all, rather
                // than composed and hidden.
                if (!collapsed) {

                    SectionTitle("اطلاعات قرارداد", null) {

                        SheetSectionContent(
                            caption, actionContent, enabled, sectionTitle, contentSlot, footnote, topAction, 6
                        )(this)

                    }
                }


                SectionTitle("یادداشت", null) {

                    // The mode-1 constructor stored sectionItems as a String, which is what this
                    // cast expects.
                    NoteSectionContent(
                        enabled, sectionItems as String, bottomAction, 11
                    )(this)

                }


                // In this layout toggleState drives the more-info row, and visibleState is a
                // function rather than a state.
                val moreInfoToggle = remember { StateToggleAction(22, toggleState) }

                ButtonRow(
                    "اطلاعات بیشتر",
                    toggleState.value,
                    moreInfoToggle,
                    null,
                    "تاریخ بستن، شناسه آگهی و احتمال"
                ) {

                    // All four casts match the types the mode-1 constructor stored, and
                    // visibleState is forwarded as a function.
                    SheetSectionContent(
                        value as String,
                        sectionAction,
                        enabled,
                        extra as String,
                        footerAction,
                        detail as String,
                        visibleState as Function1<*, *>,
                        7
                    )(this)


                }


            }


        }

    }
}
