/*
 * Implements SerialDescriptor for class-like descriptors. It copies the builder's element names,
 * descriptors, annotations and optionality into parallel arrays indexed by element position, and
 * the getters read straight from these arrays. Name lookup uses a name-to-index map built once at
 * construction. Equality compares serial name, type parameters, element count and each element
 * descriptor's serial name and kind. hashCode is computed lazily from the type parameters and the
 * count.
 */
package app.serialization

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.CachedNames
import kotlinx.serialization.internal.compactArray

internal class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>?,
    builder: ClassSerialDescriptorBuilder
) : SerialDescriptor, CachedNames {

    public override val annotations: List<Annotation> = builder.annotations

    public val elementNames: Array<String> =
        builder.elementNames.toTypedArray()

    public val elementDescriptors: Array<SerialDescriptor> =
        builder.elementDescriptors.compactArray()

    public val elementAnnotations: Array<List<Annotation>> =
        builder.elementAnnotations.toTypedArray()

    public val typeParameterDescriptors: Array<SerialDescriptor> =
        typeParameters.compactArray()

    /**
     * The set of serial names of elements, exposed through [serialNames]
     */
    private val nameSet: HashSet<String> = elementNames.toHashSet()

    override val serialNames: Set<String> get() = nameSet

    public val elementOptionals: BooleanArray = builder.elementOptionality.toBooleanArray()

    /**
     * If two elements share a name, associate keeps the later index.
     */
    private val name2Index: Map<String, Int> = elementNames.withIndex().associate { Pair(it.value, it.index) }

    /**
     * Only type parameters and elementsCount feed the hash. equals also compares both of these, so
     * equal descriptors hash alike. The value is computed on the first hashCode call and then
     * reused.
     */
    private val hashCodeDelegate: Lazy<Int> = lazy { typeParameterDescriptors.contentHashCode() * 31 + elementsCount }

    /**
     * An unknown name returns -3 instead of throwing.
     */
    public override fun getElementIndex(name: String): Int =
        name2Index[name] ?: -3

    /**
     * An index outside 0 until elementNames.size throws ArrayIndexOutOfBoundsException, and so do
     * the other index getters.
     */
    public override fun getElementName(index: Int): String =
        elementNames[index]

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptorImpl) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // Elements are compared only by their descriptors' serialName and kind; element names are
        // not checked.
        for (i in 0 until elementsCount) {
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
            if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) return false
        }

        return true
    }

    override val isInline: Boolean get() = false
    override val isNullable: Boolean get() = false

    public override fun getElementAnnotations(index: Int): List<Annotation> =
        elementAnnotations[index]

    public override fun getElementDescriptor(index: Int): SerialDescriptor =
        elementDescriptors[index]

    public override fun isElementOptional(index: Int): Boolean =
        elementOptionals[index]

    public override fun hashCode(): Int = hashCodeDelegate.value

    /**
     * For example, serialName "P" with elements a and b gives "P(0: a, 1: b)".
     */
    public override fun toString(): String =
        (0 until elementsCount)
            .map { i -> "$i: ${getElementName(i)}" }
            .joinToString(", ", "$serialName(", ")")
}
