/*
 * Action that clears a piece of Compose state and then runs next, except for kind 3, which acts as
 * a back handler for a WebView held in state. Kinds 0 to 2 use AppNavigation.setCheckedState, kind
 * 4 uses ComposeUi.setFlag, and the rest set the state to Boolean.FALSE directly. In each of these
 * the state is changed before next is called.
 */
package app.contract;

import android.webkit.WebView;

import app.filter.ui.AppNavigation;
import app.ui.screens2.ComposeUi;
import androidx.compose.runtime.MutableState;

public final class WebViewBackAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 next;
    public final MutableState state;
    public final int kind;

    public WebViewBackAction(kotlin.jvm.functions.Function0 next, MutableState state, int kind) {
        this.kind = kind;
        this.next = next;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppNavigation.setCheckedState(this.state, false);
                this.next.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                AppNavigation.setCheckedState(this.state, false);
                this.next.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                AppNavigation.setCheckedState(this.state, false);
                this.next.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                WebView webView = (WebView) this.state.getValue();
                // With no WebView yet, or with no page history left, the back press goes to next;
                // otherwise the WebView goes back one page and next is not called.
                if (webView == null || !webView.canGoBack()) {
                    this.next.invoke();
                } else {
                    webView.goBack();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                ComposeUi.setFlag(this.state, false);
                this.next.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                this.next.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                this.next.invoke();
                return kotlin.Unit.INSTANCE;
            // Covers kind 7 and any other value not listed.
            default:
                this.state.setValue(Boolean.FALSE);
                this.next.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
