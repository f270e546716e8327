/*
 * Builds stateless Jetpack Compose pieces for the app's screens: cards, rows, bars and lists. Each
 * piece takes model objects, State holders or plain values, and sends user actions back out
 * through lambdas or view-model methods such as confirm, moveToNext, createJob, refresh and
 * markAllNotificationsRead. Values read through uiState.value or a MutableState during composition
 * make the piece recompose when that holder changes. Several functions check loading, error and
 * empty states in a fixed order, so only one of those views shows at a time. No function here
 * remembers state of its own; toggles such as showAll and expanded belong to the caller, and most
 * colours are picked per call from DarkColors or LightColors through isDarkTheme().
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import bars.BottomActionBar
import calendar.formatPersianDate
import common.CategoryOption
import app.ui.listing.EmptyState
import components.ErrorBanner
import components.InfoChip
import app.ui.listing.LinkButton
import components.LoadingList
import app.ui.listing.PrimaryButton
import components.RemoteImage
import components.ResourceIcon
import app.ui.listing.SecondaryButton
import components.SectionHeader
import components.StatusBanner
import components.TextActionButton
import app.ui.listing.isDarkTheme
import details.ContactButtons
import dialogs.OptionPickerUiState
import extraction.ExtractionLabels
import app.extraction.ExtractionUiState
import app.extraction.ExtractionViewModel
import forms.ActionTileData
import forms.FilterOption
import forms.ItemButtons
import forms.isHiddenField
import forms.isReadOnlyField
import gallery.GalleryPage
import inbox.InboxButtons
import inbox.NotificationsUiState
import inbox.NotificationsViewModel
import java.time.LocalDate
import model.ConsultantProfile
import model.Contact
import model.ContactSummary
import model.DashboardData
import model.DocumentItem
import model.ExtractionRequest
import model.FormField
import model.ListingItem
import model.NotificationSummary
import model.SearchResultItem
import notifications.NotificationRow
import pickers.OptionList
import profile.ProfileButtons
import profile.ProfileData
import schedules.SchedulesUiState
import schedules.SchedulesViewModel
import search.SearchUiState
import search.SearchViewModel
import theme.AppIcons
import theme.AppShapes
import theme.AppType
import theme.DarkColors
import theme.Formatters
import theme.LightColors
import app.dossier.share.Spacing
import tiles.ActionTile
import tiles.FeatureItem
import uikit.EmptyStateKind
import uikit.StatusTone
import uikit.ViewerButtons
import widgets.CategorySelector
import widgets.CitySelector
import widgets.FilterChips
import widgets.SearchResultRow
import widgets.SettingsItem
import avatar.Avatar

/**
 * Renders a text button that passes both flag holders, unchanged, to viewModel.confirm on each
 * click. What happens to the two MutableState<Boolean> values is decided inside EditorViewModel;
 * this button only forwards them.
 */
@Composable
internal fun ConfirmActionButton(viewModel: EditorViewModel, first: MutableState<Boolean>, second: MutableState<Boolean>) {
    TextButton(onClick = { viewModel.confirm(first, second) }, content = EditorButtons.confirm)
}

/**
 * Shows the previous/save/next bar for one form field only when every gate passes: a field is
 * given, the form is not loading, and the field's key is neither hidden nor read-only under the
 * current definitions. If any gate fails, nothing is drawn, so the bar disappears while loading
 * and comes back once uiState changes.
 */
@Composable
internal fun FieldActionsBar(field: FormField?, viewModel: FormViewModel, uiState: State<FormUiState>) {
    if (field != null) {
        // Definitions are read only after loading ends, so nothing is drawn during loading no
        // matter which field is passed.
        if (!uiState.value.isLoading) {
            val definitions = uiState.value.definitions
            val key = field.key
            // The bar is only offered for fields that are neither hidden nor read-only.
            if (!isHiddenField(key, definitions) && !isReadOnlyField(key, definitions)) {
                // The lambdas call moveToPrevious, saveCurrent and moveToNext in positional order,
                // so BottomActionBar's parameter order decides which button gets which action;
                // keep this order in step with its signature. The trailing null fills its fourth
                // parameter.
                BottomActionBar(
                    { viewModel.moveToPrevious() },
                    { viewModel.saveCurrent() },
                    { viewModel.moveToNext() },
                    null,
                )
            }
        }
    }
}

/**
 * Lays out the onPrevious button, the formatted date and the onNext button, spaced evenly across
 * the full width. The date is not changed here; the caller owns it and must update it in its
 * callbacks for the label to move.
 */
