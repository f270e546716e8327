/*
 * Uploads a user-picked file as an activity attachment for the ContactDetailViewModel's contact.
 * It marks the state as uploading during the call and clears that flag on both outcomes. Success
 * sets a message and reloads the contact; failure records the error.
 */
package app.chat.ui

import android.net.Uri
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * جاب آپلود مدرک.
 *
 * آپلود فایل انتخاب‌شده → بارگذاری مجدد مخاطب.
 *
 * @param viewModel ViewModel مالک داده‌ها.
 * @param uri URI فایل انتخاب‌شده کاربر.
 */
internal class UploadUriJob(
    private val viewModel: ContactDetailViewModel,
    private val uri: Uri,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel._state.update {
            it.copy(isUploading = true)
        }
        val docTypeKey = ""
        val stageKey = ""
        // Because stageKey is blank, ifBlank turns the title into null, while note and docTypeKey
        // are sent as empty strings.
        val result = viewModel.crmRepository.uploadActivityAttachment(
            contactId = viewModel.contactId,
            uri = uri,
            note = "",
            docTypeKey = docTypeKey,
            title = stageKey.ifBlank { null },
        )

        when (result) {
            is Success -> {
                viewModel._state.update {
                    it.copy(isUploading = false, message = "مدرک آپلود شد")
                }
                viewModel.reload()
            }
            is ErrorDetails -> viewModel._state.update {
                it.copy(isUploading = false, error = result.message)
            }
        }
    }
}
