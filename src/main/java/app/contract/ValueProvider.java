package app.contract;

/**
 * Returns a value chosen by id. Ids 0 and 1 return Unit.INSTANCE, ids 2 to 7 return the values below, and
 * any other id returns null.
 */
public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    public final int id;

    public ValueProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.id) {
            case 0:
                break;
            // Cases 1 to 7 (library internals) are in ValueProviderLibraryCases.java, out of the build.
            default:
                return null;
        }
        return unit;
    }
}