@Composable
internal fun DayNavigator(onPrevious: () -> Unit, date: LocalDate, onNext: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextActionButton("\u0631\u0648\u0632 \u0642\u0628\u0644", onPrevious, enabled = true)
        // formatPersianDate turns the LocalDate into the label text, and the text colour follows
        // isDarkTheme on each recomposition.
        Text(
            formatPersianDate(date),
            color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = AppType.body,
        )
        TextActionButton("\u0631\u0648\u0632 \u0628\u0639\u062f", onNext, enabled = true)
    }
}

/**
 * Gives every visible tile weight 1f, so they share the row width equally. For example, three
 * tiles plus the extra tile take a quarter of the width each.
 */
@Composable
internal fun QuickActionTiles(tiles: List<ActionTileData>, hiddenTiles: List<ActionTileData>, showAll: MutableState<Boolean>) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.md, vertical = Spacing.md),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        for (tile in tiles) {
            ActionTile(tile, Modifier.weight(1f))
        }
        // Only the presence of hidden tiles matters here; they are never drawn. The extra tile's
        // click sets showAll to true, and nothing in this function sets it back to false.
        if (hiddenTiles.isNotEmpty()) {
            val color = if (isDarkTheme()) DarkColors.textSecondary else LightColors.textSecondary
            ActionTile(
                ActionTileData("\u0628\u06cc\u0634\u062a\u0631", color, AppIcons.More, onClick = { showAll.value = true }),
                Modifier.weight(1f),
            )
        }
    }
}

/**
 * Lays out a fixed 40dp icon box, a title column and one or two text buttons in a row. The
 * column's weight 1f takes whatever width the box and buttons leave, so long titles are cut to one
 * line with an ellipsis.
 */
@Composable
internal fun DocumentRow(document: DocumentItem, onAction: () -> Unit, onOpenLink: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(40.dp).clip(AppShapes.icon)
                .background(if (isDarkTheme()) DarkColors.iconBackground else LightColors.iconBackground),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                AppIcons.Document,
                null,
                Modifier.size(18.dp),
                if (isDarkTheme()) DarkColors.textSecondary else LightColors.textSecondary,
            )
        }
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                document.title,
                color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppType.title,
            )
            // Copying the property into a local lets Kotlin smart-cast it to non-null for the
            // formatter call. A null createdAt simply drops the date line.
            val createdAt = document.createdAt
            if (createdAt != null) {
                Text(
                    Formatters.formatDateTime(createdAt),
                    color = if (isDarkTheme()) DarkColors.textMuted else LightColors.textMuted,
                    style = AppType.caption,
                )
            }
        }
        // takeUnless turns a blank url into null, so a single null check hides the open button for
        // both null and blank values, such as "  ".
        val url = document.url?.takeUnless { it.isBlank() }
        if (url != null) {
            TextButton(onClick = { onOpenLink(url) }, content = ItemButtons.openDocument)
        }
        // The action button shows for every document, whether or not a link exists.
        TextButton(onClick = onAction, content = ItemButtons.documentAction)
    }
}

/**
 * The title falls back to item.code only when title is null. The elvis operator does not catch an
 * empty string, so an empty title shows as empty text rather than the code.
 */
@Composable
internal fun ListingSummary(item: ListingItem, onDetails: () -> Unit, onOpenUrl: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
        Text(
            item.title ?: item.code,
            color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppType.title,
        )
        // Price and tag each render only when non-null. If both are null, the row is still
        // composed, but it is empty.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            val price = item.price
            if (price != null) {
                Text(price, color = LightColors.owner, fontWeight = FontWeight.Normal, style = AppType.body)
            }
            val tag = item.tag
            if (tag != null) {
                InfoChip(tag)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            TextButton(onClick = onDetails, content = ItemButtons.details)
            // The same blank-to-null rule as in DocumentRow decides whether the open-listing
            // button appears; the details button always shows.
            val url = item.url?.takeUnless { it.isBlank() }
            if (url != null) {
                TextButton(onClick = { onOpenUrl(url) }, content = ItemButtons.openListing)
            }
        }
    }
}

/**
 * Splits the width after the spacing by weights 1, 1 and 0.7, which add up to 2.7. The first two
 * buttons each get about 37% and the last about 26%. navigationBarsPadding keeps the row clear of
 * the system navigation bar.
 */
@Composable
internal fun ListingActionBar(onNextStep: () -> Unit, onFollowUp: () -> Unit, onMore: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding()
            .padding(horizontal = Spacing.screen, vertical = Spacing.md),
        horizontalArrangement = Arrangement.spacedBy(Spacing.sm),
        verticalAlignment = Alignment.Top,
    ) {
        PrimaryButton("\u0627\u0642\u062f\u0627\u0645 \u0628\u0639\u062f\u06cc", onNextStep, Modifier.weight(1f))
        SecondaryButton("\u067e\u06cc\u06af\u06cc\u0631\u06cc", onFollowUp, Modifier.weight(1f))
        SecondaryButton("\u0628\u06cc\u0634\u062a\u0631", onMore, Modifier.weight(0.7f))
    }
}

