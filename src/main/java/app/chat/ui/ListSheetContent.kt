/*
 * Draws a refreshable list sheet as a Compose content lambda that receives the surrounding
 * PaddingValues. Each invoke first asks the composer whether the padding changed, and it skips the
 * whole group when nothing did. Otherwise it reads isRefreshing from stateHolder, keeps
 * repo::refresh in the composition, and passes both to showTitledSection with a modifier built
 * from the padding. The section body is a remembered ListSheetBody that receives every constructor
 * value unchanged, so this class only forwards what it captured.
 */
package app.chat.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui2.ScreenComponentsKt
import app.bridge.RuntimeBridge

class ListSheetContent(
    val repo: ListViewModel,
    val stateHolder: MutableState<ListUiState>,
    val titleState: MutableState<String>,
    val subtitleState: MutableState<String>,
    val sections: List<String>,
    val badges: List<String?>,
    val onRefresh: () -> Unit,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val onCancel: () -> Unit,
    val onRetry: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val modifier: androidx.compose.foundation.lazy.LazyListState,
    val enabled: Boolean,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller's flags leave bits 0x6 empty, the padding is compared here: 4 marks it
        // changed and 2 marks it unchanged. Example: changed 0x10 with equal padding gives 0x12,
        // which passes the skip test below. Changed padding gives 0x14, whose masked value 0x10
        // sends control to the drawing branch.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(padding)) 4 else 2
        }
        // Nothing to redraw when the composer may skip this group.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isRefreshing = stateHolder.value.isRefreshing
            composer.startReplaceGroup(-2043642232)
            val invalid = composer.changedInstance(repo)
            var refresh = composer.rememberedValue()
            if (invalid || refresh === Composer.Empty) {
                refresh = repo::refresh
                composer.updateRememberedValue(refresh)
            }
            composer.endReplaceGroup()
            val contentModifier = app.bridge.FoundationBridge.imePadding(
                app.bridge.FoundationBridge.padding(app.bridge.FoundationBridge.FillWholeMaxWidth, padding)
            )
            ScreenComponentsKt.showTitledSection(
                isRefreshing,
                refresh as () -> Unit,
                contentModifier,
                RuntimeBridge.rememberComposableLambda(
                    -711932940,
                    true,
                    ListSheetBody(
                        repo, stateHolder, titleState, subtitleState, sections, badges,
                        onRefresh, onBack, onNext, onCancel, onRetry, onItemClick, modifier, enabled
                    ),
                    composer, 54
                ),
                composer,
                3072,
            )
        }
    }
}
