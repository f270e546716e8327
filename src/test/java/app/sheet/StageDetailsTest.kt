/*
 * Waits for FilterViewModel to load stage definitions, opens the stage editor and composes
 * StageDetailsSection for the second editor stage. Each recomposition looks that stage up again by
 * id. After typing a name and description, the test walks the semantics tree and clicks the third
 * clickable node that has no text. It then saves and waits until the saved list carries the new
 * name. Finally it compares the description and colour with ProjectStyles.COLORS[2].
 */
package app.sheet

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.ui.FilterViewModel
import app.chat.ui.ProjectStyles
import app.chat.ui.StandInCrm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The stage editor's open stage (StageDetailsSection: the first-commit SheetSectionBody with ItemCallbackLambda 0 and 1): the typed
 * name and description and the third swatch's colour come back from the stand-in after "ذخیره مراحل".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StageDetailsTest {
    @Test
    fun openStageIsEditedAndSaved() {
        val crm = StandInCrm()
        val vm = FilterViewModel(crm.repository, app.api.ApiClient(crm.api, crm.json))
        // openStageEditor works from the loaded definitions, so they must be present first.
        crm.idleUntil { vm.uiState.value.stageDefs.isNotEmpty() }
        vm.openStageEditor()
        // Index 1 is the second stage. Only its id is relied on later, because edits replace the
        // entry in editorDefs.
        val stage = vm.uiState.value.editorDefs[1]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = vm.uiState.collectAsState().value
            // firstOrNull draws nothing if the stage has left editorDefs, instead of throwing.
            Column { s.editorDefs.firstOrNull { it.id == stage.id }?.let { StageDetailsSection(this, vm, it, s.isSavingStages) } }
        }
        Screen.settle(200)
        Screen.type(activity, "نام مرحله", "Site visit")
        Screen.type(activity, "توضیح کوتاه", "First look")
        // Depth-first, parent before children, so indexes in nodes follow drawing order.
        val nodes = ArrayList<SemanticsNode>()
        fun flatten(n: SemanticsNode) { nodes.add(n); n.children.forEach { flatten(it) } }
        // The semantics owner is reached through the ViewRootForTest found under the decor view;
        // !! fails the test if none is found.
        flatten(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        // Clickable nodes without Text are kept, and the third of them is clicked. Any untexted
        // clickable drawn before the swatches would shift which colour is picked.
        nodes.filter { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Text) == null }[2]
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle(100)
        // The save goes straight to the view model rather than through a button.
        vm.saveStages()
        // Waits until index 1 of the saved list carries the typed name, assuming the save keeps
        // the stage order.
        crm.idleUntil { vm.uiState.value.stageDefs.getOrNull(1)?.name == "Site visit" }
        val saved = vm.uiState.value.stageDefs[1]
        assertEquals(listOf("First look", ProjectStyles.COLORS[2]), listOf(saved.description, saved.color))
    }

    /**
     * Searches the view tree depth-first and returns the first view that is a ViewRootForTest, or
     * null if there is none.
     */
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
}