/**
 * Shows a header row and three equally weighted FeatureItem cells. Each Boolean? is passed through
 * unchanged, so FeatureItem alone decides how null, false and true look.
 */
@Composable
internal fun KeyFeatures(parking: Boolean?, storage: Boolean?, elevator: Boolean?) {
    Column(
        modifier = Modifier.padding(Spacing.md),
        verticalArrangement = Arrangement.spacedBy(Spacing.md),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            ResourceIcon(2131165192, size = 16.dp)
            Text(
                "\u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u06a9\u0644\u06cc\u062f\u06cc",
                fontWeight = FontWeight.SemiBold,
                style = AppType.title,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.sm),
            verticalAlignment = Alignment.Top,
        ) {
            FeatureItem("\u067e\u0627\u0631\u06a9\u06cc\u0646\u06af", 2131165192, parking, Modifier.weight(1f))
            FeatureItem("\u0627\u0646\u0628\u0627\u0631\u06cc", 2131165292, storage, Modifier.weight(1f))
            FeatureItem("\u0622\u0633\u0627\u0646\u0633\u0648\u0631", 2131165222, elevator, Modifier.weight(1f))
        }
    }
}

/**
 * Emits one Tab per entry straight into the caller's layout, so the caller supplies the row
 * container. A tab counts as selected by ==, so SectionTab's equality decides which one is
 * highlighted, and equal duplicates would all show as selected.
 */
@Composable
internal fun SectionTabs(tabs: List<SectionTab>, selectedTab: SectionTab, onSelect: (SectionTab) -> Unit) {
    for (tab in tabs) {
        val selected = tab == selectedTab
        Tab(
            selected = selected,
            onClick = { onSelect(tab) },
            text = { SectionTabLabel(tab, selectedTab) },
        )
    }
}

/**
 * Shows the url in at most two lines, cut with an ellipsis, above two link buttons. Both buttons
 * pass the same url captured in this composition to their callbacks, so a new url takes effect
 * only after recomposition.
 */
@Composable
internal fun ShareLinkCard(url: String, onOpen: (String) -> Unit, onCopy: (String) -> Unit) {
    Column(
        modifier = Modifier.padding(Spacing.md),
        verticalArrangement = Arrangement.spacedBy(Spacing.sm),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            url,
            color = LightColors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppType.caption,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.sm), verticalAlignment = Alignment.Top) {
            LinkButton("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646", { onOpen(url) }, enabled = true)
            LinkButton("\u06a9\u067e\u06cc \u0644\u06cc\u0646\u06a9", { onCopy(url) }, enabled = true)
        }
    }
}

/**
 * Thin wrapper that forwards all three arguments to FilterChips, with null in its last parameter.
 */
@Composable
internal fun FilterOptions(options: List<FilterOption>, selected: FilterOption, onSelect: (FilterOption) -> Unit) {
    FilterChips(options, selected, onSelect, null)
}

/**
 * Each input reads its value from uiState and writes back through a view-model method reference,
 * so the fields are controlled: typed text shows up only after the view model updates the state.
 * The category selector gets only the labels, and the choice comes back as a label string through
 * onCategoryLabelChange.
 */
@Composable
internal fun ExtractionForm(viewModel: ExtractionViewModel, categories: List<CategoryOption>, uiState: State<ExtractionUiState>) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.md), horizontalAlignment = Alignment.Start) {
        CitySelector(uiState.value.cities, uiState.value.city, viewModel::onCityChange)
        CategorySelector(
            categories.map { it.label },
            uiState.value.categoryLabel,
            viewModel::onCategoryLabelChange,
        )
        // maxItems is held as text, so the field takes any characters; any conversion to a number
        // happens inside the view model.
        OutlinedTextField(
            value = uiState.value.maxItems,
            onValueChange = viewModel::onMaxItemsChange,
            modifier = Modifier.fillMaxWidth(),
            label = ExtractionLabels.maxItems,
            singleLine = true,
            shape = AppShapes.field,
        )
        // The button's loading look follows uiState.isLoading, and each press calls
        // viewModel.createJob.
        PrimaryButton(
            "\u0634\u0631\u0648\u0639 \u0627\u0633\u062a\u062e\u0631\u0627\u062c \u0627\u0628\u0631\u06cc",
            viewModel::createJob,
            loading = uiState.value.isLoading,
        )
    }
}

/**
 * Stacks the request header, a progress banner, an optional creation time, an optional error and
 * an optional file label. The tone and statusLabel come from the caller and are not worked out
 * from the request here.
 */
