/*
 * Feeds WebView load progress into a Compose int state and clears the loading flag once progress
 * reaches 100.
 */
package app.chat.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import app.crypto.aes.LinkContactComposables;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ProgressChromeClient extends WebChromeClient {
    public final MutableIntState progressState;
    public final MutableState loadingState;

    public ProgressChromeClient(MutableIntState progressState, MutableState loadingState) {
        this.progressState = progressState;
        this.loadingState = loadingState;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Clamps the value into 0..100 before storing it; for example, -5 becomes 0 and 120
        // becomes 100.
        int progress = kotlin.ranges.RangesKt.coerceIn(newProgress, 0, 100);
        this.progressState.setIntValue(progress);
        // Tests the raw value, so any report of 100 or more clears loading.
        if (newProgress >= 100) {
            LinkContactComposables.setLoading(this.loadingState, false);
        }
    }
}
