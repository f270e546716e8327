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
            // Only the first field of the copy is replaced; the second through fifth are kept
            // from source.
            next = this.source.copy(this.text, this.source.getDealLinked(), this.source.getDateFrom(), this.source.getDateTo(), this.source.getSort());
            this.callback.invoke(next);
            return kotlin.Unit.INSTANCE;
        default:
            // The second field is replaced and the others are
            // kept from source.
            next = this.source.copy(this.source.getContractType(), this.text, this.source.getDateFrom(), this.source.getDateTo(), this.source.getSort());
            this.callback.invoke(next);
            return kotlin.Unit.INSTANCE;
        }
    }
}