@Composable
internal fun ExtractionRequestCard(request: ExtractionRequest, tone: StatusTone, statusLabel: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.sm),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "\u062f\u0631\u062e\u0648\u0627\u0633\u062a #" + request.id,
            color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = AppType.title,
        )
        // The progress text is built as processed, a slash, then total. For example, processed 3
        // and total 10 give "3 / 10" followed by a fixed word.
        StatusBanner("${request.processed} / ${request.total} \u0622\u06af\u0647\u06cc", tone, title = statusLabel)
        // createdAt is shown exactly as given, without going through a formatter.
        val createdAt = request.createdAt
        if (createdAt != null) {
            Text(
                createdAt,
                color = if (isDarkTheme()) DarkColors.textMuted else LightColors.textMuted,
                style = AppType.caption,
            )
        }
        // A blank error counts as no error, so only non-blank messages produce the error banner.
        val error = request.error?.takeUnless { it.isBlank() }
        if (error != null) {
            StatusBanner(error, StatusTone.Error)
        }
        // The file label needs both a non-null fileUrl and a status equal to the exact string
        // "success". Any other status, including one that differs only in letter case, hides it.
        val fileUrl = if (request.fileUrl != null && request.status == "success") request.fileUrl else null
        if (fileUrl != null) {
            Text(
                "\u0645\u0634\u0627\u0647\u062f\u0647 \u0641\u0627\u06cc\u0644",
                color = if (isDarkTheme()) DarkColors.link else LightColors.link,
                style = AppType.caption,
            )
        }
    }
}

/**
 * Picks one of three branches in order: loading, then no schedules, then the list. Loading wins
 * even when schedules are already held. An error is shown only in the empty branch, so a non-null
 * error next to a non-empty list is not drawn by this function.
 */
@Composable
internal fun ScheduledExtractions(onOpenExtraction: () -> Unit, uiState: MutableState<SchedulesUiState>, viewModel: SchedulesViewModel) {
    if (uiState.value.isLoading) {
        Column {
            SectionHeader(
                "\u0632\u0645\u0627\u0646\u200c\u0628\u0646\u062f\u06cc \u0627\u0633\u062a\u062e\u0631\u0627\u062c",
                "\u0627\u062c\u0631\u0627\u06cc \u062e\u0648\u062f\u06a9\u0627\u0631 \u0641\u06cc\u0644\u062a\u0631\u0647\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647",
                actionText = "\u0627\u0633\u062a\u062e\u0631\u0627\u062c",
                iconRes = 2131165294,
                onAction = onOpenExtraction,
            )
            LoadingList(4, Modifier.padding(horizontal = Spacing.screen), 200.dp)
        }
    } else if (uiState.value.schedules.isEmpty()) {
        Column {
            SectionHeader(
                "\u0632\u0645\u0627\u0646\u200c\u0628\u0646\u062f\u06cc \u0627\u0633\u062a\u062e\u0631\u0627\u062c",
                "\u0627\u062c\u0631\u0627\u06cc \u062e\u0648\u062f\u06a9\u0627\u0631 \u0641\u06cc\u0644\u062a\u0631\u0647\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647",
                actionText = "\u0627\u0633\u062a\u062e\u0631\u0627\u062c",
                iconRes = 2131165294,
                onAction = onOpenExtraction,
            )
            // The error banner sits between the header and the empty-state message, so both the
            // failure and the empty hint are visible together.
            val error = uiState.value.error
            if (error != null) {
                ErrorBanner(error, Modifier.padding(horizontal = Spacing.screen))
            }
            EmptyState(
                "\u0632\u0645\u0627\u0646\u200c\u0628\u0646\u062f\u06cc \u0641\u0639\u0627\u0644\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f",
                "\u0627\u0632 \u0635\u0641\u062d\u0647 \u0627\u0633\u062a\u062e\u0631\u0627\u062c\u060c \u0641\u06cc\u0644\u062a\u0631\u0647\u0627 \u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u0628\u0647\u200c\u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0627\u062c\u0631\u0627 \u0634\u0648\u062f",
                Modifier.padding(horizontal = Spacing.screen),
                EmptyStateKind.Empty,
                AppIcons.Schedule,
            )
        }
    } else {
        // The non-empty branch hands off to schedulesContent, which runs in the LazyColumn's
        // LazyListScope and adds list items rather than composing directly. It receives the whole
        // uiState holder and the view model.
        LazyColumn(
            contentPadding = PaddingValues(Spacing.listPadding),
            verticalArrangement = Arrangement.spacedBy(Spacing.listGap),
        ) {
            schedulesContent(onOpenExtraction, uiState, viewModel)
        }
    }
}

/**
 * Shows a caption title above a one-line, ellipsized description, beside a 16dp icon. Its colours
 * come from LightColors whatever the theme.
 */
