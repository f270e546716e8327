/*
 * Draws one page of a PDF file into a bitmap held in Compose state. It opens the file read-only,
 * renders the page, then closes the page, renderer and file descriptor in reverse order through
 * nested use blocks.
 */
package app.contract

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the page at [pageIndex] of the PDF [file] into [bitmapState],
 * provided the document reports at least one page.
 */
class RenderPageAction(
    private val file: File,
    private val pageCount: MutableIntState,
    private val pageIndex: MutableIntState,
    private val bitmapState: MutableState<Bitmap?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The requested index is clamped to the renderer's own page range, so index 7 on a 5-page file
     * renders page 4.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Skips rendering until the stored page count is positive.
        if (pageCount.intValue <= 0) {
            return
        }

        android.os.ParcelFileDescriptor.open(
            file,
            android.os.ParcelFileDescriptor.MODE_READ_ONLY
        ).use { pfd ->
            android.graphics.pdf.PdfRenderer(pfd).use { renderer ->
                renderer.openPage(
                    pageIndex.intValue.coerceIn(0, renderer.pageCount - 1)
                ).use { page ->
                    val bitmap = android.graphics.Bitmap.createBitmap(
                        page.width,
                        page.height,
                        android.graphics.Bitmap.Config.ARGB_8888
                    )
                    // With null clip and null transform, the whole page is drawn to fill the
                    // bitmap, which is sized to the page's width and height.
                    page.render(
                        bitmap,
                        null,
                        null,
                        android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                    )
                    // A new bitmap object is stored on every render, so observers of the state
                    // recompose with the fresh page.
                    bitmapState.value = bitmap
                }
            }
        }
    }
}
