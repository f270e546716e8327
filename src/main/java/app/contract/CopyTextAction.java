package app.contract;

/**
 * Builds a filtered copy of source with text put in one field and hands it to callback.
 */
public final class CopyTextAction implements v4.a_2 {
    public final int kind;
    public final v4.c_2 callback;
    public final ContractSheetFilters source;
    public final String text;

    public CopyTextAction(v4.c_2 valuecallback, ContractSheetFilters contractsheetfilters, String str, int i) {
        this.kind = i;
        this.callback = valuecallback;
        this.source = contractsheetfilters;
        this.text = str;
    }

    @Override
    public final Object a() {
        ContractSheetFilters next;
        switch (this.kind) {
        case 0:
            // Mask 30 keeps only the first field of the copy; the second through fifth take their
            // defaults from source.
            next = ContractSheetFilters.copy$default(this.source, this.text, null, null, null, null, 30);
            this.callback.invoke(next);
            return h4.B_2.a;
        default:
            // Mask 29 is 30 with bit 1 cleared, so the second field is replaced and the others are
            // kept from source.
            next = ContractSheetFilters.copy$default(this.source, null, this.text, null, null, null, 29);
            this.callback.invoke(next);
            return h4.B_2.a;
        }
    }
}
