package app.contract;

/**
 * Cases 1 to 7 of {@link ValueProvider}, moved here unchanged: copies of library internals
 * (kotlinx.serialization.json's element serializers' descriptors, which are internal, and two
 * names known only by invented names, S3.k.a and Y4.x_2) that reach private library members.
 * No caller constructs a ValueProvider of these kinds (only 0, the empty callback). Listed in
 * build/not-built.txt.
 */
final class ValueProviderLibraryCases {
    static Object invoke(int id) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (id) {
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
