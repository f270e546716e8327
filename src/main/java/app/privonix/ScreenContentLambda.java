/*
 * A restart block for LinkContactComposables.Content: when Compose re-runs this scope, invoke
 * calls Content again with the exact arguments captured from the first call. It stores nineteen
 * Function0 providers, the view model and the two change masks from that call. The composer passed
 * to invoke is used, and the changedArg value is not. Before the masks go back to Content, both
 * pass through updateChangedFlags, and the first has its lowest bit set as well.
 */
package app.privonix;

import app.crypto.aes.LinkContactComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    /**
     * The first change mask from the original call, sent back to Content as its first int argument
     * on every re-run.
     */
    public final int $$changed;
    /**
     * The second change mask, passed through updateChangedFlags unchanged apart from that call.
     */
    public final int $$changed1;
    /**
     * Declared first but passed to Content eighteenth, after $onActionSelected, so the call order,
     * not the field order, is the one that must match Content.
     */
    public final Function0 $onItemSelected;
    public final Function0 $title;
    public final Function0 $items;
    public final Function0 $isLoading;
    public final Function0 $errorMessage;
    public final Function0 $selectedActions;
    public final Function0 $summary;
    public final Function0 $detailLabel;
    public final Function0 $primaryAction;
    public final Function0 $secondaryAction;
    public final Function0 $showRefreshIcon;
    public final Function0 $onPrimaryAction;
    public final Function0 $onSecondaryAction;
    public final Function0 $onRefresh;
    public final Function0 $refreshEnabled;
    public final Function0 $onToggleSelectionMode;
    public final Function0 $selectionMode;
    public final Function0 $onActionSelected;
    public final Function0 $snackbarHostState;
    /**
     * $viewModel is the hub view model (PrivoNixViewModel), not a Function0. It is passed to Content as the twentieth
     * argument.
     */
    public final PrivoNixViewModel $viewModel;

    /**
     * The parameters come in Content's argument order, which differs from the field order only for
     * onItemSelected.
     */
    public ScreenContentLambda(Function0 title, Function0 items, Function0 isLoading, Function0 errorMessage, Function0 selectedActions, Function0 summary, Function0 detailLabel, Function0 primaryAction, Function0 secondaryAction, Function0 showRefreshIcon, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onRefresh, Function0 refreshEnabled, Function0 onToggleSelectionMode, Function0 selectionMode, Function0 onActionSelected, Function0 onItemSelected, Function0 snackbarHostState, PrivoNixViewModel viewModel, int changed, int changed1) {
        this.$title = title;
        this.$items = items;
        this.$isLoading = isLoading;
        this.$errorMessage = errorMessage;
        this.$selectedActions = selectedActions;
        this.$summary = summary;
        this.$detailLabel = detailLabel;
        this.$primaryAction = primaryAction;
        this.$secondaryAction = secondaryAction;
        this.$showRefreshIcon = showRefreshIcon;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$onRefresh = onRefresh;
        this.$refreshEnabled = refreshEnabled;
        this.$onToggleSelectionMode = onToggleSelectionMode;
        this.$selectionMode = selectionMode;
        this.$onActionSelected = onActionSelected;
        this.$onItemSelected = onItemSelected;
        this.$snackbarHostState = snackbarHostState;
        this.$viewModel = viewModel;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is ignored because the stored masks describe which arguments changed.
        Composer composer = (Composer)composerArg;
        // Arguments are matched by position, so this list must follow Content's signature exactly.
        // Example: a stored $$changed of 4 becomes 5 before updateChangedFlags, while $$changed1
        // goes in unmodified.
        LinkContactComposables.Content(this.$title, this.$items, this.$isLoading, this.$errorMessage, this.$selectedActions, this.$summary, this.$detailLabel, this.$primaryAction, this.$secondaryAction, this.$showRefreshIcon, this.$onPrimaryAction, this.$onSecondaryAction, this.$onRefresh, this.$refreshEnabled, this.$onToggleSelectionMode, this.$selectionMode, this.$onActionSelected, this.$onItemSelected, this.$snackbarHostState, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        // Unit is returned whatever Content does, because the Function2 result is not used for a
        // composable call.
        return Unit.INSTANCE;
    }
}