@Composable
internal fun InfoLine(icon: ImageVector, title: String, description: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.md, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(Spacing.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(16.dp), LightColors.primary)
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = LightColors.textMuted, style = AppType.caption)
            Text(
                description,
                color = LightColors.textPrimary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppType.body,
            )
        }
    }
}

/**
 * Builds a contact card with a name row, an optional phone, role, category and status chips, an
 * optional note and the action buttons. Each optional part is hidden when its string is blank.
 */
@Composable
internal fun ContactCard(contact: Contact, onCall: (() -> Unit)?, onOpen: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Spacing.md),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A blank name, including one made only of spaces, is replaced by a fixed placeholder
            // string, so the row always has text.
            val name = contact.name
            Text(
                if (name.isBlank()) "\u0645\u062e\u0627\u0637\u0628 \u0628\u062f\u0648\u0646 \u0646\u0627\u0645" else name,
                Modifier.weight(1f),
                color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppType.title,
            )
        }
        // The phone line is left out when the phone is blank.
        val phone = contact.phone.takeUnless { it.isBlank() }
        if (phone != null) {
            Text(phone, color = LightColors.textSecondary, style = AppType.body)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
            val role = contact.role
            // Owners and tenants get their own chip colours.
            val roleContainer = if (role == "\u0645\u0627\u0644\u06a9") LightColors.ownerContainer
                else if (role == "\u0645\u0633\u062a\u0627\u062c\u0631") LightColors.tenantContainer else LightColors.neutralContainer
            // The content colour uses the same two string comparisons as the container colour, so
            // each role gets a matching pair. Any other role string, even one that differs only in
            // spacing, falls back to the neutral pair.
            val roleContent = if (role == "\u0645\u0627\u0644\u06a9") LightColors.owner
                else if (role == "\u0645\u0633\u062a\u0627\u062c\u0631") LightColors.tenant else LightColors.neutral
            // Both colours are worked out even for a blank role; the chip itself appears only when
            // the role has non-blank text.
            if (!role.isBlank()) {
                InfoChip(contact.role, roleContainer, roleContent)
            }
            // Category and status chips use InfoChip's default colours and are each shown only
            // when non-blank.
            if (!contact.category.isBlank()) {
                InfoChip(contact.category)
            }
            if (!contact.status.isBlank()) {
                InfoChip(contact.status)
            }
        }
        // A non-blank note shows in at most two lines, cut with an ellipsis, in the muted colour.
        val note = contact.note.takeUnless { it.isBlank() }
        if (note != null) {
            Text(
                note,
                color = if (isDarkTheme()) DarkColors.textMuted else LightColors.textMuted,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppType.caption,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // Passing null for onCall hides the call button; the details button is always present
            // and right-aligned.
            if (onCall != null) {
                TextButton(onClick = onCall, content = ContactButtons.call)
            }
            TextButton(onClick = onOpen, content = ContactButtons.details)
        }
    }
}

/**
 * Shows a heading row with an edit button, an optional tag chip, and either the note or a fixed
 * hint when the note is blank.
 */
@Composable
internal fun ListingNote(tag: String, note: String, onEdit: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.md), horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.sm), verticalAlignment = Alignment.CenterVertically) {
                Icon(AppIcons.Note, null, Modifier.size(18.dp), LightColors.accent)
                Text(
                    "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0622\u06af\u0647\u06cc",
                    color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = AppType.heading,
                )
            }
            // NoteButtonLabel gets both the note and the tag, so the edit button's label can
            // change with what is already filled in.
            TextButton(onClick = onEdit) { NoteButtonLabel(note, tag) }
        }
        // The tag chip appears only for a non-blank tag.
        if (!tag.isBlank()) {
            InfoChip(tag)
        }
        // A blank note shows a fixed hint in the muted colour. Otherwise the note itself shows in
        // the primary text colour, up to six lines.
        if (note.isBlank()) {
            Text(
                "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u062f\u0627\u062e\u0644\u06cc \u0627\u06cc\u0646 \u0622\u06af\u0647\u06cc \u0641\u0642\u0637 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627\u0633\u062a\u061b \u0645\u062b\u0644\u0627\u064b \u0646\u062a\u06cc\u062c\u0647 \u062a\u0645\u0627\u0633 \u06cc\u0627 \u0632\u0645\u0627\u0646 \u0628\u0627\u0632\u062f\u06cc\u062f.",
                color = if (isDarkTheme()) DarkColors.textMuted else LightColors.textMuted,
                style = AppType.body,
            )
        } else {
            Text(
                note,
                color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 6,
                style = AppType.body,
            )
        }
    }
}

