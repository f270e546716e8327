/*
 * Renders one lazy-list item whose content depends on kind, using a read-only state and a mutable
 * flag whose type also depends on kind. Kind 0 is a collapsible section holding the activity list,
 * with the flag as a Boolean expanded switch. Kind 1 counts contacts and feeds
 * ContactStatsSummary, with the flag holding the current StatsFilter. Any other kind shows a
 * locked banner and a button that only sets the flag to true.
 */
package app.contract

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.common.BannerTone
import app.ui.listing.PrimaryButton
import app.components.StatusBanner
import app.contacts.ContactsState
import app.dashboard.ContactStatsSummary
import app.stats.StatsFilter
import app.support.SupportTicketDetailUiState
import app.ui.Dimens
import app.components.ExpandableSection
import java.time.LocalDate
import java.time.format.DateTimeParseException

class ContactScreenContent(private val kind: Int, private val contactsState: State<*>, private val flagState: MutableState<Any?>) {
	@Composable
	operator fun invoke(lazyItemScope: LazyItemScope) {
		with(lazyItemScope){
		when (kind) {
			0 -> {
				// The toggle flips the Boolean flag. The body reuses ContactListContent with kind
				// 0, so contactsState must hold a ContractDetailUiState here.
				ExpandableSection(
					title = "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647",
					expanded = flagState.value as Boolean,
					onToggle = { flagState.value = !(flagState.value as Boolean) },
				) {
					ContactListContent(0, contactsState).invoke()
				}

			}

			1 -> {
				val contacts = (contactsState.value as ContactsState).contacts
				// LocalDate.now() uses the default zone, and its toString gives the same
				// ten-character ISO form that contact dates are compared against.
				val todayIso = LocalDate.now().toString()
				// A contact whose date string begins with today's ISO date counts. A null
				// contactDate fails both tests and is not counted.
				val todayCount = contacts.count { contact ->
					contact.contactDate?.startsWith(todayIso) == true || contact.contactDate.toIsoDateOrNull() == todayIso
				}
				// Statuses are compared by exact string equality, so any difference in spelling or
				// spacing leaves a contact uncounted.
				val newCount = contacts.count { it.status == "\u062c\u062f\u06cc\u062f" }
				val inProgressCount = contacts.count {
					it.status == "\u062f\u0631 \u062d\u0627\u0644 \u067e\u06cc\u06af\u06cc\u0631\u06cc"
				}
				// previousCount is simply the size of the whole contact list.
				val previousCount = contacts.size
				// The current filter is read from the flag, and onClickBackArrow writes the chosen
				// one back, which recomposes this item.
				val anim = flagState.value  as StatsFilter
				ContactStatsSummary(
					contactsTodayCount = todayCount,
					newCount = newCount,
					inProgressCount = inProgressCount,
					previousCount = previousCount,
					anim = anim,
					onClickBackArrow = { flagState.value = it },
					onItemClick = null,
				)
			}

			else -> {
				Column(
					modifier = Modifier.padding(horizontal = Dimens.ScreenPadding),
					verticalArrangement = Arrangement.spacedBy(Dimens.Spacing2),
				) {
					// This branch expects a SupportTicketDetailUiState. The button makes no
					// request itself and only raises the flag.
					StatusBanner(
						message = "\u0627\u06cc\u0646 \u062a\u06cc\u06a9\u062a \u0628\u0633\u062a\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a. \u062f\u0631 \u0635\u0648\u0631\u062a \u0646\u06cc\u0627\u0632 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0622\u0646 \u0631\u0627 \u0628\u0627\u0632\u06af\u0634\u0627\u06cc\u06cc \u06a9\u0646\u06cc\u062f.",
						tone = BannerTone.Locked,
						title = "\u062a\u06cc\u06a9\u062a \u0628\u0633\u062a\u0647",
					)
					// The button is disabled while a submit is in progress and shows that state
					// through loading.
					PrimaryButton(
						label = "\u0628\u0627\u0632\u06af\u0634\u0627\u06cc\u06cc \u062a\u06cc\u06a9\u062a",
						onClick = { flagState.value = true },
						enabled = !(contactsState.value as SupportTicketDetailUiState).isSubmitting,
						loading = (contactsState.value as SupportTicketDetailUiState).isSubmitting,
					)
				}
			}
		}
	}
	}
}

// Parses the first ten characters as an ISO date; null when absent, blank, too short or not a date.
private fun String?.toIsoDateOrNull(): String? {
	if (this == null || this.isBlank() || this.length < 10) return null
	// LocalDate.parse throws DateTimeParseException for text that is not a valid ISO date, e.g. a
	// month of 13. That exception becomes null.
	return try {
		LocalDate.parse(this.substring(0, 10)).toString()
	} catch (e: DateTimeParseException) {
		null
	}
}
