package app.contract;

import java.util.List;

import app.crypto.aes.LinkContactComposables;
import app.extract.ContactFormState;
import app.filing.SavedFilterSheetContent;
import app.filter.ui.AppNavigation;
import app.scheduling.ContentBuilder;
import app.ui.screens2.ComposeUi;
import app.ui.screens2.UiComponents;
import app.ui.screens2.DealFormContent;
import network.dto.ContractAttachmentDto;

// Composable call lambdas that forward four stored arguments and a flag, selected by id.
public final class ComposableCallLambda implements v4.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final int changed;
    public final int id;

    public ComposableCallLambda(Object first, Object second, Object third, boolean flag, Object fourth, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * This suits the cases where second and third are callbacks. The id passed chooses which
     * composable receives them.
     */
    public ComposableCallLambda(Object first, boolean flag, h4.e_2 second, h4.e_2 third, Object fourth, int changed, int id) {
        this.id = id;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * The id is fixed at 1, so the slot layout always matches SearchableDropdown.
     */
    public ComposableCallLambda(String label, List items, boolean flag, v4.c_2 onSelect, v4.c_2 onChange, int changed) {
        this.id = 1;
        this.first = label;
        this.second = items;
        this.flag = flag;
        this.third = onSelect;
        this.fourth = onChange;
        this.changed = changed;
    }

    /**
     * The id is fixed at 7. The icon goes to third and onClick to second, because case 7 reads
     * them from those slots in that order.
     */
    public ComposableCallLambda(String label, androidx.compose.ui.graphics.vector.ImageVector icon, boolean flag, v4.a_2 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.id = 7;
        this.first = label;
        this.third = icon;
        this.flag = flag;
        this.second = onClick;
        this.fourth = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int id = this.id;
        switch (id) {
            case 0: {
                O.q_2 $composer = (O.q_2) composer;
                ((Integer) flags).intValue();
                // The stored value is passed with its lowest bit set: 4 becomes 5.
                int $changed = O.d_2.b0(changed | 1);
                AppNavigation.PropertyRow((ContractAttachmentDto) first, flag, (v4.a_2) second, (v4.a_2) third, (v4.a_2) fourth, (O.q_2) $composer, (int) $changed);
                return h4.B_2.a;
            }
            case 1: {
                O.q_2 $composer = (O.q_2) composer;
                ((Integer) flags).intValue();
                int $changed = O.d_2.b0(changed | 1);
                UiComponents.SearchableDropdown((String) first, (List) second, flag, (v4.c_2) third, (v4.c_2) fourth, (O.q_2) $composer, (int) $changed);
                return h4.B_2.a;
            }
            case 2: {
                O.q_2 $composer = (O.q_2) composer;
                ((Integer) flags).intValue();
                int $changed = O.d_2.b0(changed | 1);
                LinkContactComposables.ContactListSection((List) first, flag, (v4.a_2) second, (v4.c_2) third, (androidx.compose.ui.Modifier) fourth, (O.q_2) $composer, (int) $changed);
                return h4.B_2.a;
            }
            case 3: {
                O.q_2 $composer = (O.q_2) composer;
                ((Integer) flags).intValue();
                int $changed = O.d_2.b0(changed | 1);
                // The slot types differ from the other cases. second is an icon and third a
                // Boolean, and the flag comes fourth in the call.
                DealFormContent.DealFormField((String) first, (androidx.compose.ui.graphics.vector.ImageVector) second, (Boolean) third, flag, (v4.c_2) fourth, (O.q_2) $composer, (int) $changed);
                return h4.B_2.a;
            }
            case 4: {
                O.q_2 $composer = (O.q_2) composer;
                ((Integer) flags).intValue();
                int $changed = O.d_2.b0(changed | 1);
                ComposeUi.ContactFormSection((ContactFormState) first, flag, (v4.c_2) second, (v4.e_2) third, (androidx.compose.ui.Modifier) fourth, (O.q_2) $composer, (int) $changed);
                return h4.B_2.a;
            }
            case 5: {
                O.q_2 $composer = (O.q_2) composer;
                ((Integer) flags).intValue();
                int $changed = O.d_2.b0(changed | 1);
                ContentBuilder.SchedulingPanel((String) first, flag, (v4.a_2) second, (v4.a_2) third, (androidx.compose.ui.Modifier) fourth, (O.q_2) $composer, (int) $changed);
                return h4.B_2.a;
            }
            case 6: {
                O.q_2 $composer = (O.q_2) composer;
                ((Integer) flags).intValue();
                int $changed = O.d_2.b0(changed | 1);
                LinkContactComposables.TextListRow((String) first, (String) second, (List) third, flag, (v4.c_2) fourth, (O.q_2) $composer, (int) $changed);
                return h4.B_2.a;
            }
            case 7: {
                O.q_2 $composer = (O.q_2) composer;
                ((Integer) flags).intValue();
                int $changed = O.d_2.b0(changed | 1);
                // third is read before second here, matching the slot layout of the id 7
                // constructor.
                SavedFilterSheetContent.SavedFilterChip((String) first, (androidx.compose.ui.graphics.vector.ImageVector) third, flag, (v4.a_2) second, (androidx.compose.ui.Modifier) fourth, (O.q_2) $composer, (int) $changed);
                return h4.B_2.a;
            }
            default: {
                O.q_2 $composer = (O.q_2) composer;
                ((Integer) flags).intValue();
                int $changed = O.d_2.b0(changed | 1);
                // Any id other than 0 to 7 reaches this case. The flag comes after the callback in
                // this call.
                ComposeUi.FilteredList((List) first, (String) second, (v4.c_2) third, flag, (androidx.compose.ui.Modifier) fourth, (O.q_2) $composer, (int) $changed);
                return h4.B_2.a;
            }
        }
    }
}
