package app.privonix;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.dossier.share.Spacing;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.update.AppUpdateManager;

import kotlin.Unit;

import java.util.List;

/**
 * Calls LazyColumn at full size, with Spacing.g padding and Spacing.b gaps. Its content
 * is a ScreenItemsLambda that is rebuilt only when one of the captured inputs reports a change.
 */
public final class ScreenLayoutLambda implements Function2 {
    public final State $navigateToRawMedia;
    public final Function0 $isLoading;
    public final Function0 $errorMessage;
    public final Function0 $onClearError;
    public final State $loginErrorMessage;
    public final AppUpdateManager $viewModel;
    public final Context $handleActionResult;
    public final List $availableActions;
    public final Function0 $attributes;
    public final Function0 $pageSize;
    public final Function0 $visible;
    public final Function0 $positionState;
    public final Function0 $enabled;
    public final Function0 $formatter;
    public final Function0 $onDismissRequest;
    public final Function0 $inputText;
    public final Function0 $onInputTextChanged;
    public final Function0 $field;
    public final Function0 $onFieldChanged;
    public final Function0 $actionSuccessMessage;
    public final Function0 $actionErrorMessage;
    public final Function0 $clearActionMessages;
    public final Function0 $onActionHandled;
    public final MutableState $onAction;

    public ScreenLayoutLambda(MutableState navigateToRawMedia, MutableState loginErrorMessage, MutableState onAction, Context handleActionResult, AppUpdateManager viewModel, List availableActions, Function0 isLoading, Function0 errorMessage, Function0 onClearError, Function0 attributes, Function0 pageSize, Function0 visible, Function0 positionState, Function0 enabled, Function0 formatter, Function0 onDismissRequest, Function0 inputText, Function0 onInputTextChanged, Function0 field, Function0 onFieldChanged, Function0 actionSuccessMessage, Function0 actionErrorMessage, Function0 clearActionMessages, Function0 onActionHandled) {
        this.$navigateToRawMedia = navigateToRawMedia;
        this.$isLoading = isLoading;
        this.$errorMessage = errorMessage;
        this.$onClearError = onClearError;
        this.$loginErrorMessage = loginErrorMessage;
        this.$viewModel = viewModel;
        this.$handleActionResult = handleActionResult;
        this.$availableActions = availableActions;
        this.$attributes = attributes;
        this.$pageSize = pageSize;
        this.$visible = visible;
        this.$positionState = positionState;
        this.$enabled = enabled;
        this.$formatter = formatter;
        this.$onDismissRequest = onDismissRequest;
        this.$inputText = inputText;
        this.$onInputTextChanged = onInputTextChanged;
        this.$field = field;
        this.$onFieldChanged = onFieldChanged;
        this.$actionSuccessMessage = actionSuccessMessage;
        this.$actionErrorMessage = actionErrorMessage;
        this.$clearActionMessages = clearActionMessages;
        this.$onActionHandled = onActionHandled;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // When the two low bits of changedArg equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd()
        // runs and Render is not called.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = app.bridge.FoundationBridge.FillWholeMaxWidth;
            // Padding and spacing are read from Spacing on every pass in this branch.
            PaddingValues contentPadding = app.bridge.FoundationBridge.PaddingValues(Spacing.g);
            Arrangement.HorizontalOrVertical spacing = app.bridge.FoundationBridge.spacedBy(Spacing.b);
            // The calls from startReplaceGroup through endReplaceGroup enclose the lookup of the cached lambda, so keep
            // them paired.
            composer.startReplaceGroup(1645941195);
            State navigateToRawMedia = this.$navigateToRawMedia;
            // non-short-circuit | so that every input is recorded by the composer
            boolean changed = composer.changed(navigateToRawMedia) | composer.changed(this.$isLoading) | composer.changed(this.$errorMessage) | composer.changed(this.$onClearError);
            State loginErrorMessage = this.$loginErrorMessage;
            // Every captured input is checked here, and viewModel, the Context and
            // availableActions go through changedInstance. If an input is left out, a change to it keeps the old
            // ScreenItemsLambda, along with its old value, in use.
            boolean anyChanged = changed | composer.changed(loginErrorMessage) | composer.changedInstance(this.$viewModel) | composer.changedInstance(this.$handleActionResult) | composer.changedInstance(this.$availableActions) | composer.changed(this.$attributes) | composer.changed(this.$pageSize)
                    | composer.changed(this.$visible) | composer.changed(this.$positionState) | composer.changed(this.$enabled) | composer.changed(this.$formatter) | composer.changed(this.$onDismissRequest) | composer.changed(this.$inputText)
                    | composer.changed(this.$onInputTextChanged) | composer.changed(this.$field) | composer.changed(this.$onFieldChanged) | composer.changed(this.$actionSuccessMessage) | composer.changed(this.$actionErrorMessage) | composer.changed(this.$clearActionMessages) | composer.changed(this.$onActionHandled);
            Object remembered = composer.rememberedValue();
            // A new lambda is built only when an input changed or when rememberedValue() returned
            // Composer.Companion.getEmpty(). Otherwise the object rememberedValue() returned is reused as the content.
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                // These casts always succeed, because the constructor accepts only MutableState
                // for both fields. Arguments follow the order of ScreenItemsLambda's constructor,
                // not the order of the fields here.
                remembered = new ScreenItemsLambda((MutableState)navigateToRawMedia, (MutableState)loginErrorMessage, this.$onAction, this.$handleActionResult, this.$viewModel, this.$availableActions, this.$isLoading, this.$errorMessage, this.$onClearError, this.$attributes, this.$pageSize, this.$visible, this.$positionState, this.$enabled, this.$formatter, this.$onDismissRequest, this.$inputText, this.$onInputTextChanged, this.$field, this.$onFieldChanged, this.$actionSuccessMessage, this.$actionErrorMessage, this.$clearActionMessages, this.$onActionHandled);
                composer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1)remembered;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(fillElement, null, contentPadding, false, spacing, null, null, false, content, composer, 24966, 234);
        }
        return Unit.INSTANCE;
    }
}
