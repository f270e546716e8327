/*
 * Draws the sheet body in order: an organize hint, the saved-filter content, a loading indicator
 * and the item list. The first eight stored values go to SavedFilterSheetContent.Content and the
 * next seven to ComposeUi.ItemList. ItemList also receives a Function1 that is created once and
 * kept by the composer, alongside the stored onDismiss.
 */
package app.sheet;

import java.util.List;
import androidx.compose.runtime.Composer;

/**
 * Sheet body: the saved-filter section followed by the item list.
 */
public final class SheetLambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final String title;
    public final int count;
    public final kotlin.jvm.functions.Function0 leading;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 header;
    public final kotlin.jvm.functions.Function0 footer;
    public final kotlin.jvm.functions.Function0 trailing;
    public final List sections;
    public final Long dueDate;
    public final int flags;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function0 content;
    public final kotlin.jvm.functions.Function0 extra;

    public SheetLambda(List items,
                String title, int count,
                kotlin.jvm.functions.Function0 leading,
                kotlin.jvm.functions.Function1 onSelect,
                kotlin.jvm.functions.Function0 header,
                kotlin.jvm.functions.Function0 footer,
                kotlin.jvm.functions.Function0 trailing,
                List sections,
                Long dueDate,
                int flags,
                kotlin.jvm.functions.Function0 action,
                kotlin.jvm.functions.Function1 onDismiss,
                kotlin.jvm.functions.Function0 content,
                kotlin.jvm.functions.Function0 extra) {
        this.items = items; this.title = title; this.count = count;
        this.leading = leading; this.onSelect = onSelect;
        this.header = header; this.footer = footer; this.trailing = trailing;
        this.sections = sections; this.dueDate = dueDate; this.flags = flags;
        this.action = action; this.onDismiss = onDismiss; this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        // Returns early when changed & 3 is 2 and the composer is skipping, for example with
        // changed 6. In that case none of the four children is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) { c.skipToGroupEnd(); return kotlin.Unit.INSTANCE; }

        FileComposables.OrganizeHint(null, c, 0);
        kotlin.jvm.functions.Function0 trailingContent = trailing;

        // The trailing callback is read into a local first. The arguments true and null are fixed
        // and do not come from the stored fields.
        app.filing.SavedFilterSheetContent.Content(items, title, count, leading, onSelect,
                header, footer, trailingContent, true, null, c, 100663296);

        FileComposables.ShowLoading(null, c, 0);

        // Callback created once and kept across recompositions.
        c.startReplaceGroup(-981838507);
        // The first pass finds the Empty marker and stores a new ValueMapper(15). Later passes get
        // that same object back, so ItemList receives an identical callback each time.
        Object rememberedOnDismiss = c.rememberedValue();
        if (rememberedOnDismiss == Composer.Companion.getEmpty()) {
            rememberedOnDismiss = new app.auth.ValueMapper(15);
            c.updateRememberedValue(rememberedOnDismiss);
        }
        // This cast relies on ValueMapper being a Function1.
        kotlin.jvm.functions.Function1 onDismissCallback = (kotlin.jvm.functions.Function1) rememberedOnDismiss;
        // Closes the group opened for the remembered value before ItemList runs.
        c.endReplaceGroup();

        // Both the stored onDismiss (fifth argument) and the remembered callback (eighth argument)
        // are passed, so they are separate values.
        app.ui.screens2.ComposeUi.ItemList(sections, dueDate, flags, action, onDismiss, content, extra,
                onDismissCallback, true, null, c, 113246208);

        return kotlin.Unit.INSTANCE;
    }
}
