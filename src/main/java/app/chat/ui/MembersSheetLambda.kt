/*
 * Renders one of six Compose bodies from a single callable object: a contact list header, a
 * contact export sheet, a message preview with an attached note, a team-share panel, a label and
 * note editor, or a read-only dropdown field. Each public constructor fixes a kind number and
 * stores its arguments in the same six untyped slots, so a given slot holds a different type for
 * each kind. invoke switches on kind and casts each slot back to the type its constructor took.
 * Only the dropdown branch reads the scope argument, and it must be an
 * ExposedDropdownMenuBoxScope.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.contacts.ContactListHeader
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.ColorPalette
import app.dossier.share.TextFormatter
import app.dossier.share.DarkColors
import app.dossier.share.Shapes
import app.dossier.share.Spacing
import app.dossier.share.Typography
import app.export.ContactExportSheet
import app.ui.listing.EmptyStateIcon
import app.ui.listing.EmptyState
import app.ui.listing.LoadingPlaceholder
import app.ui.listing.MemberChip
import app.ui.listing.SearchField
import app.ui.listing.SheetSection
import app.ui.listing.isDarkTheme
import network.dto.PropertyTeamShareRowDto
import network.dto.PropertyTeamSharesData
import network.dto.TeamMemberDto

/** Sheet and list bodies; [kind] selects which one this instance renders. */
class MembersSheetLambda private constructor(
    val kind: Int,
    val items: Any?,
    val flag: Boolean,
    val state: Any?,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) {

    /**
     * Kind 0 is the contact list header. The three callbacks go straight to the header, state must
     * hold a ContactListState, and items is used only for its size in the subtitle.
     */
    constructor(
        primary: () -> Unit,
        secondary: () -> Unit,
        tertiary: () -> Unit,
        state: MutableState<*>,
        items: List<*>,
        flag: Boolean,
    ) : this(0, items, flag, state, primary, secondary, tertiary)

    /**
     * Kind 3 is the team-share panel. flag means loading, primary is the shares data or null,
     * secondary is the search query and tertiary its change handler. state receives the row picked
     * for removal, and items is the add-member callback.
     */
    constructor(
        flag: Boolean,
        primary: PropertyTeamSharesData?,
        secondary: String,
        tertiary: (String) -> Unit,
        state: MutableState<*>,
        items: (PropertyTeamSharesData, TeamMemberDto) -> Unit,
    ) : this(3, items, flag, state, primary, secondary, tertiary)

    /**
     * Kind 1 is the export sheet. items is only counted, while the view model and context are kept
     * so the export callback can use them later.
     */
    constructor(
        items: List<*>,
        flag: Boolean,
        primary: String,
        secondary: CrmViewModel,
        tertiary: Context,
        state: MutableState<*>,
    ) : this(1, items, flag, state, primary, secondary, tertiary)

    /**
     * Kind 4 is the label and note editor. Here state is the note change callback, not a state
     * holder.
     */
    constructor(
        items: List<*>,
        primary: (String) -> Unit,
        secondary: String,
        flag: Boolean,
        tertiary: String,
        state: (String) -> Unit,
    ) : this(4, items, flag, state, primary, secondary, tertiary)

    /**
     * Kind 2 is the message preview. tertiary is the preview text and state is the note text, both
     * plain strings, so the note value is fixed until a new instance is built.
     */
    constructor(
        tertiary: String,
        flag: Boolean,
        state: String,
        items: (String) -> Unit,
        primary: () -> Unit,
        secondary: () -> Unit,
    ) : this(2, items, flag, state, primary, secondary, tertiary)

    /**
     * Kind 5 is the dropdown field, which invoke reaches through its else branch. tertiary is the
     * expanded flag shared with the menu, items holds the option strings and state is the
     * selection callback.
     */
    constructor(
        primary: String,
        flag: Boolean,
        secondary: String,
        tertiary: MutableState<*>,
        items: List<*>,
        state: (String) -> Unit,
    ) : this(5, items, flag, state, primary, secondary, tertiary)

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        // Generic casts such as State<ContactListState> are unchecked, so a slot of the wrong type
        // fails with ClassCastException only where its value is used, not when the object is
        // built.
        when (kind) {
            0 -> {
                val listState = state as State<ContactListState>
                val label = listState.value.label
                val count = listState.value.count
                val subtitle = buildString {
                    // The subtitle counts the list passed in, not the count from state. For
                    // example, 12 items with flag set give TextFormatter.toPersianDigits("12"),
                    // then the fixed phrase, then the filtered marker.
                    append(TextFormatter.toPersianDigits((items as List<*>).size.toString()))
                    append(" مخاطب در نمای فعلی")
                    if (flag) append(" · فیلترشده")
                }
                // The fifth header argument is always null, and the callbacks keep the
                // constructor's primary, secondary, tertiary order around it.
                ContactListHeader(
                    label,
                    count,
                    primary as () -> Unit,
                    secondary as () -> Unit,
                    null,
                    tertiary as () -> Unit,
                    subtitle,
                )
            }
            1 -> {
                val itemCount = (items as List<*>).size
                // exporting is read from the state value on each recomposition, so the sheet
                // follows changes to it.
                val exporting = (state as State<ContactListState>).value.exporting
                val viewModel = secondary as CrmViewModel
                val context = tertiary as Context
                // The export lambda forwards its argument as the second parameter of
                // exportContacts, together with the context stored in this instance.
                ContactExportSheet(
                    itemCount,
                    flag,
                    primary as String,
                    exporting,
                    { viewModel.exportContacts(context, it) },
                    viewModel::dismissExportSheet,
                )
            }
            2 -> {
                val preview = tertiary as String
                SheetSection("پیش\u200cنمایش پیام", null) {
                    MessagePreview(preview)
                }
                SheetSection("یادداشت همراه", null) {
                    AttachedNoteEditor(
                        flag,
                        state as String,
                        items as (String) -> Unit,
                        primary as () -> Unit,
                        secondary as () -> Unit,
                    )
                }
            }
            3 -> {
                val data = primary as PropertyTeamSharesData?
                if (flag && data == null) {
                    // The placeholder appears only while loading with no data yet. Once data
                    // exists it is rendered even if flag is still true.
                    LoadingPlaceholder(3)
                } else if (data != null && data.canShare) {
                    val query = secondary as String
                    SearchField(
                        query,
                        tertiary as (String) -> Unit,
                        Modifier.fillMaxWidth(),
                        "جستجوی عضو",
                        "نام مشاور…",
                    )
                    Text(
                        text = "دارای دسترسی",
                        fontWeight = FontWeight.Medium,
                        style = Typography.sectionTitle,
                    )
                    val shares = data.shares
                    if (!shares.isNullOrEmpty()) {
                        // Tapping remove only writes the row into this state; no removal call is
                        // made in this code.
                        val removal = state as MutableState<PropertyTeamShareRowDto?>
                        for (share in shares) {
                            Column(modifier = Modifier.fillMaxWidth()) {
                                Text(
                                    text = share.name,
                                    fontWeight = FontWeight.Medium,
                                )
                                // Falls back to the user name when the share row has no subtitle.
                                var detail = share.shareModeLabel
                                // A label that is empty or only whitespace is replaced by the raw
                                // shareMode value.
                                if (detail.isBlank()) {
                                    detail = share.shareMode
                                }
                                Text(
                                    text = detail,
                                    color = if (isDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary,
                                    style = Typography.caption,
                                )
                                TextButton(onClick = { removal.value = share }) {
                                    RemoveButtonContent()
                                }
                            }
                        }
                    } else {
                        EmptyState(
                            "هنوز با کسی به اشتراک گذاشته نشده",
                            "عضو تیم را از لیست زیر انتخاب کنید",
                            icon = EmptyStateIcon.Empty,
                        )
                    }
                    Text(
                        text = "افزودن عضو",
                        modifier = Modifier.padding(top = Spacing.medium),
                        fontWeight = FontWeight.Medium,
                        style = Typography.sectionTitle,
                    )
                    val members = data.members ?: emptyList()
                    // The query is trimmed for each member. A blank query keeps every member;
                    // otherwise a case-insensitive substring match on the name is used, so the
                    // query " ab " matches "xAbc".
                    val filtered = members.filter { member ->
                        val trimmed = query.trim()
                        trimmed.isBlank() || member.name.contains(trimmed, ignoreCase = true)
                    }
                    if (filtered.isEmpty()) {
                        Text(
                            text = "عضوی با این نام پیدا نشد",
                            color = if (isDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary,
                            style = Typography.caption,
                        )
                    } else {
                        val onAddMember = items as (PropertyTeamSharesData, TeamMemberDto) -> Unit
                        for (member in filtered) {
                            // Chips are never shown as selected. Each chip passes the current data
                            // and its own member to the add callback.
                            MemberChip(
                                member.name,
                                false,
                                { onAddMember(data, member) },
                                leadingIcon = AppIcons.add,
                            )
                        }
                    }
                } else {
                    // This text is reached when not loading and data is null, or when data exists
                    // but canShare is false.
                    Text(
                        text = "فقط مالک فایل با لایسنس آژانس می\u200cتواند با هم\u200cتیمی به اشتراک بگذارد.",
                        color = if (isDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary,
                        style = Typography.body,
                    )
                }
            }
            4 -> {
                // The labels are passed on untyped; LabelSelector decides how to read them.
                val labels = items as List<*>
                val onLabelSelected = primary as (String) -> Unit
                val selectedLabel = secondary as String
                SheetSection("برچسب", null) {
                    LabelSelector(labels, onLabelSelected, selectedLabel)
                }
                val note = tertiary as String
                val onNoteChange = state as (String) -> Unit
                SheetSection("یادداشت", null) {
                    NoteEditor(flag, note, onNoteChange)
                }
            }
            else -> with(scope as ExposedDropdownMenuBoxScope) {
                // This branch closes the menu by setting expanded to false on dismiss and after a
                // pick, but never opens it.
                val expanded = tertiary as MutableState<Boolean>
                val label = secondary as String
                // The field is read-only with an empty change handler, so its value changes only
                // when a new instance brings a new primary. menuAnchor ties the menu's position to
                // this field.
                OutlinedTextField(
                    value = primary as String,
                    onValueChange = {},
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                    enabled = flag,
                    readOnly = true,
                    label = { Text(label) },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
                    singleLine = true,
                    shape = Shapes.medium,
                    colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                        focusedContainerColor = AppColors.surface,
                        unfocusedContainerColor = AppColors.surface,
                    ),
                )
                val options = items as List<String>
                val onSelect = state as (String) -> Unit
                ExposedDropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                ) {
                    for (option in options) {
                        // onSelect runs before the menu is closed, so the callback sees the menu
                        // still expanded.
                        DropdownMenuItem(
                            text = { Text(option) },
                            onClick = {
                                onSelect(option)
                                expanded.value = false
                            },
                        )
                    }
                }
            }
        }
    }
}
