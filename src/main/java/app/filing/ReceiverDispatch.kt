/*
 * Routes one single-argument callback to one of thirty behaviours chosen by caseIndex, most of
 * them acting on the bound receiver. Most branches cast the argument and receiver and then rewrite
 * one or two state fields with a compare-and-set retry loop. Some of those branches also cancel a
 * stored job and launch a replacement coroutine in viewModelScope. Two branches decide focus moves
 * for a FocusTargetNode that hosts an Android View. Every branch casts without checking, so the
 * caller must pair caseIndex with a matching receiver and argument type, or a ClassCastException
 * is thrown.
 */
package app.filing

import app.bridge.KotlinBridge
import androidx.compose.ui.focus.FocusTargetNode
import X0.FocusTraversalUtils
import Y3.QueryViewModel
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import app.chat.ui.TextSizeAdjuster
import app.crm.propertymap.CrmPropertyMapViewModel
import app.crm.propertymap.DelayedDismissCollector
import app.crm.propertymap.MapViewport
import androidx.compose.ui.node.Owner
import app.dossier.share.TextFormatter
import app.feed.ReplyDraftViewModel
import app.feed.SummaryMode
import app.license.PurchaseMode
import app.license.PurchaseViewModel
import app.license.screen.MainViewModel
import app.support.DebounceCoroutine
import app.support.SupportTicketDetailViewModel
import app.support.SupportViewModel
import app.support.TicketStatusFilter
import app.team.ui.AdvisorViewModel
import app.team.ui.DelayedDismissJob
import app.team.ui.InboxViewModel
import app.team.ui.SearchViewModel
import app.team.ui.TeamFolder
import app.team.ui.ThreadViewModel
import app.ui.listing.ListingScreens
import app.ui.listing.PhoneFormat
import androidx.compose.ui.focus.FocusDirection
import ui.focus.FocusDirectionUtils
import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.functions.Function1
import layout.node.NodeOwners
import androidx.lifecycle.viewModelScope

