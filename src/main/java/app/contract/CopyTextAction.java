package app.contract;

/**
 * Builds a filtered copy of source with text put in one field and hands it to callback.
 */
public final class CopyTextAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final ContractSheetFilters source;
    public final String text;

    public CopyTextAction(kotlin.jvm.functions.Function1 valuecallback, ContractSheetFilters contractsheetfilters, String str, int i) {
        this.kind = i;
        this.callback = valuecallback;
        this.source = contractsheetfilters;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        ContractSheetFilters next;
        switch (this.kind) {
        case 0:
            // Mask 30 keeps only the first field of the copy; the second through fifth take their
            // defaults from source.
            next = ContractSheetFilters.copy$default(this.source, this.text, null, null, null, null, 30);
            this.callback.invoke(next);
            return kotlin.Unit.INSTANCE;
        default:
            // Mask 29 is 30 with bit 1 cleared, so the second field is replaced and the others are
            // kept from source.
            next = ContractSheetFilters.copy$default(this.source, null, this.text, null, null, null, 29);
            this.callback.invoke(next);
            return kotlin.Unit.INSTANCE;
        }
    }
}
