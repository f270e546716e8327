/*
 * Turns one-argument UI callbacks into state changes on one of two view models. `invoke` switches
 * on `dispatchId`, casts the argument and the receiver, and then either rewrites one field of the
 * receiver's state or launches a coroutine job. Both `dispatchId` and the receiver are fixed at
 * construction, so one instance performs the same action on every call. Nearly every branch reads
 * `_stateHandle`, builds a changed copy and writes it with `compareAndSet`, retrying until the
 * write succeeds. Ids 0 to 13 serve the property list (folder menu, folder order, folder form,
 * create form images), and the rest serve the detail screen, partly through the private helpers.
 */
package app.chat.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import network.dto.PropertyFolderDto
import kotlin.jvm.functions.Function1

// Bound member reference; dispatchId selects which receiver action invoke() performs.
class BrowserStateUpdater(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val dispatchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any, Any?> {

    /**
     * Sets `isPublic` on the detail state to the Boolean argument and keeps every other field as
     * read. A non-Boolean argument fails the cast with `ClassCastException` before any state is
     * touched.
     */
    private fun updateIsPublic(p1: Any): Any {
        val flags =
            p1 as Boolean
        val stateHandle =
            (this.receiver as PropertyDetailViewModel)._stateHandle
        // The copy is rebuilt from a fresh read on each pass. `compareAndSet` succeeds only while
        // the state still matches `current`, so a write that lands in between sends the loop round
        // again instead of being overwritten.
        do {
            val current =
                stateHandle.value
            val updated =
                current.copy(
                    isPublic =
                        flags,
                )
        } while (!stateHandle.compareAndSet(current, updated))
        return Unit
    }

    /**
     * Same read, copy and `compareAndSet` loop as `updateIsPublic`, applied to `isFeatured`.
     * Reached from `invoke` through id 19.
     */
    private fun updateIsFeatured(p1: Any): Any {
        val flags =
            p1 as Boolean
        val stateHandle =
            (this.receiver as PropertyDetailViewModel)._stateHandle
        do {
            val current =
                stateHandle.value
            val updated =
                current.copy(
                    isFeatured =
                        flags,
                )
        } while (!stateHandle.compareAndSet(current, updated))
        return Unit
    }

    /**
     * Same loop for `isArchived`, reached through id 20.
     */
    private fun updateIsArchived(p1: Any): Any {
        val flags =
            p1 as Boolean
        val stateHandle =
            (this.receiver as PropertyDetailViewModel)._stateHandle
        do {
            val current =
                stateHandle.value
            val updated =
                current.copy(
                    isArchived =
                        flags,
                )
        } while (!stateHandle.compareAndSet(current, updated))
        return Unit
    }

    /**
     * Replaces the whole `editForm` with the given `PropertyFormState` in one copy, so any field
     * not set in `form` is lost from `editForm`. Reached through id 21.
     */
    private fun updateEditForm(p1: Any): Any {
        val form =
            p1 as PropertyFormState
        val viewModel =
            this.receiver as PropertyDetailViewModel
        do {
            val stateHandle =
                viewModel._stateHandle
            val current =
                stateHandle.value
            val updated =
                current.copy(
                    editForm =
                        form,
                )
        } while (!stateHandle.compareAndSet(current, updated))
        return Unit
    }

    /**
     * Stores the text as `externalId` exactly as given; an empty string is written too, since
     * nothing here trims or validates it. Reached through id 23.
     */
    private fun updateExternalId(p1: Any): Any {
        val text =
            p1 as String
        val viewModel =
            this.receiver as PropertyDetailViewModel
        do {
            val stateHandle =
                viewModel._stateHandle
            val current =
                stateHandle.value
            val updated =
                current.copy(
                    externalId =
                        text,
                )
        } while (!stateHandle.compareAndSet(current, updated))
        return Unit
    }

    /**
     * Overwrites `summary` with the text, reached through id 24.
     */
    private fun updateSummary(p1: Any): Any {
        val text =
            p1 as String
        val viewModel =
            this.receiver as PropertyDetailViewModel
        do {
            val stateHandle =
                viewModel._stateHandle
            val current =
                stateHandle.value
            val updated =
                current.copy(
                    summary =
                        text,
                )
        } while (!stateHandle.compareAndSet(current, updated))
        return Unit
    }

    /**
     * Toggles `summaryEnabled` separately from the `summary` text, so switching it off leaves the
     * text in state. Reached through id 25.
     */
    private fun updateSummaryEnabled(p1: Any): Any {
        val flags =
            p1 as Boolean
        val stateHandle =
            (this.receiver as PropertyDetailViewModel)._stateHandle
        do {
            val current =
                stateHandle.value
            val updated =
                current.copy(
                    summaryEnabled =
                        flags,
                )
        } while (!stateHandle.compareAndSet(current, updated))
        return Unit
    }

    /**
     * Stores the text as `externalUrl` with no parsing or format check, reached through id 26.
     */
    private fun updateExternalUrl(p1: Any): Any {
        val text =
            p1 as String
        val viewModel =
            this.receiver as PropertyDetailViewModel
        do {
            val stateHandle =
                viewModel._stateHandle
            val current =
                stateHandle.value
            val updated =
                current.copy(
                    externalUrl =
                        text,
                )
        } while (!stateHandle.compareAndSet(current, updated))
        return Unit
    }

    /**
     * Stores the text as `externalCode`, reached through id 27.
     */
    private fun updateExternalCode(p1: Any): Any {
        val text =
            p1 as String
        val viewModel =
            this.receiver as PropertyDetailViewModel
        do {
            val stateHandle =
                viewModel._stateHandle
            val current =
                stateHandle.value
            val updated =
                current.copy(
                    externalCode =
                        text,
                )
        } while (!stateHandle.compareAndSet(current, updated))
        return Unit
    }

    /**
     * Writes the argument into `inlineNotes`, reached through id 28.
     */
    private fun updateNotes(p1: Any): Any {
        val text =
            p1 as String
        val viewModel =
            this.receiver as PropertyDetailViewModel
        do {
            val stateHandle =
                viewModel._stateHandle
            val current =
                stateHandle.value
            val updated =
                current.copy(
                    inlineNotes =
                        text,
                )
        } while (!stateHandle.compareAndSet(current, updated))
        return Unit
    }

    /**
     * The argument type is fixed per id as well as the receiver type. Toggles expect a Boolean,
     * text fields a String, and ids 1, 2 and 14 any Number, which they turn into a Long.
     */
    override fun invoke(p1: Any): Any {
        // Ids 0 to 13 expect a PropertyListViewModel receiver and ids 14 and up expect a
        // PropertyDetailViewModel. A wrong pairing fails at the receiver cast with
        // ClassCastException.
        when (dispatchId) {
            // Id 0 opens or closes the folder cabinet menu by storing the Boolean as
            // `folderCabinetMenuExpanded`.
            0 -> {
                val flags =
                    p1 as Boolean
                val stateHandle =
                    (this.receiver as PropertyListViewModel)._stateHandle
                do {
                    val current =
                        stateHandle.value
                    val updated =
                        current.copy(
                            folderCabinetMenuExpanded =
                                flags,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            1 -> {
                // Id 1 moves the folder with this id one place earlier in `manageFoldersOrder`.
                // Going through `Number.toLong` lets an Int id match too.
                val folderId =
                    (p1 as Number).toLong()
                val stateHandle =
                    (this.receiver as PropertyListViewModel)._stateHandle
                do {
                    val current =
                        stateHandle.value
                    var updated =
                        current
                    // The list is copied, so the list in `current` is never mutated and a failed
                    // `compareAndSet` simply discards the copy.
                    val folders =
                        current.manageFoldersOrder.toMutableList()
                    var index =
                        folders.indexOfFirst { it.id == folderId }
                    // `index > 0` skips both a missing id (-1) and a folder that is already first
                    // (0). In those cases `updated` stays equal to `current` and the loop ends
                    // after writing back the same state. Example: [A, B, C] with C's id gives
                    // index 2; C is removed and reinserted at 1, giving [A, C, B].
                    if (index > 0) {
                        val folder =
                            folders.removeAt(index)
                        index--
                        folders.add(index, folder)
                        updated =
                            current.copy(
                                manageFoldersOrder =
                                    folders,
                            )
                    }
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            2 -> {
                // Id 2 moves the folder one place later in `manageFoldersOrder`, mirroring id 1.
                val folderId =
                    (p1 as Number).toLong()
                val stateHandle =
                    (this.receiver as PropertyListViewModel)._stateHandle
                do {
                    val current =
                        stateHandle.value
                    var updated =
                        current
                    val folders =
                        current.manageFoldersOrder.toMutableList()
                    var index =
                        folders.indexOfFirst { it.id == folderId }
                    // `index < lastIndex` excludes the last folder as well as a missing id, both
                    // of which leave the order unchanged. Example: [A, B, C] with A's id leaves
                    // [B, C] after removal; index becomes 1 and A goes there, giving [B, A, C].
                    if (index >= 0 && index < folders.lastIndex) {
                        val folder =
                            folders.removeAt(index)
                        index++
                        folders.add(index, folder)
                        updated =
                            current.copy(
                                manageFoldersOrder =
                                    folders,
                            )
                    }
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            3 -> {
                // Id 3 hands the folder to `FolderJob`, launched in `viewModelScope`. `invoke`
                // returns at once while the job runs later, and the job is cancelled with the
                // scope when the view model is cleared.
                val folder =
                    p1 as PropertyFolderDto
                val viewModel =
                    this.receiver as PropertyListViewModel
                viewModel.viewModelScope.launch(
                    block =
                        FolderJob(viewModel, folder, null),
                )
                return Unit
            }
            4 -> {
                // Id 4 opens the folder form sheet to edit the given folder. In one write it
                // closes the create dialog and copies the folder's fields into the `folderForm`
                // state fields.
                val folder =
                    p1 as PropertyFolderDto
                val viewModel =
                    this.receiver as PropertyListViewModel
                do {
                    val stateHandle =
                        viewModel._stateHandle
                    val current =
                        stateHandle.value
                    var icon =
                        folder.icon
                    // A blank icon, including one of only spaces, falls back to `fa-folder`, so
                    // the form never starts without an icon.
                    if (icon.isBlank()) {
                        icon = "fa-folder"
                    }
                    val cabinet =
                        folder.cabinet
                    // The nested cabinet's id takes precedence, and `folder.cabinetId` is used
                    // only when `cabinet` is null. For example, a null `cabinet` and a `cabinetId`
                    // of 7 give 7.
                    val cabinetId =
                        if (cabinet != null) cabinet.id else folder.cabinetId
                    val updated =
                        current.copy(
                            showFolderFormSheet =
                                true,
                            showCreateFolderDialog =
                                false,
                            editingFolder =
                                folder,
                            folderFormName =
                                folder.name,
                            folderFormDescription =
                                folder.description,
                            folderFormColor =
                                folder.color,
                            folderFormIcon =
                                icon,
                            folderFormPinned =
                                folder.isPinned,
                            folderFormCabinetId =
                                cabinetId,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            5 -> {
                // Id 5 delegates to the list view model's `setFolder` and changes no state here.
                val folder =
                    p1 as PropertyFolderDto
                (this.receiver as PropertyListViewModel).setFolder(folder)
                return Unit
            }
            6 -> {
                // Ids 6 to 9 each overwrite one text field of the folder form with the given
                // string and leave the other form fields as they are.
                val text =
                    p1 as String
                val viewModel =
                    this.receiver as PropertyListViewModel
                do {
                    val stateHandle =
                        viewModel._stateHandle
                    val current =
                        stateHandle.value
                    val updated =
                        current.copy(
                            folderFormName =
                                text,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            7 -> {
                val text =
                    p1 as String
                val viewModel =
                    this.receiver as PropertyListViewModel
                do {
                    val stateHandle =
                        viewModel._stateHandle
                    val current =
                        stateHandle.value
                    val updated =
                        current.copy(
                            folderFormDescription =
                                text,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            8 -> {
                val text =
                    p1 as String
                val viewModel =
                    this.receiver as PropertyListViewModel
                do {
                    val stateHandle =
                        viewModel._stateHandle
                    val current =
                        stateHandle.value
                    val updated =
                        current.copy(
                            folderFormColor =
                                text,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            9 -> {
                val text =
                    p1 as String
                val viewModel =
                    this.receiver as PropertyListViewModel
                do {
                    val stateHandle =
                        viewModel._stateHandle
                    val current =
                        stateHandle.value
                    val updated =
                        current.copy(
                            folderFormIcon =
                                text,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            10 -> {
                // Id 10 stores the Boolean as `folderFormPinned`.
                val flags =
                    p1 as Boolean
                val stateHandle =
                    (this.receiver as PropertyListViewModel)._stateHandle
                do {
                    val current =
                        stateHandle.value
                    val updated =
                        current.copy(
                            folderFormPinned =
                                flags,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            11 -> {
                // Id 11 accepts null, so clearing the cabinet choice stores null in
                // `folderFormCabinetId`. A boxed Int fails this cast, because unlike ids 1 and 2
                // it is not converted through `Number`.
                val cabinetId =
                    p1 as Long?
                val stateHandle =
                    (this.receiver as PropertyListViewModel)._stateHandle
                do {
                    val current =
                        stateHandle.value
                    val updated =
                        current.copy(
                            folderFormCabinetId =
                                cabinetId,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            12 -> {
                // Id 12 swaps in a whole `PropertyForm` as `createForm` in one write.
                val form =
                    p1 as PropertyForm
                val viewModel =
                    this.receiver as PropertyListViewModel
                do {
                    val stateHandle =
                        viewModel._stateHandle
                    val current =
                        stateHandle.value
                    val updated =
                        current.copy(
                            createForm =
                                form,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            13 -> {
                // Id 13 appends picked image URIs, converted to strings, to the create form's
                // pending `mediaUris`.
                val items =
                    p1 as List<Uri>
                val viewModel =
                    this.receiver as PropertyListViewModel
                // An empty pick skips the loop entirely, so no state write happens at all.
                if (!items.isEmpty()) {
                    do {
                        val stateHandle =
                            viewModel._stateHandle
                        val current =
                            stateHandle.value
                        var updated =
                            current
                        val form =
                            current.createForm
                        // Uploaded and pending images together are capped at maxImages.
                        val maxImages =
                            12
                        val existingPending =
                            form.mediaUris
                        // Counts the slots left after uploaded images and pending URIs. Example: 5
                        // images and 4 pending give 12 - 5 - 4 = 3, so of 6 picked URIs only the
                        // first 3 are kept.
                        val availableSlots =
                            maxImages -
                                form.images.size -
                                existingPending.size
                        // With zero or negative slots, `updated` stays `current`, so the whole
                        // pick is dropped and this branch signals nothing.
                        if (availableSlots > 0) {
                            // `take` keeps the picked order and never returns more than
                            // `availableSlots` items.
                            val acceptedUriStrings =
                                items.take(availableSlots).map { it.toString() }
                            updated =
                                current.copy(
                                    createForm =
                                        form.copy(
                                            mediaUris =
                                                existingPending +
                                                    acceptedUriStrings,
                                        ),
                                )
                        }
                    } while (!stateHandle.compareAndSet(current, updated))
                }
                return Unit
            }
            14 -> {
                // Id 14 starts `DetailItemJob` for the item id in `viewModelScope` and returns
                // without waiting for it.
                val itemId =
                    (p1 as Number).toLong()
                val viewModel =
                    this.receiver as PropertyDetailViewModel
                viewModel.viewModelScope.launch(
                    block =
                        DetailItemJob(viewModel, itemId, null),
                )
                return Unit
            }
            15 -> {
                // Id 15 stores the Boolean as `isVerified` on the detail state.
                val flags =
                    p1 as Boolean
                val stateHandle =
                    (this.receiver as PropertyDetailViewModel)._stateHandle
                do {
                    val current =
                        stateHandle.value
                    val updated =
                        current.copy(
                            isVerified =
                                flags,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            16 -> {
                // Id 16 overwrites `customLabel` with the text.
                val text =
                    p1 as String
                val viewModel =
                    this.receiver as PropertyDetailViewModel
                do {
                    val stateHandle =
                        viewModel._stateHandle
                    val current =
                        stateHandle.value
                    val updated =
                        current.copy(
                            customLabel =
                                text,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            17 -> {
                // Id 17 toggles `customLabelEnabled` separately from the `customLabel` text.
                val flags =
                    p1 as Boolean
                val stateHandle =
                    (this.receiver as PropertyDetailViewModel)._stateHandle
                do {
                    val current =
                        stateHandle.value
                    val updated =
                        current.copy(
                            customLabelEnabled =
                                flags,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
            // Ids 18 to 21 and 23 to 28 go to the private helpers above, which each change a
            // single field with the same retry loop.
            18 -> return updateIsPublic(p1)
            19 -> return updateIsFeatured(p1)
            20 -> return updateIsArchived(p1)
            21 -> return updateEditForm(p1)
            22 -> {
                // Id 22 uploads picked images for the property being viewed through
                // `ImageUploadJob`.
                val items =
                    p1 as List<Uri>
                val viewModel =
                    this.receiver as PropertyDetailViewModel
                // The upload starts only when something was picked and `propertyId` is above 0;
                // otherwise the call does nothing and returns Unit.
                if (!items.isEmpty() && viewModel.propertyId > 0L) {
                    viewModel.viewModelScope.launch(
                        block =
                            ImageUploadJob(viewModel, items, null),
                    )
                }
                return Unit
            }
            23 -> return updateExternalId(p1)
            24 -> return updateSummary(p1)
            25 -> return updateSummaryEnabled(p1)
            26 -> return updateExternalUrl(p1)
            27 -> return updateExternalCode(p1)
            28 -> return updateNotes(p1)
            else -> {
                // Any id not matched above, including negative ones, ends here and stores the
                // Boolean as `isSynced` on the detail state.
                val flags =
                    p1 as Boolean
                val stateHandle =
                    (this.receiver as PropertyDetailViewModel)._stateHandle
                do {
                    val current =
                        stateHandle.value
                    val updated =
                        current.copy(
                            isSynced =
                                flags,
                        )
                } while (!stateHandle.compareAndSet(current, updated))
                return Unit
            }
        }
    }
}
