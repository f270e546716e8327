/*
 * Replaces the value of a MutableState with a set built from a list. Variant 0 maps each
 * PropertyMatchDto through DealComponents.selectionKey, while any other variant takes each
 * PropertyContactMatchItemDto's customer id as a Long.
 */
package app.sheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import network.dto.PropertyContactMatchItemDto;
import network.dto.PropertyMatchDto;
import androidx.compose.runtime.MutableState;

public final class SelectionSetUpdater implements kotlin.jvm.functions.Function0 {

    public final MutableState state;

    public final List items;

    public final int variant;

    public SelectionSetUpdater(int variant, MutableState state, List items) { this.state = state; this.items = items; this.variant = variant; }

    @Override
    public final Object invoke() {
        // Every non-zero variant, not just 1, goes to collectCustomerIds.
        switch (this.variant) {
            case 0:
            return collectMatchKeys();
            default:
            return collectCustomerIds();
        }
    }

    private final kotlin.Unit collectMatchKeys() {
        Iterable matches = this.items;
        Collection set = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matches, 10));
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            // An element of another type throws ClassCastException here, before setValue, so the
            // state keeps its old value.
            set.add(app.deal.components.DealComponents.selectionKey((PropertyMatchDto) it.next()));
        }
        // toSet drops duplicates and keeps first-seen order: ids 5, 5, 7 become {5, 7}, and an
        // empty list sets an empty set.
        Set set2 = kotlin.collections.CollectionsKt.toSet((List) set);
        this.state.setValue(set2);
        return kotlin.Unit.INSTANCE;
    }

    private final kotlin.Unit collectCustomerIds() {
        Iterable contacts = this.items;
        Collection set = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contacts, 10));
        Iterator it = contacts.iterator();
        while (it.hasNext()) {
            // Same failure rule as in collectMatchKeys: a wrong element type throws before the
            // state is touched.
            set.add(Long.valueOf(((PropertyContactMatchItemDto) it.next()).getCustomerId()));
        }
        Set set2 = kotlin.collections.CollectionsKt.toSet((List) set);
        this.state.setValue(set2);
        return kotlin.Unit.INSTANCE;
    }
}
