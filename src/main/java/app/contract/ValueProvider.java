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
            case 1: {
                // The read has no effect on the result; id 1 still returns Unit.INSTANCE.
                float value = S3.k.a;
                break;
            }
            case 2:
                return kotlinx.serialization.json.JsonPrimitiveSerializer.descriptor;
            case 3:
                return kotlinx.serialization.json.JsonNullSerializer.descriptor;
            case 4:
                return kotlinx.serialization.json.JsonLiteralSerializer.descriptor;
            case 5:
                return kotlinx.serialization.json.JsonObjectSerializer.descriptor;
            case 6:
                return kotlinx.serialization.json.JsonArraySerializer.descriptor;
            case 7:
                // Unlike the other cases, this builds a new object on every call.
                return new Y4.x_2(new Y4.w_2());
            default:
                return null;
        }
        return unit;
    }
}
