/*
 * Renders one of four fixed lazy-list items, chosen by the index that each shared instance was
 * built with. The constructor is private, so the companion's four constants are the only instances
 * in this code, and callers pass one of them as item content. When composed, an instance's invoke
 * draws a download promo, a daily-limit warning, a profile row or a queue card, each with
 * hard-coded text and values.
 */
package app.extract

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.contract.ValueProvider
import app.crypto.aes.LinkContactComposables
import app.dashboard2.NoticeType
import app.dossier.share.Spacing
import app.ui.listing.Closeables
import app.ui.listing.Notice
import app.ui.listing.ListingComponents
import app.ui.screens2.UiComponents

// Lazy-list item content; the index selects which of the fixed items is rendered.
class ExtractionItemContent private constructor(
    private val index: Int,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Each constant fixes the index that invoke branches on: EXIT_ITEM is 0 (download promo),
     * DAILY_LIMIT_ITEM is 1, NAME_ITEM is 2 and TIME_ITEM is 3 (queue card).
     */
    companion object {
        val EXIT_ITEM = ExtractionItemContent(0)
        val DAILY_LIMIT_ITEM = ExtractionItemContent(1)
        val NAME_ITEM = ExtractionItemContent(2)
        val TIME_ITEM = ExtractionItemContent(3)
    }

    @Composable
    override fun invoke(
        p1: LazyItemScope,
    ) {
        // Any index other than 0, 1 or 2 falls through to else, so the queue card is the default
        // branch.
        when (index) {
            0 -> {
                ListingComponents.DownloadPromo(
                    headline = "استخراج با ویندوز",
                    body = "استخراج حرفه\u200cای و حجم بالا روی دسکتاپ انجام می\u200cشود",
                    downloadUrl = "https://vendor.example/products/extraction-bot/",
                    modifier =
                        Modifier
                            .padding(
                                horizontal = Spacing.horizontalPadding,
                            ),
                )
            }

            1 -> {
                Closeables.Notice(
                    message = "سقف استخراج روزانه تکمیل شده است. فردا دوباره تلاش کنید.",
                    type = NoticeType.Warning,
                    modifier =
                        Modifier
                            .padding(
                                horizontal = Spacing.horizontalPadding,
                            ),
                    title = "محدودیت روزانه",
                )
            }

            2 -> {
                // remember keeps the same ValueProvider objects across recompositions instead of
                // creating new ones on each pass.
                val onRetryClick = remember { ValueProvider(0) }
                val onRetryLongClick = remember { ValueProvider(0) }
                UiComponents.ProfileRow(
                    statusText = "سارا",
                    padSides = 9,
                    onTap = onRetryClick,
                    onLongPress = onRetryLongClick,
                )
            }

            else -> {
                // The queue card shows fixed sample values, such as rank 2 with 40 of 100
                // delivered.
                LinkContactComposables.QueueCard(
                    rank = 2,
                    delivered = 40,
                    total = 100,
                    runnable = true,
                    etaAtText = "امروز، 08:30",
                    tokensAvailableText = "120",
                    etaInText = "2.4 دقیقه",
                    modifier =
                        Modifier
                            .padding(
                                horizontal = Spacing.horizontalPadding,
                            ),
                )
            }
        }
        return Unit
    }
}
