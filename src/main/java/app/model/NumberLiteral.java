/*
 * A final Json subclass that only forwards its configuration and serializers module to the Json
 * constructor.
 */
package app.model;

import kotlinx.serialization.modules.SerializersModule;

public final class NumberLiteral extends Json {
    public NumberLiteral(Sequence configuration, SerializersModule module) {
        super(configuration, module);
    }
}
