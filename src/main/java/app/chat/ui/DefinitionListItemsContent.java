package app.chat.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/**
 * The deals list's rows as the block of a composable lambda of (item scope, index): the lowered list body (LazyListContent)
 * hands `composableLambdaInstance` its [DefinitionListItems], whose row is a compiled @Composable invoke(scope, index),
 * which Java calls with the item's Composer and flags.
 */
public final class DefinitionListItemsContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final DefinitionListItems rows;

    public DefinitionListItemsContent(DefinitionListItems rows) {
        this.rows = rows;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        rows.invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
