// Stand-in for the runtime library's JSON deserializer, on jackson-core's streaming parser: written from this
// project's callers, not the real library.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.math.RoundingMode

/** Reads one JSON document; nested documents read from the same one at the current position. */
public class JsonDeserializer(payload: ByteArray) : Deserializer, ElementIterator, EntryIterator, PrimitiveDeserializer {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private var hasPeeked = false

    /** The next token, left to be read. */
    private fun peek(): JsonToken? {
        if (!hasPeeked) {
            peeked = parser.nextToken()
            hasPeeked = true
        }
        return peeked
    }

    /** The next token, read; its text stays readable from the parser until the next peek. */
    private fun take(): JsonToken? = peek().also { hasPeeked = false }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = take()
        if (token == null || token !in tokens) throw IllegalStateException("expected ${tokens.joinToString()} but found $token")
        return token
    }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        return Fields(descriptor).block()
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
        expect(JsonToken.START_ARRAY)
        return block()
    }

    override fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        return block()
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeInstant(format: TimestampFormat): Instant {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val value = parser.decimalValue
        val seconds = value.setScale(0, RoundingMode.FLOOR)
        return Instant.fromEpochSeconds(seconds.toLong(), value.subtract(seconds).movePointRight(9).toInt())
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) { take(); false } else true

    override fun hasNextEntry(): Boolean = if (peek() == JsonToken.END_OBJECT) { take(); false } else true

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.text
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    /** The fields of one object, matched by wire name against its descriptor. */
    private inner class Fields(private val descriptor: SdkObjectDescriptor) : FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (true) {
                val token = take()
                if (token == null || token == JsonToken.END_OBJECT) return null
                if (token != JsonToken.FIELD_NAME) throw IllegalStateException("expected a field name but found $token")
                val name = parser.text
                // A field whose value is null is read as absent.
                if (peek() == JsonToken.VALUE_NULL) {
                    take()
                    continue
                }
                return descriptor.fieldIndex(name) ?: UNKNOWN_FIELD
            }
        }

        override fun skipValue() {
            val token = take()
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
        }
    }

    private companion object {
        /** Matches no registered descriptor (those are >= 0) nor an unregistered one (-1). */
        const val UNKNOWN_FIELD = -2
    }
}
