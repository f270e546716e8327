package app.chat.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import app.crypto.aes.LinkContactComposables;
import O.a0_2;
import O.f0_2;

public final class ProgressChromeClient extends WebChromeClient {
    public final f0_2 progressState;
    public final a0_2 loadingState;

    public ProgressChromeClient(f0_2 progressState, a0_2 loadingState) {
        this.progressState = progressState;
        this.loadingState = loadingState;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Clamped to 0..100 before it is stored.
        int progress = U1.x_2.f0(newProgress, 0, 100);
        this.progressState.i(progress);
        // Tested on the raw value, so anything from 100 up ends the loading state.
        if (newProgress >= 100) {
            LinkContactComposables.setLoading(this.loadingState, false);
        }
    }
}
