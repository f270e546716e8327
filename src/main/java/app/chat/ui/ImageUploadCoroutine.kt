/*
 * Uploads the picked image URIs one at a time to viewModel.propertyId and merges the result into
 * uiState. isUploadingImages is set to true before the uploads and back to false in a single final
 * update. That update writes the same image list into details and into the loaded detail.property,
 * so both views match. The total is capped at 12 images, and a message is set only when every
 * picked image was uploaded without error.
 */
package app.chat.ui

import android.net.Uri
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ImageUploadCoroutine(
    val viewModel: PropertyDetailViewModel,
    val imageUris: List<Uri>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isUploadingImages = true, error = null) }
        var images = viewModel.uiState.value.details.images.toList()
        var uploadError: String? = null
        // At most 12 images are kept in total
        val remaining = 12 - images.size
        // Worked example: 10 images already present and 5 picked gives remaining 2, so only the
        // first two are uploaded. A list already above 12 gives a negative remaining, which is
        // clamped to 0, so nothing is uploaded.
        for (uri in imageUris.take(if (remaining < 0) 0 else remaining)) {
            // Each success replaces images with the full list the server returns, so the last
            // success wins. Each error overwrites uploadError, so only the last message is kept,
            // and the loop keeps going after a failure.
            when (val result = viewModel.repository.uploadFile(viewModel.propertyId, uri)) {
                is Success -> images = result.data.images.toList()
                is ErrorDetails -> uploadError = result.message
            }
        }
        viewModel.uiState.update { state ->
            val details = state.details.copy(images = images)
            state.copy(
                isUploadingImages = false,
                error = uploadError,
                message = if (uploadError == null && !imageUris.isEmpty() && imageUris.size <= remaining)
                    "\u062a\u0635\u0627\u0648\u06cc\u0631 \u0622\u067e\u0644\u0648\u062f \u0634\u062f"
                else
                    state.message,
                details = details,
                // The page draws the loaded property (detail.property): its images are the server's list too.
                detail = state.detail?.let { it.copy(property = it.property.copy(images = images)) },
            )
        }
    }
}