/**
 * Lists the options from uiState. On a choice it calls onSelect before onDismiss, so the selection
 * is delivered before the picker is told to close. Options are typed Any, so onSelect's receiver
 * has to cast them.
 */
@Composable
internal fun OptionPickerContent(onSelect: (Any) -> Unit, onDismiss: () -> Unit, uiState: State<OptionPickerUiState>) {
    OptionList(uiState.value.options, { option ->
        onSelect(option)
        onDismiss()
    })
}

/**
 * Checks states in order: an error with no groups, then loading, then a query shorter than
 * minQueryLength, then no groups, then the results. An error with existing groups keeps those
 * groups on screen. Loading hides them. With minQueryLength 2 and query "a", the prompt shows even
 * if stale groups exist, because the length check comes before the groups are drawn.
 */
@Composable
internal fun SearchResults(viewModel: SearchViewModel, uiState: State<SearchUiState>, onItemClick: (SearchResultItem) -> Unit) {
    if (uiState.value.error != null && uiState.value.groups.isEmpty()) {
        // The non-null assertion relies on the null check in the condition just above, which reads
        // the same uiState.value within one composition.
        val error = uiState.value.error!!
        // viewModel.refresh is passed as the banner's retry action.
        ErrorBanner(error, Modifier.padding(horizontal = Spacing.screen), viewModel::refresh)
    } else if (uiState.value.isLoading) {
        LoadingList(modifier = Modifier.padding(horizontal = Spacing.screen))
    } else if (uiState.value.query.length < uiState.value.minQueryLength) {
        // The second line adds minQueryLength as decimal digits between two fixed words; for
        // example, 3 becomes "3".
        EmptyState(
            "\u0639\u0628\u0627\u0631\u062a \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
            "\u062d\u062f\u0627\u0642\u0644 " + uiState.value.minQueryLength + " \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631",
            Modifier.padding(horizontal = Spacing.screen),
            EmptyStateKind.Empty,
        )
    } else if (uiState.value.groups.isEmpty()) {
        EmptyState(
            "\u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f",
            "\u0639\u0628\u0627\u0631\u062a \u062f\u06cc\u06af\u0631\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f",
            Modifier.padding(horizontal = Spacing.screen),
            EmptyStateKind.NoResults,
        )
    } else {
        Column(
            modifier = Modifier.padding(horizontal = Spacing.screen),
            verticalArrangement = Arrangement.spacedBy(Spacing.md),
            horizontalAlignment = Alignment.Start,
        ) {
            // Groups render in list order, each title followed by its items. Because this is a
            // plain Column, every row is composed at once instead of lazily.
            for (group in uiState.value.groups) {
                Text(
                    group.title,
                    Modifier.padding(top = Spacing.md, bottom = Spacing.xs),
                    color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = AppType.heading,
                )
                for (item in group.items) {
                    SearchResultRow(item, { onItemClick(item) })
                }
            }
        }
    }
}

/**
 * Fills the screen with a lazy list whose items come from profileContent. It runs in LazyListScope
 * and receives the profile, the close callback and the context unchanged.
 */
@Composable
internal fun ProfileList(profile: ProfileData, onClose: () -> Unit, context: Context) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(Spacing.listPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.listGap),
    ) {
        profileContent(profile, onClose, context)
    }
}

/**
 * Draws a gradient header with a 56dp circular avatar slot, the name, subtitle and details lines,
 * and an edit button. The slot's background is onPrimary at 22% alpha, so the initials sit on a
 * soft circle when no image is shown.
 */
@Composable
internal fun ConsultantHeader(onEdit: () -> Unit, consultant: ConsultantProfile?, initials: String) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(Brush.linearGradient(listOf(LightColors.gradientStart, LightColors.gradientEnd)))
            .padding(Spacing.xl),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.lg),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(56.dp).clip(CircleShape)
                    .background(LightColors.onPrimary.copy(alpha = 0.22f)),
                contentAlignment = Alignment.Center,
            ) {
                val avatarUrl = consultant?.avatarUrl
                // A null consultant, a null url and a blank url all fall through to the initials,
                // so RemoteImage is called only with a non-blank address.
                if (avatarUrl != null && !avatarUrl.isBlank()) {
                    RemoteImage(
                        consultant?.avatarUrl,
                        Modifier.size(56.dp),
                        shape = CircleShape,
                        contentDescription = "\u0622\u0648\u0627\u062a\u0627\u0631",
                    )
                } else {
                    Text(
                        initials,
                        color = LightColors.onPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = AppType.heading,
                    )
                }
            }
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Spacing.xs)) {
                // The name falls back to a fixed label when either the consultant or its name is
                // null.
                Text(
                    consultant?.name ?: "\u0645\u0634\u0627\u0648\u0631 \u0627\u0645\u0644\u0627\u06a9",
                    color = LightColors.onPrimary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppType.heading,
                )
                // The subtitle is hidden when null or blank. Alpha 0.88 here and 0.75 for the
                // details below step the lines down in emphasis.
                val subtitle = consultant?.subtitle?.takeUnless { it.isBlank() }
                if (subtitle != null) {
                    Text(
                        subtitle,
                        color = LightColors.onPrimary.copy(alpha = 0.88f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppType.body,
                    )
                }
                // The details follow the same null-or-blank rule as the subtitle and use the
                // smaller caption style.
                val details = consultant?.details?.takeUnless { it.isBlank() }
                if (details != null) {
                    Text(
                        details,
                        color = LightColors.onPrimary.copy(alpha = 0.75f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppType.caption,
                    )
                }
            }
            // The edit icon button calls onEdit; its content comes from ProfileButtons.edit.
            IconButton(onClick = onEdit, content = ProfileButtons.edit)
        }
    }
}

