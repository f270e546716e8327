package app.chat.ui;

import android.content.Context;

import androidx.compose.ui.Modifier;

import java.util.List;

import app.dossier.share.ActionHolder;
import app.dossier.share.Spacing;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Composable content that lays out the contact form in a lazy list,
 * remembering the item content built from the captured state.
 */
public final class ContactFormContent implements kotlin.jvm.functions.Function2 {

    /** List state passed to the lazy list. */
    public final androidx.compose.foundation.lazy.LazyListState scope;

    /** Form state, passed to the item content as a mutable state. */
    public final State formState;

    /** Callback invoked to commit form edits or expand the panel. */
    public final kotlin.jvm.functions.Function0 onSave;

    /** Callback invoked to discard form edits. */
    public final kotlin.jvm.functions.Function0 onCancel;

    /** Callback invoked to delete the contact. */
    public final kotlin.jvm.functions.Function0 onDelete;

    /** Items shown in the form. */
    public final List items;

    /** Whether the current user has authority to edit this contact. */
    public final boolean isEditable;

    /** Whether the form is currently submitting to the backend. */
    public final boolean isEnabled;

    /** ViewModel passed to the item content. */
    public final CrmViewModel viewModel;

    /** Mutable tracking which client type is currently selected. */
    public final MutableState selectedType;

    /** Whether the contact detail is loading. */
    public final boolean isLoading;

    /** Callback invoked when the form is submitted. */
    public final kotlin.jvm.functions.Function1 onSubmit;

    /** Callback invoked when the user selects an item. */
    public final kotlin.jvm.functions.Function1 onSelect;

    /** Popover action holder passed to the item content. */
    public final ActionHolder tracker;

    /** Context passed to the item content. */
    public final Context context;

    /** State for the edited name field. */
    public final MutableState nameState;

    /** State for the edited phone field. */
    public final MutableState phoneState;

    /** State for the edited email field. */
    public final MutableState emailState;

    /** State for the edited note field. */
    public final MutableState noteState;

    /** State for the edited follow-up date field. */
    public final MutableState dateState;

    /**
     * Constructor captures all state needed to render the form item.
     *
     * @param viewModel    ViewModel passed to the item content
     * @param formState    form state
     * @param selectedType mutable tracking which client type is currently selected
     * @param nameState    edited name
     * @param phoneState   edited phone
     * @param emailState   edited email
     * @param noteState    edited note
     * @param dateState    edited follow-up date
     * @param context      context passed to the item content
     * @param items        items shown in the form
     * @param tracker      popover action holder
     * @param onSave       commit callback
     * @param onCancel     discard callback
     * @param onDelete     delete callback
     * @param onSubmit     form submission callback
     * @param onSelect     item selection callback
     * @param scope        list state for the lazy list
     * @param isEditable   edit permission flag
     * @param isEnabled    submission in progress
     * @param isLoading    whether the contact detail is loading
     */
    public ContactFormContent(CrmViewModel viewModel, MutableState formState, MutableState selectedType,
            MutableState nameState, MutableState phoneState, MutableState emailState,
            MutableState noteState, MutableState dateState, Context context, List items,
            ActionHolder tracker, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDelete,
            kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.foundation.lazy.LazyListState scope, boolean isEditable, boolean isEnabled,
            boolean isLoading) {
        this.scope = scope;
        this.formState = formState;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.items = items;
        this.isEditable = isEditable;
        this.isEnabled = isEnabled;
        this.viewModel = viewModel;
        this.selectedType = selectedType;
        this.isLoading = isLoading;
        this.onSubmit = onSubmit;
        this.onSelect = onSelect;
        this.tracker = tracker;
        this.context = context;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.emailState = emailState;
        this.noteState = noteState;
        this.dateState = dateState;
    }

    /**
     * Emits the form content into a lazy list.
     *
     * @param obj1 composer
     * @param obj2 changed flags
     *
     * @return Unit
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        // When the low two bits of the flags are 2 and the composer allows skipping, the whole
        // list is skipped and keeps its last content.
        int i = (((Number) obj2).intValue() & 3) == 2 && composer.getSkipping() ? 0 : 1;
        if (i == 0) {
            composer.skipToGroupEnd();
        } else {
            Modifier layoutParams = app.bridge.FoundationBridge.FillWholeMaxWidth;
            // The padding is 72 plus the shared content padding; with a content padding of 16, for
            // example, it is 88.
            androidx.compose.foundation.layout.PaddingValues padding = app.bridge.FoundationBridge.PaddingValues(72 + Spacing.contentPadding());
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical measurePolicy = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing());
            // The replace group key is a fixed number; it must stay unique and paired with the end
            // call below, or the remembered content can be attached to the wrong slot.
            composer.startReplaceGroup(-588844343);
            State formState = this.formState;
            // Non-short-circuit OR makes the composer check every input, so its record of each one
            // stays current. Any one change rebuilds the item content.
            boolean changed = composer.changed(formState) |
                    composer.changed(this.onSave) |
                    composer.changed(this.onCancel) |
                    composer.changed(this.onDelete) |
                    composer.changedInstance(this.items) |
                    composer.changed(this.isEditable) |
                    composer.changed(this.isEnabled) |
                    composer.changedInstance(this.viewModel) |
                    composer.changed(this.selectedType) |
                    composer.changed(this.isLoading) |
                    composer.changed(this.onSubmit) |
                    composer.changed(this.onSelect) |
                    composer.changedInstance(this.tracker) |
                    composer.changedInstance(this.context);
            Object value = composer.rememberedValue();
            // The content is built on the first composition, when nothing is remembered yet, and
            // after that only when an input changes.
            if (changed || value == Composer.Companion.getEmpty()) {
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                // The form state is cast to a mutable state here, so the holder passed in must
                // also be mutable or the cast fails.
                MutableState formStateCast = (MutableState) formState;
                boolean isOptional = this.isEnabled;
                boolean isLoading = this.isLoading;
                List items = this.items;
                kotlin.jvm.functions.Function0 onSave = this.onSave;
                kotlin.jvm.functions.Function0 onCancel = this.onCancel;
                kotlin.jvm.functions.Function0 onDelete = this.onDelete;
                boolean isEditable = this.isEditable;
                // The name, phone, email, note and date states are captured into the content but
                // are not in the change check; replacing one of those objects keeps the old
                // content.
                MutableState nameState = this.nameState;
                CrmViewModel viewModel = this.viewModel;
                MutableState selectedType = this.selectedType;
                MutableState phoneState = this.phoneState;
                MutableState emailState = this.emailState;
                MutableState noteState = this.noteState;
                MutableState dateState = this.dateState;
                kotlin.jvm.functions.Function1 onSubmit = this.onSubmit;
                ActionHolder tracker = this.tracker;
                Context context = this.context;
                value = new ChatListContent(isOptional, isLoading, items, onSave, onCancel, onDelete, formStateCast, isEditable, nameState, viewModel, selectedType, phoneState, emailState, noteState, dateState, onSubmit, onSelect, tracker, context);
                composer.updateRememberedValue(value);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) value;
            // The group is closed before the list is emitted, so the lazy list is outside the
            // remembered group.
            composer.endReplaceGroup();
            // The flags 24966 and 232 describe which of these arguments are fixed or defaulted;
            // keep them in step with the argument list.
            LazyDslKt.LazyColumn(layoutParams, scope, padding, false,
                    measurePolicy, null, null, false, content, composer, 24966, 232);
        }
        return kotlin.Unit.INSTANCE;
    }
}
