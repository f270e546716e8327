package app.contract;

import android.webkit.WebView;

import app.filter.ui.AppNavigation;
import app.ui.screens2.ComposeUi;
import androidx.compose.runtime.MutableState;

/**
 * Back or dismiss action that first changes the given state, then hands on to next; kind picks the
 * state update.
 */
public final class WebViewBackAction implements v4.a_2 {
    public final v4.a_2 next;
    public final MutableState state;
    public final int kind;

    public WebViewBackAction(v4.a_2 next, MutableState state, int kind) {
        this.kind = kind;
        this.next = next;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Kinds 0 to 2 are the same, and so are 5, 6 and the default; they differ only in the
        // callback they were built for.
        switch (this.kind) {
            case 0:
                AppNavigation.setCheckedState(this.state, false);
                this.next.a();
                return h4.B_2.a;
            case 1:
                AppNavigation.setCheckedState(this.state, false);
                this.next.a();
                return h4.B_2.a;
            case 2:
                AppNavigation.setCheckedState(this.state, false);
                this.next.a();
                return h4.B_2.a;
            case 3:
                WebView webView = (WebView) this.state.getValue();
                // A missing WebView or one with no history hands the back press on to next;
                // otherwise only the page goes back and next is not called.
                if (webView == null || !webView.canGoBack()) {
                    this.next.a();
                } else {
                    webView.goBack();
                }
                return h4.B_2.a;
            case 4:
                ComposeUi.setFlag(this.state, false);
                this.next.a();
                return h4.B_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                this.next.a();
                return h4.B_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                this.next.a();
                return h4.B_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                this.next.a();
                return h4.B_2.a;
        }
    }
}