/**
 * Lists four settings entries. The first two call the given callbacks; the last two call
 * openPrivacyPolicy and openAcademy with the captured context. Only the first entry leaves
 * showDivider at SettingsItem's default; the other three set it to true.
 */
@Composable
internal fun MoreSettings(onTools: () -> Unit, onSupport: () -> Unit, context: Context) {
    Column {
        SettingsItem(
            "\u0627\u0628\u0632\u0627\u0631\u0647\u0627\u06cc \u0647\u0648\u0634\u0645\u0646\u062f",
            "\u0645\u062d\u0627\u0633\u0628\u0647\u200c\u06af\u0631\u0647\u0627 \u0648 \u0627\u0628\u0632\u0627\u0631 \u0645\u0634\u0627\u0648\u0631",
            AppIcons.Tools,
            onClick = onTools,
        )
        SettingsItem(
            "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
            "\u062a\u06cc\u06a9\u062a \u0648 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0645\u06a9",
            AppIcons.Support,
            onClick = onSupport,
            showDivider = true,
        )
        SettingsItem(
            "\u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc",
            "\u0633\u06cc\u0627\u0633\u062a \u062d\u0641\u0638 \u062d\u0631\u06cc\u0645",
            AppIcons.Privacy,
            onClick = { openPrivacyPolicy(context) },
            showDivider = true,
        )
        SettingsItem(
            "\u0622\u06a9\u0627\u062f\u0645\u06cc",
            "\u0622\u0645\u0648\u0632\u0634 \u0648 \u0631\u0627\u0647\u0646\u0645\u0627",
            AppIcons.Academy,
            onClick = { openAcademy(context) },
            showDivider = true,
        )
    }
}

/**
 * Shows three counts, a team-performance button that always appears, and a seat-management button
 * gated by permissions.
 */
@Composable
internal fun PerformanceSummary(data: DashboardData, onTeamPerformance: () -> Unit, onManageSeats: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.md), horizontalAlignment = Alignment.Start) {
        Text("\u0639\u0645\u0644\u06a9\u0631\u062f (\u06f3\u06f0 \u0631\u0648\u0632)", fontWeight = FontWeight.SemiBold)
        // Each count goes through toString and then Formatters.toPersianDigits; for example, 12
        // becomes "12" before conversion. This line reads data.stats directly, before the local
        // copy below is made.
        Text("\u0633\u0631\u0646\u062e: " + Formatters.toPersianDigits(data.stats.leads.toString()))
        val stats = data.stats
        Text("\u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0641\u0639\u0627\u0644: " + Formatters.toPersianDigits(stats.activeDeals.toString()))
        Text("\u0628\u0633\u062a\u0647\u200c\u0634\u062f\u0647: " + Formatters.toPersianDigits(stats.closedDeals.toString()))
        SecondaryButton("\u0639\u0645\u0644\u06a9\u0631\u062f \u062a\u06cc\u0645", onTeamPerformance)
        // The manage-seats button appears only when data.permissions.canManageSeats is true.
        if (data.permissions.canManageSeats) {
            SecondaryButton("\u0645\u062f\u06cc\u0631\u06cc\u062a \u0635\u0646\u062f\u0644\u06cc", onManageSeats)
        }
    }
}

/**
 * The unread count comes from the summary parameter, while the rows come from uiState, so the two
 * can be out of step until both are updated.
 */
@Composable
internal fun NotificationsList(summary: NotificationSummary, viewModel: NotificationsViewModel, uiState: State<NotificationsUiState>) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.md), horizontalAlignment = Alignment.Start) {
        // The mark-all-read button appears only when unreadCount is above zero and is aligned to
        // the end of the column.
        if (summary.unreadCount > 0) {
            TextButton(
                onClick = viewModel::markAllNotificationsRead,
                modifier = Modifier.align(Alignment.End),
                content = InboxButtons.markAllRead,
            )
        }
        // Each row's click passes that row's own notification to viewModel.openNotification.
        for (notification in uiState.value.notifications) {
            NotificationRow(notification, { viewModel.openNotification(notification) })
        }
    }
}

