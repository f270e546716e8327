package app.chat.ui

import androidx.compose.runtime.internal.ComposableLambda

/**
 * The save-filter dialog's button labels (FilterDialogActions modes 0 and 1 hand them to TextButton as its content): the
 * first commit's holder DealFilterDialogComposableSingletons' openOption («ذخیره», ComposeContentLambda.confirmTextButton) and closeOption («انصراف»,
 * closeTextButton), under the names FilterDialogActions gives them.
 */
object ActivityKind {
    @JvmField val saveButtonContent: ComposableLambda = DealFilterDialogComposableSingletons.openOption
    @JvmField val dismissButtonContent: ComposableLambda = DealFilterDialogComposableSingletons.closeOption
}
