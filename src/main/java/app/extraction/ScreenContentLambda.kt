package app.extraction

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dashboard2.LoadState
import app.ui.listing.LoadingPlaceholder
import app.ui.listing.StatusMessage
import app.ui.theme.Dimens

// List item shown while the extraction requests are loading.
internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingPlaceholder(3, Modifier.padding(horizontal = Dimens.horizontalPadding))
}

// List item shown when no extraction request exists yet.
internal val emptyItem: @Composable LazyItemScope.() -> Unit = {
    StatusMessage(
        "درخواستی ثبت نشده",
        "اولین استخراج ابری خود را ایجاد کنید.",
        Modifier.padding(horizontal = Dimens.horizontalPadding),
        LoadState.Empty
    )
}
