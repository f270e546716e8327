package detailactions

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import network.dto.PropertyDetailData
import network.dto.PropertyDto

/** Hands the property and its loaded detail to the screen's edit callback. */
class PropertyCallbackAction(
    private val property: PropertyDto,
    private val onEdit: (PropertyDto, PropertyDetailData) -> Unit,
    private val detail: PropertyDetailData,
    private val kind: Int
) : () -> Unit {
    override fun invoke() = onEdit(property, detail)
}

/** Opens the system picker through [launcher]: kind 1 asks for the property's images (several at once). */
class LauncherAction(private val launcher: ActivityResultLauncher<Intent>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch(
            Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, kind == 1)
        )
    }
}
