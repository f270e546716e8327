package app.chat.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.AppTopBar

/**
 * Route "workspace/web?bridgeUrl=&webTitle=": the web workspace's one-time [bridgeUrl] opened in
 * the app's WebView, titled [webTitle]; PageLoadWebViewClient and ProgressChromeClient keep the
 * loading line and a main-frame failure's message above the page.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WorkspaceWebRoute(navController: NavHostController, bridgeUrl: String, webTitle: String) {
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val progress = remember { mutableIntStateOf(0) }
    Scaffold(topBar = { AppTopBar(webTitle, onBack = { navController.popBackStack() }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The loading line's fraction is the first-commit app/sheet PercentValueAction (kind 0: the page's percent / 100).
            @Suppress("UNCHECKED_CAST")
            if (loading.value) LinearProgressIndicator(app.sheet.PercentValueAction(progress.intValue, 0) as () -> Float, Modifier.fillMaxWidth())
            error.value?.let { Text(it, Modifier.padding(Spacing.medium), color = AppColors.error, style = TextStyles.BodyStyle) }
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = PageLoadWebViewClient(loading, error)
                        webChromeClient = ProgressChromeClient(progress, loading)
                        loadUrl(bridgeUrl)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
