package network.dto

import Q4.a_2
import Q4.h_2
import S4.g_2
import T4.b_2
import U1.x_2
import U4.D_2
import U4.T_2
import U4.V_2
import U4.g0_2
import U4.y_2

// Serializer for TeamThreadsPayload. Fields are written only when they differ from
// their defaults or the encoder asks for defaults to be written.
object TeamThreadsPayloadSerializer : y_2 {
    /**
     * All four fields are optional. The index order here must match b(), a() and the when-branches
     * in c().
     */
    private val descriptor: g_2 =
        V_2("ir.ellezo.mobile.core.network.TeamThreadsPayload", TeamThreadsPayloadSerializer, 4)
            .apply {
                l("threads", true)
                l("total", true)
                l("page", true)
                l("folder", true)
            }

    override fun e(): g_2 = descriptor

    override fun a(
        encoder: x_2,
        value: Any?,
    ) {
        value as TeamThreadsPayload
        val output = encoder.X(descriptor)
        // The same child serializer array is used for writing and reading, so threads uses one
        // list serializer in both directions.
        val s = TeamThreadsPayload.childSerializers
        if (output.b1(descriptor) || value.threads != emptyList<TeamThreadDto>()) output.B0(descriptor, 0, s[0], value.threads)
        if (output.b1(descriptor) || value.total != 0) output.w0(1, value.total, descriptor)
        // The default page is 1, not 0. A payload on page 0 is written, and one on page 1 is
        // omitted.
        if (output.b1(descriptor) || value.page != 1) output.w0(2, value.page, descriptor)
        // This literal must equal the folder default in the data class, or the default value would
        // be written on every encode.
        if (output.b1(descriptor) || value.folder != "inbox") output.F0(descriptor, 3, value.folder)
        output.H0(descriptor)
    }

    override fun c(decoder: b_2): TeamThreadsPayload {
        val input = decoder.k(descriptor)
        val s = TeamThreadsPayload.childSerializers
        var threads: List<TeamThreadDto>? = null
        var total = 0
        // This 0 is only a placeholder. Bit 0x4 in seen1 tells the constructor whether page was
        // actually read.
        var page = 0
        var folder: String? = null
        var seen1 = 0
        var decoding = true
        while (decoding) {
            when (val i = input.c(descriptor)) {
                -1 -> decoding = false
                // Bit i marks field i as present, e.g. reading folder (index 3) sets 0x8.
                0 -> { threads = input.A(descriptor, 0, s[0], threads) as List<TeamThreadDto>?; seen1 = seen1 or 0x1 }
                1 -> { total = input.p(descriptor, 1); seen1 = seen1 or 0x2 }
                2 -> { page = input.p(descriptor, 2); seen1 = seen1 or 0x4 }
                3 -> { folder = input.j(descriptor, 3); seen1 = seen1 or 0x8 }
                else -> throw h_2(i)
            }
        }
        input.o(descriptor)
        // The seen-fields mask lets the constructor apply defaults for absent fields.
        return TeamThreadsPayload(
            seen1,
            threads,
            total,
            page,
            folder,
        )
    }

    /**
     * Element order matches field indices: a list, two ints, then a string.
     */
    override fun b(): Array<a_2?> {
        val s = TeamThreadsPayload.childSerializers
        return arrayOf(s[0], D_2.a, D_2.a, g0_2.a)
    }

    override fun d(): Array<a_2> = T_2.b
}
