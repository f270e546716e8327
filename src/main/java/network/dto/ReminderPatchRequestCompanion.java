/*
 * Forwards the call to ReminderPatchRequest.Companion.serializer() and returns that result.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class ReminderPatchRequestCompanion {
    public final KSerializer serializer() {
        return ReminderPatchRequest.Companion.serializer();
    }

                        }
