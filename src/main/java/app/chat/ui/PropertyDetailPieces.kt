package app.chat.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import network.dto.PropertyDetailData
import network.dto.PropertyDto

/** The property screen's view-model actions by kind: the first-commit ProjectFlagAction (kinds 15-23 open the page's sheets). */
typealias PropertyDetailViewModelAction = ProjectFlagAction

/** The property's link copied (the public page's, else its own link or token), as ContactLauncher does. */
class PropertyContextAction(
    private val property: PropertyDto,
    private val context: Context,
    private val scope: CoroutineScope,
    private val detail: PropertyDetailData,
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        ContactLauncher(detail, context, scope, property, snackbarHostState).invoke()
    }
}

/** Kind 6: the dialler opened on [text] (a phone number); a device without one does nothing. */
class ContextTextAction(private val context: Context, private val kind: Int, private val text: String) : () -> Unit {
    override fun invoke() {
        runCatching { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$text")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}

/** The property's contact number (the property's own phone). */
val PropertyDetailData.phone: String? get() = property.phone
