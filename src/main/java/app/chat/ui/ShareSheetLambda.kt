/*
 * Three Compose content lambdas share one three-argument function object; the kind tag fixed by
 * the chosen public constructor decides which UI invoke emits: kind 0 the share sheet, kind 1 the
 * listing sheet sections, kind 2 the refreshable feed. Each constructor packs its seven arguments
 * into the same seven untyped fields in its own order. invoke casts the fields back under that
 * same mapping, so a constructor and its branch must be changed together. Callbacks handed down
 * are kept in remembered slots so they keep their identity across recompositions.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import network.dto.ListingPublicShareDto
import app.api.ListingShareContext
import app.dossier.share.FilingStatus
import app.feed.FeedUiState
import app.feed.FeedViewModel
import app.feed.ui.FeedContentLambda
import app.screens.ScreenFunctionReference
import app.ui.cards.ListingCards
import app.ui.listing.ActionButton
import app.ui.listing.RefreshLayouts
import app.ui.listing.SheetSections
import app.ui.sheet.ListSectionContentLambda
import app.ui.sheet.SectionContentLambda
import kotlinx.coroutines.CoroutineScope
import app.bridge.RuntimeBridge

/**
 * Composable content lambdas selected by [kind]:
 * 0 = share bottom sheet, 1 = listing sheet scaffold sections, 2 = refreshable feed content.
 */
