// Stand-in for the runtime library's serde descriptors: written from this project's callers, not the real library.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** The kind of value a field holds. */
public sealed class SerialKind {
    public object Boolean : SerialKind()
    public object Integer : SerialKind()
    public object Long : SerialKind()
    public object String : SerialKind()
    public object Timestamp : SerialKind()
    public object Enum : SerialKind()
    public object Struct : SerialKind()
    public object List : SerialKind()
    public object Map : SerialKind()
}

/** Something a format knows of a field, such as its name on the wire. */
public interface FieldTrait

/** One field of an object: its kind, its traits and, once registered, its index in the object. */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /** The position in the object descriptor that registered this field; -1 until then. */
    public var index: Int = -1
        internal set

    public val serialName: String
        get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name ?: error("field has no serial name")
}

/** The fields of one object, each at the index it was registered under. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    /** The index of the field with this wire name, or null when the object has none. */
    public fun fieldIndex(serialName: String): Int? = fields.firstOrNull { it.serialName == serialName }?.index

    public class DslBuilder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = DslBuilder().apply(block).build()
        public operator fun invoke(block: DslBuilder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}
