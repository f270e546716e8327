/*
 * Mirrors a WebView's main page load into two Compose states. Loading is set true when a page
 * starts and false when it finishes or its main frame fails. The error state holds a fixed message
 * after a main-frame failure and is cleared when the next page starts.
 */
package app.chat.ui;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.crypto.aes.LinkContactComposables;
import androidx.compose.runtime.MutableState;

public final class PageLoadWebViewClient extends WebViewClient {
    public final MutableState loadingState;
    public final MutableState errorState;

    public PageLoadWebViewClient(MutableState loadingState, MutableState errorState) {
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LinkContactComposables.setLoading(this.loadingState, true);
        // Clearing the error here, not in onPageFinished, keeps a failure message visible until
        // the next load begins.
        this.errorState.setValue(null);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LinkContactComposables.setLoading(this.loadingState, false);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors for subresources or a null request are ignored, so a failed image or script
        // neither stops the loading indicator nor shows the message.
        if (request == null || !request.isForMainFrame()) {
            return;
        }
        LinkContactComposables.setLoading(this.loadingState, false);
        this.errorState.setValue("اتصال برقرار نشد. اینترنت را بررسی کنید.");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the WebView load every navigation itself, inside the same view.
        return false;
    }
}
