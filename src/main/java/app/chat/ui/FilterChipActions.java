/*
 * Binds a CrmViewModel to a numeric code and, when invoked with no arguments, performs the one
 * action that code selects. Most codes call updateFilter with a fixed literal label and true. Code
 * 3 and any code outside 0 to 15 clear the filter with null and false. Codes 2, 14 and 15 start an
 * ItemStateCoroutine on the view model's viewModelScope with a FileAction. The instance keeps no
 * mutable state, so invoking it repeatedly repeats the same action.
 */
package app.chat.ui;

import app.files.FileAction;

public final class FilterChipActions implements kotlin.jvm.functions.Function0 {

    /**
     * Meaningful codes run from 0 to 15. For example, value 20 reaches the default branch and
     * behaves exactly like 3.
     */
    public final int value;
    public final CrmViewModel container;


    public FilterChipActions(CrmViewModel container, int value) {
        this.value = value;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        switch (value) {
            case 0:{
                final CrmViewModel $container = this.container;
                // The literal label is passed as is. Every filter case differs only in this
                // string, so changing it changes what reaches updateFilter.
                $container.updateFilter("\u0641\u0631\u0648\u0634\u0646\u062f\u0647 \u0645\u0644\u06a9", true);
                return kotlin.Unit.INSTANCE;
            }
            case 1:{
                final CrmViewModel $container2 = this.container;
                $container2.updateFilter("\u0627\u0634\u062e\u0627\u0635 \u062d\u0642\u0648\u0642\u06cc", true);
                return kotlin.Unit.INSTANCE;
            }
            case 2:{
                final CrmViewModel $container3 = this.container;
                // getClass() throws NullPointerException if container is null, so the launch below
                // never receives a null view model.
                $container3.getClass();

                FileAction type = FileAction.CONTACT_IMPORT;
                // launch returns at once without waiting. The coroutine runs in the view model's
                // scope with no extra context and a default start, so invoke completes before the
                // file action does.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($container3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemStateCoroutine($container3, type, null));
                return kotlin.Unit.INSTANCE;
            }
            case 3:{
                final CrmViewModel $container4 = this.container;
                // Passing null with false is the clearing call, shared with the default branch.
                $container4.updateFilter((String)null, false);
                return kotlin.Unit.INSTANCE;
            }
            case 4:{
                final CrmViewModel $container5 = this.container;
                $container5.updateFilter("\u062e\u0631\u06cc\u062f\u0627\u0631", true);
                return kotlin.Unit.INSTANCE;
            }
            case 5:{
                final CrmViewModel $container6 = this.container;
                $container6.updateFilter("\u0641\u0631\u0648\u0634\u0646\u062f\u0647", true);
                return kotlin.Unit.INSTANCE;
            }
            case 6:{
                final CrmViewModel $container7 = this.container;
                $container7.updateFilter("\u0645\u0627\u0644\u06a9", true);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                final CrmViewModel $container8 = this.container;
                $container8.updateFilter("\u0645\u0633\u062a\u0627\u062c\u0631", true);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                final CrmViewModel $container9 = this.container;
                $container9.updateFilter("\u0645\u0648\u062c\u0631", true);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                final CrmViewModel $container10 = this.container;
                $container10.updateFilter("\u0633\u0627\u0632\u0646\u062f\u0647", true);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                final CrmViewModel $container11 = this.container;
                $container11.updateFilter("\u0633\u0631\u0645\u0627\u06cc\u0647\u200c\u06af\u0630\u0627\u0631", true);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                final CrmViewModel $container12 = this.container;
                $container12.updateFilter("\u0633\u0631\u0646\u062e", true);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                final CrmViewModel $container13 = this.container;
                $container13.updateFilter("\u0645\u062a\u0642\u0627\u0636\u06cc \u062e\u0631\u06cc\u062f", true);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                final CrmViewModel $container14 = this.container;
                $container14.updateFilter("\u0645\u062a\u0642\u0627\u0636\u06cc \u0627\u062c\u0627\u0631\u0647", true);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                final CrmViewModel $container15 = this.container;
                $container15.getClass();
                // This differs from codes 2 and 15 only in using CONTACT_IMPORT_TEMPLATE instead
                // of CONTACT_IMPORT.
                FileAction type = FileAction.CONTACT_IMPORT_TEMPLATE;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($container15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemStateCoroutine($container15, type, null));
                return kotlin.Unit.INSTANCE;
            }
            case 15:{
                final CrmViewModel $container16 = this.container;
                $container16.getClass();
                // This does the same as code 2: it launches ItemStateCoroutine with
                // CONTACT_IMPORT.
                final FileAction type = FileAction.CONTACT_IMPORT;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($container16), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemStateCoroutine($container16, type, null));
                return kotlin.Unit.INSTANCE;
            }
            default:{
                final CrmViewModel $container17 = this.container;
                // This matches code 3, so unknown codes clear the filter rather than failing.
                $container17.updateFilter((String)null, false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