/**
 * Shows an avatar with name, subtitle and meta lines, plus up to two action buttons whose presence
 * depends on which callbacks are non-null.
 */
@Composable
internal fun ContactSummaryCard(onAssign: (() -> Unit)?, onView: (() -> Unit)?, contact: ContactSummary) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.md), horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar text falls back from name to nickname to a fixed one-letter string, so
            // Avatar never gets a blank value. For example, a blank name with nickname "Ali" uses
            // "Ali".
            var avatarText = contact.name
            if (avatarText.isBlank()) {
                avatarText = contact.nickname
                if (avatarText.isBlank()) {
                    avatarText = "\u0633"
                }
            }
            Avatar(avatarText, color = LightColors.tenant)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The name line uses its own placeholder for a blank name, separate from the
                // avatar's fallback chain.
                val name = contact.name
                Text(
                    if (name.isBlank()) "\u0628\u062f\u0648\u0646 \u0646\u0627\u0645" else name,
                    fontWeight = FontWeight.SemiBold,
                    style = AppType.title,
                )
                if (!contact.subtitle.isBlank()) {
                    Text(contact.subtitle, maxLines = 2, style = AppType.body)
                }
                val phone = contact.phone.takeUnless { it.isBlank() }
                val date = Formatters.formatDate(contact.updatedAt)
                // Joins the phone and the formatted date with a middle dot and drops blank parts.
                // Phone "P" with date "D" gives "P · D"; only a date gives "D"; if both are blank,
                // an empty caption is still composed.
                val meta = listOfNotNull(phone, date.takeUnless { it.isBlank() }).joinToString(" \u00b7 ")
                Text(
                    meta,
                    color = if (isDarkTheme()) DarkColors.textMuted else LightColors.textMuted,
                    style = AppType.caption,
                )
            }
        }
        // The button row is built only when at least one callback is given. Each button has weight
        // 1f, so a single button fills the whole row.
        if (onAssign != null || onView != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.sm), verticalAlignment = Alignment.Top) {
                if (onAssign != null) {
                    PrimaryButton("\u0648\u0627\u06af\u0630\u0627\u0631\u06cc", onAssign, Modifier.weight(1f))
                }
                if (onView != null) {
                    SecondaryButton("\u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u062e\u0627\u0637\u0628", onView, Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Shows an icon, a fixed caption above either the date or a muted placeholder when the date is
 * blank, and an expand icon turned by the caller's rotation value. The row reads expanded only to
 * choose the icon's content description and never writes it.
 */
@Composable
internal fun EvacuationDateRow(date: String, expanded: MutableState<Boolean>, rotation: State<Float>) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.md, vertical = Spacing.md),
        horizontalArrangement = Arrangement.spacedBy(Spacing.md),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(AppIcons.Event, null, Modifier.size(16.dp), LightColors.primary)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                "\u0645\u0648\u0627\u0631\u062f \u0628\u06cc\u0634\u062a\u0631",
                color = LightColors.textPrimary,
                fontWeight = FontWeight.Medium,
                style = AppType.caption,
            )
            Text(
                if (date.isBlank()) "\u062a\u0627\u0631\u06cc\u062e \u062a\u062e\u0644\u06cc\u0647 \u0627\u062e\u062a\u06cc\u0627\u0631\u06cc \u2014 \u062a\u0642\u0648\u06cc\u0645 \u0634\u0645\u0633\u06cc" else date,
                color = if (date.isBlank()) LightColors.textMuted else LightColors.primary,
                style = AppType.caption,
            )
        }
        Icon(
            AppIcons.ExpandMore,
            if (expanded.value) "\u0628\u0633\u062a\u0646" else "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646",
            Modifier.size(18.dp).rotate(rotation.value),
            LightColors.textSecondary,
        )
    }
}

/**
 * Shows a black full-screen pager with a close button and a page counter. GalleryPage gets the
 * whole image list and the page index. The counter's total uses images.size, so the caller's
 * pagerState needs the same page count for the two to agree.
 */
@Composable
internal fun ImageViewer(pagerState: PagerState, onClose: () -> Unit, images: List<*>) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            GalleryPage(images, page)
        }
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
            content = ViewerButtons.close,
        )
        // The counter appears only for more than one image and is one-based; on the first of five
        // pages it reads "1 / 5".
        if (images.size > 1) {
            Text(
                "${pagerState.currentPage + 1} / ${images.size}",
                Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp),
                color = Color.White,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}
