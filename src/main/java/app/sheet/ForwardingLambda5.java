/*
 * Holds the arguments of one of two composables so Compose can run them again through Function2.
 * Kind 1 shows a saved-filter sheet for an ExtractionSchedule, with extra holding a string. Kind 0
 * builds a section from a contact suggestion item. Four int slots and a modifier are shared, and
 * invoke casts source and extra back according to kind.
 */
package app.sheet;

import androidx.compose.ui.Modifier;
import app.extraction.schedule.ExtractionSchedule;
import app.filing.SavedFilterSheetContent;
import app.scheduling.ContentBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ForwardingLambda5 implements Function2 {

    public final int kind;

    public final int first;

    public final int second;

    public final int third;

    public final int fourth;

    public final Enum source;

    public final Object extra;

    public final Modifier modifier;

    public final int flags;

    /**
     * For kind 1, i and i2 go to first and second, i3 and i4 to third and fourth, and the last int
     * is the changed mask.
     */
    public ForwardingLambda5(ExtractionSchedule extractionSchedule, int i, int i2, Modifier modifier3, String str, int i3, int i4, int i5) {
        this.kind = 1;
        this.source = extractionSchedule;
        this.first = i;
        this.second = i2;
        this.modifier = modifier3;
        this.extra = str;
        this.third = i3;
        this.fourth = i4;
        this.flags = i5;
    }

    /**
     * Kind 0 stores a Function1 in extra, and source holds the contact DTO.
     */
    public ForwardingLambda5(int i, int i2, int i3, int i4, ContactSuggestionItemDto contactSuggestionItemDto, Function1 valueCallback, Modifier modifier3, int i5) {
        this.kind = 0;
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.fourth = i4;
        this.source = contactSuggestionItemDto;
        this.extra = valueCallback;
        this.modifier = modifier3;
        this.flags = i5;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind2 = this.kind;
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // Only kind 0 is tested. Every other kind, not just 1, takes the saved-filter path and
        // casts source to ExtractionSchedule.
        if (kind2 == 0) {
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            Function1 valueCallback = (Function1) this.extra;
            Modifier modifier3 = this.modifier;
            ContentBuilder.buildSection(this.first, this.second, this.third, this.fourth, (ContactSuggestionItemDto) this.source, valueCallback, modifier3, composer, updateChangedFlags);
            return Unit.INSTANCE;
        }
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i = this.third;
        int i2 = this.fourth;
        // In showFilterSheet, third and fourth come after the modifier and the string. In
        // buildSection, all four ints lead the parameter list.
        SavedFilterSheetContent.showFilterSheet((ExtractionSchedule) this.source, this.first, this.second, this.modifier, (String) this.extra, i, i2, composer, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