// Bound function reference; caseIndex selects which receiver callback is invoked.
class ReceiverDispatch(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Numeric arguments accept any Number and are narrowed with toLong or toInt, so a fractional
     * value is truncated; for example, 7.9 becomes 7.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val id = (arg as Number).toLong()
                val receiver = this.receiver as FilingDetailViewModel
                // The save runs in the receiver's viewModelScope, and invoke returns Unit at once
                // without waiting for SaveContactLambda to finish.
                app.bridge.KotlinBridge.launch(receiver.viewModelScope, null, null, SaveContactLambda(receiver, id, null), 3)
                return Unit
            }

            1 -> {
                val it = arg as String
                // This is the only branch that ignores the receiver and returns a value other than
                // Unit or a FocusRequester.
                return TextFormatter.format(it)
            }

            2 -> {
                val viewport = arg as MapViewport
                val receiver = this.receiver as CrmPropertyMapViewModel
                val state = receiver.uiState
                // Retries the read-copy-swap until no other writer changed the state in between,
                // so a concurrent edit to other fields is not lost; the same loop recurs in most
                // branches below.
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(mapViewport = viewport)))
                // The new viewport is stored even when no reload follows; the pending job is
                // replaced only when needsReload returns true for lastViewport and the new
                // viewport.
                if (!ListingScreens.needsReload(receiver.lastViewport, viewport)) return Unit
                // Cancelling before relaunching leaves only the newest DelayedDismissCollector job
                // referenced in pendingJob, so rapid viewport changes do not pile up running jobs.
                receiver.pendingJob?.cancel(null)
                receiver.pendingJob = app.bridge.KotlinBridge.launch(receiver.viewModelScope, null, null, DelayedDismissCollector(receiver, null), 3)
                return Unit
            }

            3 -> {
                val mode = arg as String
                val receiver = this.receiver as PurchaseViewModel
                val state = receiver.uiState
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(message = mode, paymentUrl = null)))
                return Unit
            }

            4 -> {
                val refreshing = arg as Boolean
                val receiver = this.receiver as PurchaseViewModel
                val state = receiver.uiState
                do {
                    val old = state.value
                } while (!state.compareAndSet(
                        old,
                        old.copy(isBlocked = refreshing && old.purchaseState.canPurchase, orderId = null, paymentUrl = null),
                    ))
                return Unit
            }

            5 -> {
                val mode = arg as PurchaseMode
                val receiver = this.receiver as PurchaseViewModel
                val state = receiver.uiState
                val current = state.value
                // When the mode is unchanged, nothing is written and no plan is reselected.
                if (current.mode == mode) return Unit
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(mode = mode, orderId = null, paymentUrl = null)))

                // The decisions below read current, the snapshot taken before the mode was
                // swapped, not the freshly written state.
                val currentPlan = current.selectedPlan()
                // A new selection is needed when no plan is selected, or when allowBulkPurchase is
                // true under Individual or false under Agency. For example, switching to Agency
                // with a plan whose allowBulkPurchase is true keeps that plan.
                val requiresSelection = currentPlan == null ||
                    when (mode) {
                        PurchaseMode.Individual -> currentPlan.allowBulkPurchase
                        PurchaseMode.Agency -> !currentPlan.allowBulkPurchase
                    }
                if (!requiresSelection) {
                    // When the plan is kept under Agency, an order position is also set for it,
                    // but only if the snapshot has none yet.
                    if (mode == PurchaseMode.Agency &&
                        currentPlan != null &&
                        !current.hasOrderPosition()
                    ) {
                        receiver.setOrderPosition(currentPlan.id, current.orderPosition())
                    }
                    return Unit
                }

                val options =
                    when (mode) {
                        PurchaseMode.Individual -> current.individualPlans()
                        PurchaseMode.Agency -> current.agencyPlans()
                    }
                // Prefers the first plan not marked purchaseBlocked and falls back to the first
                // plan of the list; an empty list selects nothing and leaves orderId cleared.
                val selected =
                    options.firstOrNull { !it.purchaseBlocked }
                        ?: options.firstOrNull()
                if (selected != null) {
                    receiver.selectOrder(selected.id)
                }
                return Unit
            }

            6 -> {
                val id = (arg as Number).toLong()
                val receiver = this.receiver as PurchaseViewModel
                receiver.selectOrder(id)
                return Unit
            }

            7 -> {
                val direction = (arg as FocusDirection).value
                val receiver = this.receiver as FocusTargetNode
                val host = FocusTraversalUtils.hostView(receiver)
                // If the host view holds focus itself or in a descendant, Default is returned and
                // the move proceeds normally.
                if (host.isFocused || host.hasFocus()) return FocusRequester.Default
                val owner = NodeOwners.ownerOf(receiver) as Owner
                val focusManager = owner.focusOwner
                val rootView = NodeOwners.ownerOf(receiver) as View
                val itemRect = FocusTraversalUtils.focusRect(focusManager, rootView, host)
                val focusDirection = FocusDirectionUtils.directionFor(direction)
                // Default lets the move continue, and Cancel stops it whenever canMove returns
                // false for this direction and the host's focus rectangle.
                return if (FocusDirectionUtils.canMove(host, focusDirection, itemRect)) {
                    FocusRequester.Default
                } else {
                    FocusRequester.Cancel
                }
            }

            8 -> {
                val direction = (arg as FocusDirection).value
                val receiver = this.receiver as FocusTargetNode
                val host = FocusTraversalUtils.hostView(receiver)
                // This branch acts only when focus is inside the host view; otherwise it returns
                // Default at once.
                if (!host.hasFocus()) return FocusRequester.Default
                val owner = NodeOwners.ownerOf(receiver) as Owner
                val focusManager = owner.focusOwner
                val rootView = NodeOwners.ownerOf(receiver) as View
                if (host is ViewGroup) {
                    val itemRect = FocusTraversalUtils.focusRect(focusManager, rootView, host)
                    // A null result from directionFor is replaced by the constant 130.
                    val focusDirection = FocusDirectionUtils.directionFor(direction) ?: 130
                    val focusSearch = FocusFinder.getInstance()
                    val focused = receiver.focusedChild
                    // The search starts from the receiver's focused child when there is one, else
                    // from the host's focus rectangle; both casts require the owner to be a
                    // ViewGroup.
                    val next =
                        if (focused != null) {
                            focusSearch.findNextFocus(rootView as ViewGroup, focused, focusDirection)
                        } else {
                            focusSearch.findNextFocusFromRect(rootView as ViewGroup, itemRect, focusDirection)
                        }
                    // A found view inside the host takes focus directly, and Cancel stops the
                    // default traversal; a found view outside the host, or none at all, falls
                    // through.
                    if (next != null && FocusTraversalUtils.containsView(host, next)) {
                        next.requestFocus(focusDirection, itemRect)
                        return FocusRequester.Cancel
                    }
                }
                // On fall-through the root view must accept focus, or check throws
                // IllegalStateException with this message; on success Default is returned.
                check(rootView.requestFocus()) { "host view did not take focus" }
                return FocusRequester.Default
            }

            9 -> {
                val query = arg as String
                val receiver = this.receiver as QueryViewModel
                val state = receiver.uiState
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(query = query, selectedSuggestion = null)))
                // The state keeps the text exactly as typed while queryEvents receives it trimmed;
                // for example, "  oak " is stored as is and emitted as "oak".
                receiver.queryEvents.emit(query.trim())
                return Unit
            }

            10 -> {
                val dpi = (arg as Number).toInt()
                val receiver = this.receiver as MainViewModel
                // The dpi value is wrapped in a TextSizeAdjuster and passed to updateSettings
                // instead of being written to uiState here.
                receiver.updateSettings(TextSizeAdjuster(dpi, 2))
                return Unit
            }

            11 -> {
                val query = arg as String
                val receiver = this.receiver as MainViewModel
                val state = receiver.uiState
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(query = query)))
                return Unit
            }

            12 -> {
                val text = arg as String
                val receiver = this.receiver as MainViewModel
                val state = receiver.uiState
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(phone = PhoneFormat.normalizePhone(text))))
                return Unit
            }

            13 -> {
                val body = arg as String
                val receiver = this.receiver as SupportTicketDetailViewModel
                val state = receiver.uiState
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(replyText = body)))
                return Unit
            }

            14 -> {
                val query = arg as String
                val receiver = this.receiver as SupportViewModel
                val state = receiver.mutableState
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(subject = query)))
                return Unit
            }

            15 -> {
                val query = arg as String
                val receiver = this.receiver as SupportViewModel
                val state = receiver.mutableState
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(sortOrder = query)))
                return Unit
            }

            16 -> {
                val query = arg as String
                val receiver = this.receiver as SupportViewModel
                val state = receiver.mutableState
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(category = query)))
                return Unit
            }

            17 -> {
                val query = arg as String
                val receiver = this.receiver as SupportViewModel
                val state = receiver.mutableState
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(nextPage = query)))
                return Unit
            }

            18 -> {
                val filter = arg as TicketStatusFilter
                val receiver = this.receiver as SupportViewModel
                // The filter is applied through setStatusFilter rather than by a direct state
                // write.
                receiver.setStatusFilter(filter)
                return Unit
            }

            19 -> {
                val query = arg as String
                val receiver = this.receiver as SupportViewModel
                val state = receiver.mutableState
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(searchQuery = query)))
                // Each change to the search text cancels the previous DebounceCoroutine job and
                // starts a new one, so pendingJob only ever refers to the job for the latest
                // query.
                receiver.pendingJob?.cancel(null)
                receiver.pendingJob = app.bridge.KotlinBridge.launch(receiver.viewModelScope, null, null, DebounceCoroutine(receiver, null), 3)
                return Unit
            }

            20 -> {
                val id = (arg as Number).toLong()
                val receiver = this.receiver as SearchViewModel
                val state = receiver.state
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(selectedId = id)))
                return Unit
            }

            21 -> {
                val phone = arg as String
                val receiver = this.receiver as AdvisorViewModel
                val state = receiver.state
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(invitePhone = phone)))
                return Unit
            }

            22 -> {
                val query = arg as String
                val receiver = this.receiver as AdvisorViewModel
                val state = receiver.state
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(query = query)))
                receiver.loadJob?.cancel(null)
                // This follows the same cancel-then-launch pattern, tracked in loadJob with a
                // DelayedDismissJob.
                receiver.loadJob = app.bridge.KotlinBridge.launch(receiver.viewModelScope, null, null, DelayedDismissJob(receiver, null), 3)
                return Unit
            }

            23 -> {
                val id = (arg as Number).toLong()
                val receiver = this.receiver as InboxViewModel
                val state = receiver.state
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(selectedMemberId = id)))
                return Unit
            }

            24 -> {
                val body = arg as String
                val receiver = this.receiver as InboxViewModel
                val state = receiver.state
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(composeBody = body)))
                return Unit
            }

            25 -> {
                val folder = arg as TeamFolder
                val receiver = this.receiver as InboxViewModel
                val state = receiver.state
                val current = state.value
                // The comparison is by identity, so only the very same TeamFolder instance returns
                // early; an equal but different instance still updates the folder and reloads.
                if (folder === current.folder) return Unit
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(folder = folder)))
                // The reload runs only after the new folder is stored, and it asks loadInbox to
                // select the first entry.
                receiver.loadInbox(selectFirst = true)
                return Unit
            }

            26 -> {
                val text = arg as String
                val receiver = this.receiver as ThreadViewModel
                receiver.updateReplyText(text)
                return Unit
            }

            27 -> {
                val text = arg as String
                val receiver = this.receiver as ThreadViewModel
                // This does the same as case 26: the text goes through updateReplyText.
                receiver.updateReplyText(text)
                return Unit
            }

            28 -> {
                val draft = arg as String
                val receiver = this.receiver as ReplyDraftViewModel
                val state = receiver.state
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(instruction = draft)))
                return Unit
            }

            else -> {
                // Reached by caseIndex 29 and by any value not matched above, negatives included,
                // so each of these needs a SummaryMode argument.
                val mode = arg as SummaryMode
                val receiver = this.receiver as ReplyDraftViewModel
                val state = receiver.state
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, old.copy(summaryMode = mode)))
                return Unit
            }
        }
    }
}
