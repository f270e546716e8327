package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.calendar.CalendarState
import app.chat.ui.DealsUiState
import app.chat.ui.PropertiesUiState
import app.dashboard.DashboardState
import app.dossier.share.TextStyles
import app.filing.ActionUtils
import app.filing.DatasetsUiState
import app.license.screen.ScreenState
import app.support.SupportTicketsUiState
import app.ui.listing.ListingComponents
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import app.ui2.render
import network.dto.DealDto
import network.dto.DealPipelineColumnDto
import network.dto.DealStageDefDto
import network.dto.PropertyDto
import network.dto.ShopCheckoutData
import notifications.NotificationsUiState
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

// The names the first-commit item renderer (DashboardItemRenderer) reads on the states of the screens it
// draws items for, over the fields those states keep under other names.

/** The sign-in form's outcome lines. */
val AuthUiState.errorMessage: String? get() = error
val AuthUiState.successMessage: String? get() = message

/** The deals screen: the agency's stage definitions and the pipeline's columns (each with its total value). */
val DealsUiState.defs: List<DealStageDefDto> get() = stageDefs
val DealsUiState.columns: List<DealPipelineColumnDto> get() = pipelineColumns
val DealPipelineColumnDto.totalAmount: Long get() = totalValue
/** A stage definition's outcome: its kind ("won", "lost", or an open stage). */
val DealStageDefDto.outcome: String get() = kind
/** The amount a deal closed at: its contract's amount. */
val DealDto.finalAmount: Long? get() = contractAmount

/** The property list: the number loaded (the list keeps no server total). */
val PropertiesUiState.totalCount: Int get() = properties.size
/** A property's deal type (sale, rent) and its status. */
val PropertyDto.dealType: String? get() = dealMode
val PropertyDto.status: String? get() = transactionStatus

/** The calendar's selected day. */
val CalendarState.selectedDay: LocalDate get() = date

/** The datasets screen is saving while an export or a delete runs. */
val DatasetsUiState.isSaving: Boolean get() = isExporting || isDeleting

/** The notification list's error line. */
val NotificationsUiState.errorMessage: String? get() = error

/** The profile screen is saving its profile or its settings. */
val ScreenState.isSaving: Boolean get() = saving || savingSettings

/** The support list as the categories row reads it: the categories of the tickets it holds. */
val SupportTicketsUiState.data: SupportTicketsUiState get() = this
val SupportTicketsUiState.categories: List<String> get() = tickets.map { it.category }.filter { it.isNotBlank() }.distinct()

/** The home's greeting state carries no overview or chart: the app's dashboard data has none (DashboardData). */
val DashboardState.overview: Any? get() = null
val DashboardState.chartData: List<Any?> get() = emptyList()
val DashboardState.chartLabels: List<String> get() = emptyList()

/** A day as the calendar's event list titles it: weekday, day and month (Persian names from the locale). */
fun ActionUtils.formatDayTitle(day: LocalDate): String {
    val fa = Locale.forLanguageTag("fa")
    return day.dayOfWeek.getDisplayName(TextStyle.FULL, fa) + " " + day.dayOfMonth + " " + day.month.getDisplayName(TextStyle.FULL, fa)
}

/** The last order of the plans screen: its plan, its amount and its status (lowered: called with the Composer). */
fun ActionUtils.OrderSummary(order: ShopCheckoutData?, modifier: Modifier?, composer: Composer, changed: Int) = render(composer) {
    if (order != null) {
        Card((modifier ?: Modifier).fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text("سفارش " + order.orderId, color = primaryTextColor(), fontWeight = FontWeight.Bold)
                order.planName?.let { Text(it, color = secondaryTextColor(), style = TextStyles.caption) }
                order.amount?.let { Text(ListingComponents.formatNumber(it) + " تومان", color = primaryTextColor()) }
                order.status?.let { Text(it, color = secondaryTextColor(), style = TextStyles.caption) }
            }
        }
    }
}
