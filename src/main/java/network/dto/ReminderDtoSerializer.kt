package network.dto

import Q4.a_2
import Q4.h_2
import S4.g_2
import T4.b_2
import U1.x_2
import U4.J_2
import U4.T_2
import U4.V_2
import U4.f_2
import U4.g0_2
import U4.y_2

// Serializer for ReminderDto. Optional fields are written only when they differ from
// their defaults or the encoder asks for defaults to be written.
object ReminderDtoSerializer : y_2 {
    /**
     * Names and order here fix each field's index, and b() and the decoder's when-branches must
     * follow the same order. The serial name string must stay stable because it identifies the
     * type.
     */
    private val descriptor: g_2 =
        V_2("ir.ellezo.mobile.core.network.ReminderDto", ReminderDtoSerializer, 10)
            .apply {
                l("id", true)
                // title is the only field marked false, and a() always writes it. Every other
                // field is skipped when it holds its default.
                l("title", false)
                l("note", true)
                l("contact_id", true)
                l("contact_name", true)
                l("due_at", true)
                l("done", true)
                l("token", true)
                l("recurrence", true)
                l("series_id", true)
            }

    override fun e(): g_2 = descriptor

    /**
     * Entry i gives the serializer for field index i. Nullable fields (id, contact_id, due_at,
     * series_id) are wrapped by m0, so a null is accepted.
     */
    override fun b(): Array<a_2> =
        arrayOf(
            a.a_2.m0(J_2.a), // id
            g0_2.a, // title
            g0_2.a, // note
            a.a_2.m0(J_2.a), // contact_id
            g0_2.a, // contact_name
            a.a_2.m0(g0_2.a), // due_at
            f_2.a, // done
            g0_2.a, // token
            g0_2.a, // recurrence
            a.a_2.m0(J_2.a), // series_id
        )

    override fun a(
        encoder: x_2,
        value: Any?,
    ) {
        value as ReminderDto
        val output = encoder.X(descriptor)
        // Nullable fields are omitted when null. String fields are omitted when they equal the
        // empty string, so that value must match the data class default.
        if (output.b1(descriptor) || value.id != null) {
            output.A0(descriptor, 0, J_2.a, value.id)
        }
        output.F0(descriptor, 1, value.title)
        if (output.b1(descriptor) || value.note != "") {
            output.F0(descriptor, 2, value.note)
        }
        if (output.b1(descriptor) || value.contactId != null) {
            output.A0(descriptor, 3, J_2.a, value.contactId)
        }
        if (output.b1(descriptor) || value.contactName != "") {
            output.F0(descriptor, 4, value.contactName)
        }
        if (output.b1(descriptor) || value.dueAt != null) {
            output.A0(descriptor, 5, g0_2.a, value.dueAt)
        }
        // done is written only when true, because false is its default.
        if (output.b1(descriptor) || value.done) {
            output.l0(descriptor, 6, value.done)
        }
        if (output.b1(descriptor) || value.token != "") {
            output.F0(descriptor, 7, value.token)
        }
        if (output.b1(descriptor) || value.recurrence != "") {
            output.F0(descriptor, 8, value.recurrence)
        }
        if (output.b1(descriptor) || value.seriesId != null) {
            output.A0(descriptor, 9, J_2.a, value.seriesId)
        }
        output.H0(descriptor)
    }

    override fun c(decoder: b_2): ReminderDto {
        val input = decoder.k(descriptor)
        var id: Long? = null
        var title: String? = null
        var note: String? = null
        var contactId: Long? = null
        var contactName: String? = null
        var dueAt: String? = null
        var done = false
        var token: String? = null
        var recurrence: String? = null
        var seriesId: Long? = null
        // Bit i records that field i was read. For example, reading due_at (index 5) sets 0x20,
        // and title alone gives 0x2.
        var seen1 = 0
        var decoding = true
        while (decoding) {
            // -1 ends the object. Any index outside 0..9 raises h_2 instead of being skipped.
            when (val i = input.c(descriptor)) {
                -1 -> decoding = false
                // The previous value is passed in, so a repeated key is decoded against the value
                // already read.
                0 -> { id = input.l(descriptor, 0, J_2.a, id) as Long?; seen1 = seen1 or 0x1 }
                1 -> { title = input.j(descriptor, 1); seen1 = seen1 or 0x2 }
                2 -> { note = input.j(descriptor, 2); seen1 = seen1 or 0x4 }
                3 -> { contactId = input.l(descriptor, 3, J_2.a, contactId) as Long?; seen1 = seen1 or 0x8 }
                4 -> { contactName = input.j(descriptor, 4); seen1 = seen1 or 0x10 }
                5 -> { dueAt = input.l(descriptor, 5, g0_2.a, dueAt) as String?; seen1 = seen1 or 0x20 }
                6 -> { done = input.d(descriptor, 6); seen1 = seen1 or 0x40 }
                7 -> { token = input.j(descriptor, 7); seen1 = seen1 or 0x80 }
                8 -> { recurrence = input.j(descriptor, 8); seen1 = seen1 or 0x100 }
                9 -> { seriesId = input.l(descriptor, 9, J_2.a, seriesId) as Long?; seen1 = seen1 or 0x200 }
                else -> throw h_2(i)
            }
        }
        // This closes the structure opened by k() and runs only after the loop has seen -1.
        input.o(descriptor)
        // The seen-fields mask lets the constructor apply defaults for absent fields.
        return ReminderDto(
            seen1,
            id,
            title,
            note,
            contactId,
            contactName,
            dueAt,
            done,
            token,
            recurrence,
            seriesId,
        )
    }

    override fun d(): Array<a_2> = T_2.b
}
