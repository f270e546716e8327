/*
 * A final Json subclass whose constructor passes the configuration and module straight to Json.
 */
package app.model;

import kotlinx.serialization.modules.SerializersModule;

public final class StringLiteral extends Json {
    public StringLiteral(Sequence configuration, SerializersModule module) {
        super(configuration, module);
    }
}