class ShareSheetLambda private constructor(
    val kind: Int,
    val subject: Any?,
    val details: Any?,
    val owner: Any?,
    val environment: Any?,
    val resource: Any?,
    val state: Any?,
    val handler: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Feed constructor, kind 2: subject holds the view model, details the back callback, owner the
     * pull state, environment the context, resource the update manager, state the feed state and
     * handler the open callback; the else branch of invoke reads them back in this order.
     */
    constructor(
        uiState: MutableState<*>,
        pullState: MutableState<*>,
        viewModel: FeedViewModel,
        context: Context,
        dependency: app.update.AppUpdateManager,
        onBack: Function0<*>,
        onOpen: Function1<*, *>,
    ) : this(2, viewModel, onBack, pullState, context, dependency, uiState, onOpen)

    /**
     * Share-sheet constructor, kind 0: the phone number goes to subject, share info to details,
     * view model to owner, context to environment, coroutine scope to resource, entry state to
     * state and snackbar host state to handler.
     */
    constructor(
        phoneNumber: String,
        shareInfo: ListingPublicShareDto?,
        viewModel: SupplyListViewModel,
        context: Context,
        scope: kotlinx.coroutines.CoroutineScope,
        uiState: MutableState<*>,
        snackbarHostState: androidx.compose.material3.SnackbarHostState,
    ) : this(0, phoneNumber, shareInfo, viewModel, context, scope, uiState, snackbarHostState)

    /**
     * Listing-sheet constructor, kind 1: the public link is stored in subject and the share
     * context in details, with the two link callbacks in owner and environment; customers, the
     * message sender and the customer-click callback fill resource, state and handler.
     */
    constructor(
        shareContext: ListingShareContext,
        publicLink: String?,
        onCopyLink: Function1<*, *>,
        onShareLink: Function1<*, *>,
        customers: List<*>,
        onSendMessage: Function2<*, *, *>,
        onCustomerClick: Function1<*, *>,
    ) : this(1, publicLink, shareContext, onCopyLink, onShareLink, customers, onSendMessage, onCustomerClick)

    /**
     * p1 is used only by the feed branch, as its PaddingValues; p2 is always the Composer and p3
     * the changed flags as a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The primary constructor is private, so only 0, 1 and 2 can be stored, and the else
        // branch serves kind 2.
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Worked values: changed 16 gives 16 and 0x11 = 16, so the whole body is skipped
                // while the composer is skipping; changed 17 or 0 gives 17 or 0, and the sheet is
                // rebuilt.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The status handed to the sheet is fixed at PERSONAL; nothing in this branch
                    // varies it.
                    val filingStatus = FilingStatus.PERSONAL
                    // Each entry field is read through uiState.value during composition, so a new
                    // AddEntryState makes this lambda recompose and pick up all of them.
                    val uiState = state as State<*>
                    val shareNote = (uiState.value as AddEntryState).shareNote
                    val shareIncludeLink = (uiState.value as AddEntryState).shareIncludeLink
                    val shareInfo = details as ListingPublicShareDto?
                    val shareUrl = shareInfo?.shareUrl
                    // Without share info the count is 0 and shareUrl is null, and the sheet is
                    // still shown.
                    val viewCount = shareInfo?.viewCount ?: 0
                    val shareIncludePublicPage = (uiState.value as AddEntryState).shareIncludePublicPage
                    val viewModel = owner as SupplyListViewModel

                    // Each callback lives in its own replace group so its remembered slot keeps a
                    // stable position; a new BoundFunctionReference is built only when the view
                    // model instance changed or the slot is still empty, which keeps the
                    // callback's identity across recompositions.
                    composer.startReplaceGroup(-1811824586)
                    val publicPageChanged = composer.changedInstance(viewModel)
                    var publicPageRef = composer.rememberedValue()
                    if (publicPageChanged || publicPageRef == Composer.Empty) {
                        publicPageRef = BoundFunctionReference(
                            1, viewModel, SupplyListViewModel::class.java, "onShareIncludePublicPageChange",
                            "onShareIncludePublicPageChange(Z)V", 0, 15
                        )
                        composer.updateRememberedValue(publicPageRef)
                    }
                    composer.endReplaceGroup()
                    val onShareIncludePublicPageChange = publicPageRef as Function1<*, *>

                    val shareIncludeAddress = (uiState.value as AddEntryState).shareIncludeAddress
                    val shareIncludeNotes = (uiState.value as AddEntryState).shareIncludeNotes
                    val shareIncludeAmenities = (uiState.value as AddEntryState).shareIncludeAmenities

                    composer.startReplaceGroup(-1811816215)
                    val noteChanged = composer.changedInstance(viewModel)
                    var noteRef = composer.rememberedValue()
                    if (noteChanged || noteRef == Composer.Empty) {
                        noteRef = BoundFunctionReference(
                            1, viewModel, SupplyListViewModel::class.java, "onShareNoteChange",
                            "onShareNoteChange(Ljava/lang/String;)V", 0, 16
                        )
                        composer.updateRememberedValue(noteRef)
                    }
                    composer.endReplaceGroup()
                    val onShareNoteChange = noteRef as Function1<*, *>

                    composer.startReplaceGroup(-1811813872)
                    val linkChanged = composer.changedInstance(viewModel)
                    var linkRef = composer.rememberedValue()
                    if (linkChanged || linkRef == Composer.Empty) {
                        linkRef = BoundFunctionReference(
                            1, viewModel, SupplyListViewModel::class.java, "onShareIncludeLinkChange",
                            "onShareIncludeLinkChange(Z)V", 0, 17
                        )
                        composer.updateRememberedValue(linkRef)
                    }
                    composer.endReplaceGroup()
                    val onShareIncludeLinkChange = linkRef as Function1<*, *>

                    composer.startReplaceGroup(-1811811373)
                    val addressChanged = composer.changedInstance(viewModel)
                    var addressRef = composer.rememberedValue()
                    if (addressChanged || addressRef == Composer.Empty) {
                        addressRef = BoundFunctionReference(
                            1, viewModel, SupplyListViewModel::class.java, "onShareIncludeAddressChange",
                            "onShareIncludeAddressChange(Z)V", 0, 18
                        )
                        composer.updateRememberedValue(addressRef)
                    }
                    composer.endReplaceGroup()
                    val onShareIncludeAddressChange = addressRef as Function1<*, *>

                    composer.startReplaceGroup(-1811808591)
                    val notesChanged = composer.changedInstance(viewModel)
                    var notesRef = composer.rememberedValue()
                    if (notesChanged || notesRef == Composer.Empty) {
                        notesRef = BoundFunctionReference(
                            1, viewModel, SupplyListViewModel::class.java, "onShareIncludeNotesChange",
                            "onShareIncludeNotesChange(Z)V", 0, 19
                        )
                        composer.updateRememberedValue(notesRef)
                    }
                    composer.endReplaceGroup()
                    val onShareIncludeNotesChange = notesRef as Function1<*, *>

                    composer.startReplaceGroup(-1811805995)
                    val amenitiesChanged = composer.changedInstance(viewModel)
                    var amenitiesRef = composer.rememberedValue()
                    if (amenitiesChanged || amenitiesRef == Composer.Empty) {
                        amenitiesRef = BoundFunctionReference(
                            1, viewModel, SupplyListViewModel::class.java, "onShareIncludeAmenitiesChange",
                            "onShareIncludeAmenitiesChange(Z)V", 0, 20
                        )
                        composer.updateRememberedValue(amenitiesRef)
                    }
                    composer.endReplaceGroup()
                    val onShareIncludeAmenitiesChange = amenitiesRef as Function1<*, *>

                    // The contact actions below follow one pattern: a PhoneCallActionFactory built
                    // from the context, an integer selector and the phone number, rebuilt only
                    // when the context instance or the phone number changes. Selectors 0 to 4 fill
                    // the five contact slots of the sheet in order; selector 5 is used later with
                    // the public URL instead of the number.
                    composer.startReplaceGroup(-1811803772)
                    val context = environment as Context
                    val contextChanged = composer.changedInstance(context)
                    val phoneNumber = subject as String?
                    val callChanged = contextChanged or composer.changed(phoneNumber)
                    var callAction = composer.rememberedValue()
                    if (callChanged || callAction == Composer.Empty) {
                        callAction = PhoneCallActionFactory(context, 0, phoneNumber)
                        composer.updateRememberedValue(callAction)
                    }
                    val callCustomer = callAction as Function0<*>
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1811799993)
                    val messageChanged = composer.changedInstance(context) or composer.changed(phoneNumber)
                    var messageAction = composer.rememberedValue()
                    if (messageChanged || messageAction == Composer.Empty) {
                        messageAction = PhoneCallActionFactory(context, 1, phoneNumber)
                        composer.updateRememberedValue(messageAction)
                    }
                    val message = messageAction as Function0<*>
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1811796253)
                    val whatsAppChanged = composer.changedInstance(context) or composer.changed(phoneNumber)
                    var whatsAppAction = composer.rememberedValue()
                    if (whatsAppChanged || whatsAppAction == Composer.Empty) {
                        whatsAppAction = PhoneCallActionFactory(context, 2, phoneNumber)
                        composer.updateRememberedValue(whatsAppAction)
                    }
                    val callWhatsApp = whatsAppAction as Function0<*>
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1811792505)
                    val telegramChanged = composer.changedInstance(context) or composer.changed(phoneNumber)
                    var telegramAction = composer.rememberedValue()
                    if (telegramChanged || telegramAction == Composer.Empty) {
                        telegramAction = PhoneCallActionFactory(context, 3, phoneNumber)
                        composer.updateRememberedValue(telegramAction)
                    }
                    val callTelegram = telegramAction as Function0<*>
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1811788798)
                    val dossierChanged = composer.changedInstance(context) or composer.changed(phoneNumber)
                    var dossierAction = composer.rememberedValue()
                    if (dossierChanged || dossierAction == Composer.Empty) {
                        dossierAction = PhoneCallActionFactory(context, 4, phoneNumber)
                        composer.updateRememberedValue(dossierAction)
                    }
                    val onOpenContactDossier = dossierAction as Function0<*>
                    composer.endReplaceGroup()

                    // The text-share action also depends on the coroutine scope, so it is rebuilt
                    // when the scope instance changes; it gets selector 0 and the snackbar host
                    // state.
                    composer.startReplaceGroup(-1811785128)
                    val scope = resource as CoroutineScope
                    val shareTextChanged = composer.changedInstance(context) or composer.changed(phoneNumber) or
                            composer.changedInstance(scope)
                    var shareTextAction = composer.rememberedValue()
                    val snackbarHostState = handler as androidx.compose.material3.SnackbarHostState
                    if (shareTextChanged || shareTextAction == Composer.Empty) {
                        shareTextAction = ShareDossierAction(context, phoneNumber, scope as kotlinx.coroutines.CoroutineScope, snackbarHostState, 0)
                        composer.updateRememberedValue(shareTextAction)
                    }
                    val shareDossierText = shareTextAction as Function0<*>
                    composer.endReplaceGroup()

                    // shareUrl is passed through as it is, but the share and copy actions need a
                    // non-blank URL: a missing or blank shareUrl yields null for both, and the
                    // sheet receives no callback for them.
                    val publicPageUrl = shareInfo?.shareUrl?.takeIf { it.isNotBlank() }
                    // The outer group is always entered and the inner one only when a URL exists,
                    // so later groups keep their slot positions when the URL appears or
                    // disappears.
                    composer.startReplaceGroup(-1811776794)
                    val sharePublicPageUrl = if (publicPageUrl == null) {
                        null
                    } else {
                        composer.startReplaceGroup(644191570)
                        val urlShareChanged = composer.changedInstance(context) or composer.changed(publicPageUrl) or
                                composer.changedInstance(scope)
                        var urlShareAction = composer.rememberedValue()
                        if (urlShareChanged || urlShareAction == Composer.Empty) {
                            // Same action class as the text share, but with the URL in place of
                            // the phone number and selector 1.
                            urlShareAction = ShareDossierAction(context, publicPageUrl, scope as kotlinx.coroutines.CoroutineScope, snackbarHostState, 1)
                            composer.updateRememberedValue(urlShareAction)
                        }
                        composer.endReplaceGroup()
                        urlShareAction as Function0<*>
                    }
                    composer.endReplaceGroup()

                    val copyUrl = shareInfo?.shareUrl?.takeIf { it.isNotBlank() }
                    composer.startReplaceGroup(-1811766991)
                    val copyPublicPageUrl = if (copyUrl == null) {
                        null
                    } else {
                        composer.startReplaceGroup(644201373)
                        val urlCopyChanged = composer.changedInstance(context) or composer.changed(copyUrl)
                        var urlCopyAction = composer.rememberedValue()
                        if (urlCopyChanged || urlCopyAction == Composer.Empty) {
                            // Copying the URL reuses the factory with selector 5; it depends only
                            // on the context and the URL, not on the scope.
                            urlCopyAction = PhoneCallActionFactory(context, 5, copyUrl)
                            composer.updateRememberedValue(urlCopyAction)
                        }
                        composer.endReplaceGroup()
                        urlCopyAction as Function0<*>
                    }
                    composer.endReplaceGroup()

                    // The two commercial copy actions are ViewActionDispatcher instances over the
                    // view model with selectors 9 and 10, rebuilt only when the view model
                    // instance changes.
                    composer.startReplaceGroup(-1811760487)
                    val snippetChanged = composer.changedInstance(viewModel)
                    var snippetAction = composer.rememberedValue()
                    if (snippetChanged || snippetAction == Composer.Empty) {
                        snippetAction = ViewActionDispatcher(viewModel, 9)
                        composer.updateRememberedValue(snippetAction)
                    }
                    val onCopyCommercialSnippet = snippetAction as Function0<*>
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1811755150)
                    val blockChanged = composer.changedInstance(viewModel)
                    var blockAction = composer.rememberedValue()
                    if (blockChanged || blockAction == Composer.Empty) {
                        blockAction = ViewActionDispatcher(viewModel, 10)
                        composer.updateRememberedValue(blockAction)
                    }
                    val onCopyCommercialBlock = blockAction as Function0<*>
                    composer.endReplaceGroup()

                    // The phone number is passed again from subject, and the slot between the two
                    // commercial copy actions receives null.
                    ActionButton.shareSheet(
                        subject as String?, filingStatus, shareNote, shareIncludeLink, shareUrl, viewCount,
                        shareIncludePublicPage, onShareIncludePublicPageChange, shareIncludeAddress, shareIncludeNotes,
                        shareIncludeAmenities, onShareNoteChange, onShareIncludeLinkChange, onShareIncludeAddressChange,
                        onShareIncludeNotesChange, onShareIncludeAmenitiesChange, callCustomer, message, callWhatsApp,
                        callTelegram, onOpenContactDossier, shareDossierText, sharePublicPageUrl, copyPublicPageUrl,
                        onCopyCommercialSnippet, null, onCopyCommercialBlock, composer, 48, 0, 0, 33554432
                    )
                }
                // Returning Unit fills the Any? result that Function3 requires.
                return Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same skip test as the share sheet: changed 16 skips while the composer is
                // skipping, and any other value in those bits rebuilds the sections.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The header always comes first and is built from the listing inside the share
                    // context.
                    ListingCards.header((details as ListingShareContext).listing, composer, 0)
                    // The public-link section has its own group so the customer section keeps its
                    // slot position whether or not a link exists; with a null link, only the
                    // header and the customer section appear.
                    composer.startReplaceGroup(-746809744)
                    val publicLink = subject as String?
                    if (publicLink != null) {
                        val onCopyLink = owner as Function1<*, *>
                        val onShareLink = environment as Function1<*, *>
                        // The section content is a remembered composable lambda built around the
                        // link and both link callbacks.
                        SheetSections.section(
                            "\u0644\u06cc\u0646\u06a9 \u0639\u0645\u0648\u0645\u06cc \u0641\u0627\u06cc\u0644",
                            null,
                            RuntimeBridge.rememberComposableLambda(1047664916, true, SectionContentLambda(publicLink, onCopyLink, onShareLink, 10), composer, 54),
                            composer,
                            390
                        )
                    }
                    composer.endReplaceGroup()
                    // The customer section is always emitted and also receives publicLink, which
                    // may be null here.
                    val customers = resource as List<*>
                    val onSendMessage = state as Function2<*, *, *>
                    val onCustomerClick = handler as Function1<*, *>
                    SheetSections.section(
                        "\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645 \u0628\u0647 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646",
                        null,
                        RuntimeBridge.rememberComposableLambda(
                            -981638680, true,
                            ListSectionContentLambda(customers, publicLink, onSendMessage, onCustomerClick, 11),
                            composer, 54
                        ),
                        composer,
                        390
                    )
                }
                return Unit
            }

            else -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If changed already carries bits in 6, they are kept; otherwise 4 is added when
                // padding changed and 2 when it did not. Worked values: changed 16 with equal
                // padding gives dirty 18, and 18 and 0x13 = 18 skips while the composer is
                // skipping; changed padding gives 20, and 20 and 0x13 = 16, so the feed is
                // rebuilt.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // isRefreshing is read through the State during composition, so a feed state
                    // change recomposes this content with the new flag.
                    val feedState = state as State<*>
                    val isRefreshing = (feedState.value as FeedUiState).isRefreshing
                    // The refresh reference is bound to FeedViewModel.refresh and rebuilt only
                    // when the view model instance changes, so the refresh layout gets a stable
                    // callback.
                    composer.startReplaceGroup(-447047565)
                    val viewModel = subject as FeedViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var refreshRef = composer.rememberedValue()
                    if (viewModelChanged || refreshRef == Composer.Empty) {
                        refreshRef = ScreenFunctionReference(0, viewModel, FeedViewModel::class.java, "refresh", "refresh()V", 0, 10)
                        composer.updateRememberedValue(refreshRef)
                    }
                    composer.endReplaceGroup()
                    val onRefresh = refreshRef as Function0<*>
                    // The scaffold padding is applied to a full-size modifier first, then IME
                    // padding and navigation bar padding are layered on through the bridge, in
                    // that order.
                    val modifier = app.bridge.FoundationBridge.navigationBarsPadding(app.bridge.FoundationBridge.imePadding(Modifier.fillMaxSize().padding(padding)))
                    val uiState = state as MutableState<*>
                    val pullState = owner as MutableState<*>
                    val onBack = details as Function0<*>
                    val dependency = resource as app.update.AppUpdateManager
                    val context = environment as Context
                    val onOpen = handler as Function1<*, *>
                    // The remembered feed content lambda gets all seven stored fields; the state
                    // field is passed as uiState and is the same object read above for
                    // isRefreshing.
                    RefreshLayouts.refreshableContent(
                        isRefreshing,
                        onRefresh,
                        modifier,
                        RuntimeBridge.rememberComposableLambda(
                            787267586, true,
                            FeedContentLambda(uiState, pullState, viewModel, context, dependency, onBack, onOpen),
                            composer, 54
                        ),
                        composer,
                        3072
                    )
                }
                return Unit
            }
        }
    }
}
