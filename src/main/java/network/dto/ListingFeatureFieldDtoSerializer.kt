package network.dto

object ListingFeatureFieldDtoSerializer : U4.y_2<ListingFeatureFieldDto> {

    private val descriptor: S4.g_2

    init {
        val descName = "ir.ellezo.mobile.core.network.ListingFeatureFieldDto"
        // Eight fields are registered. The count must match the l() calls and the array from b().
        val builder = U4.V_2(descName, ListingFeatureFieldDtoSerializer, 8)
        builder.l("key", true)
        builder.l("label", true)
        builder.l("value", true)
        builder.l("group_id", true)
        builder.l("group_title", true)
        builder.l("input", true)
        builder.l("choices", true)
        builder.l("state", true)
        descriptor = builder
    }

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    /**
     * Every field except choices at index 6 uses the string serializer. choices takes its
     * serializer from childSerializers.
     */
    override fun b(): Array<Q4.a_2<*>> {
        val childSerializers = ListingFeatureFieldDto.childSerializers
        return arrayOf(
            U4.g0_2,
            U4.g0_2,
            U4.g0_2,
            U4.g0_2,
            U4.g0_2,
            U4.g0_2,
            childSerializers[6],
            U4.g0_2,
        )
    }

    override fun a(encoder: U1.x_2, value: ListingFeatureFieldDto) {
        val descriptor = this.descriptor
        val output = encoder.X(descriptor)
        // A field is skipped when it equals its default unless b1(descriptor) is true. Most
        // defaults are "".
        val e0 = false || output.b1(descriptor) || value.key != ""
        if (e0) output.F0(descriptor, 0, value.key)
        val e1 = false || output.b1(descriptor) || value.label != ""
        if (e1) output.F0(descriptor, 1, value.label)
        val e2 = false || output.b1(descriptor) || value.value != ""
        if (e2) output.F0(descriptor, 2, value.value)
        val e3 = false || output.b1(descriptor) || value.groupId != ""
        if (e3) output.F0(descriptor, 3, value.groupId)
        val e4 = false || output.b1(descriptor) || value.groupTitle != ""
        if (e4) output.F0(descriptor, 4, value.groupTitle)
        // The default for input is "text", not "", so only values other than "text" are written.
        val e5 = false || output.b1(descriptor) || value.input != "text"
        if (e5) output.F0(descriptor, 5, value.input)
        // choices is compared with kotlin.collections.emptyList() as its default. A value equal to that is omitted.
        val e6 = false || output.b1(descriptor) || value.choices != kotlin.collections.emptyList()
        if (e6) output.B0(descriptor, 6, ListingFeatureFieldDto.childSerializers[6], value.choices)
        // The default for state is "unknown", so that value is left out of the output.
        val e7 = false || output.b1(descriptor) || value.state != "unknown"
        if (e7) output.F0(descriptor, 7, value.state)
        output.H0(descriptor)
    }

    override fun c(decoder: T4.b_2): ListingFeatureFieldDto {
        @Suppress("UNCHECKED_CAST")
        var key: String? = null
        @Suppress("UNCHECKED_CAST")
        var label: String? = null
        @Suppress("UNCHECKED_CAST")
        var value: String? = null
        @Suppress("UNCHECKED_CAST")
        var groupId: String? = null
        @Suppress("UNCHECKED_CAST")
        var groupTitle: String? = null
        @Suppress("UNCHECKED_CAST")
        var input: String? = null
        @Suppress("UNCHECKED_CAST")
        var choices: List<String>? = null
        @Suppress("UNCHECKED_CAST")
        var state: String? = null
        // One bit per index, up to 0x80. For example, reading key, choices and state gives 0x1 |
        // 0x40 | 0x80 = 0xC1.
        var seenProperties = 0
        val descriptor = this.descriptor
        // Named input2 because the local input holds the decoded index-5 field.
        val input2 = decoder.k(descriptor)
        val childSerializers = ListingFeatureFieldDto.childSerializers
        loop@ while (true) {
            val index = input2.c(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    key = input2.j(descriptor, 0)
                    seenProperties = seenProperties or 0x1
                }
                1 -> {
                    label = input2.j(descriptor, 1)
                    seenProperties = seenProperties or 0x2
                }
                2 -> {
                    value = input2.j(descriptor, 2)
                    seenProperties = seenProperties or 0x4
                }
                3 -> {
                    groupId = input2.j(descriptor, 3)
                    seenProperties = seenProperties or 0x8
                }
                4 -> {
                    groupTitle = input2.j(descriptor, 4)
                    seenProperties = seenProperties or 0x10
                }
                5 -> {
                    input = input2.j(descriptor, 5)
                    seenProperties = seenProperties or 0x20
                }
                6 -> {
                    // The previous list is passed back to A(), and the result is cast to a list of
                    // strings.
                    choices = input2.A(descriptor, 6, childSerializers[6], choices) as List<String>?
                    seenProperties = seenProperties or 0x40
                }
                7 -> {
                    state = input2.j(descriptor, 7)
                    seenProperties = seenProperties or 0x80
                }
                else -> throw Q4.h_2(index)
            }
        }
        // Decoding is finished before the DTO is built. Fields that were never seen are passed as
        // null, together with a mask that lacks their bits.
        input2.o(descriptor)
        return ListingFeatureFieldDto(seenProperties, key, label, value, groupId, groupTitle, input, choices, state)
    }

    override fun e(): S4.g_2 = descriptor

}
