package app.handwriting

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi

/** The API 34 call of stylus handwriting delegation, kept apart so older devices never load it (StateUpdater case 5). */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
object HandwritingApi34 {
    @JvmStatic
    fun prepareDelegation(imm: InputMethodManager, view: View) = imm.prepareStylusHandwritingDelegation(view)
}
