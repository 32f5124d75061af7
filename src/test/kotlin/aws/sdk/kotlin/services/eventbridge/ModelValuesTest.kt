/*
 * Checks the generated model classes without any service: DSL builders, copy and value equality, a
 * required member enforced at build time, enum lookup from wire strings, and the companion's
 * values list. The last test loads the model classes again in a new class loader for each case, so
 * it can choose which constant's class is initialized first.
 */
package aws.sdk.kotlin.services.eventbridge

import aws.sdk.kotlin.services.eventbridge.model.Condition
import aws.sdk.kotlin.services.eventbridge.model.ConnectionState
import aws.sdk.kotlin.services.eventbridge.model.Target
import java.net.URLClassLoader
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

/** J21: model values built with the DSL, copied, compared; required members; enum values. */
class ModelValuesTest {
    @Test
    fun `a target built with the DSL copies and compares by value`() {
        // Nested DSL blocks build the nested inputTransformer value in place.
        val target = Target {
            id = "audit"
            arn = "arn:aws:sqs:eu-west-1:123456789012:audit"
            inputTransformer {
                inputPathsMap = mapOf("id" to "$.detail.id")
                inputTemplate = "{\"order\": <id>}"
            }
        }
        // copy without a block gives an equal value; copy with a block changes only id, and the
        // nested members carry over unchanged.
        val same = target.copy()
        val changed = target.copy { id = "billing" }

        assertEquals(target, same)
        // Equal values must have equal hash codes, or maps and sets holding model values would
        // misbehave.
        assertEquals(target.hashCode(), same.hashCode())
        assertNotEquals(target, changed)
        assertEquals("billing", changed.id)
        assertEquals(target.inputTransformer, changed.inputTransformer)
        assertEquals("{\"order\": <id>}", target.inputTransformer?.inputTemplate)
    }

    @Test
    fun `a condition without key fails naming key`() {
        // Building a Condition without key throws IllegalArgumentException at build time, and its
        // message names the missing member.
        val failure = assertFailsWith<IllegalArgumentException> {
            Condition {
                type = "StringEquals"
                value = "o-1234567"
            }
        }
        assertTrue("key" in failure.message.orEmpty())
    }

    @Test
    fun `fromValue gives the known object or SdkUnknown`() {
        assertEquals(ConnectionState.Authorized, ConnectionState.fromValue("AUTHORIZED"))
        // fromValue is case-sensitive: the lower-case string does not match Authorized but is
        // wrapped in SdkUnknown, which compares by its string.
        assertEquals(ConnectionState.SdkUnknown("authorized"), ConnectionState.fromValue("authorized"))
    }

    @Test
    fun `values lists every known constant whichever constant is touched first`() {
        // The class path holds the model classes and the Kotlin standard library, located from
        // where each class was loaded; with the platform loader as parent, the copies the test has
        // already loaded are not reused.
        val classPath = arrayOf(ConnectionState::class.java, Unit::class.java).map { it.protectionDomain.codeSource.location }.toTypedArray()
        for ((type, first) in listOf("EndpointState" to "Creating", "ConnectionState" to "Deauthorizing", "ConnectionAuthorizationType" to "ApiKey")) {
            // A fresh loader per case starts class initialization from scratch, so the named
            // constant's class is the first class of that type to be initialized.
            URLClassLoader(classPath, ClassLoader.getPlatformClassLoader()).use { loader ->
                val name = "aws.sdk.kotlin.services.eventbridge.model.$type"
                // Initializes the constant's nested class and reads its INSTANCE before the
                // enclosing type or its companion is touched.
                val constant = Class.forName("$name\$$first", true, loader).getField("INSTANCE").get(null)
                val companion = Class.forName(name, true, loader).getField("Companion").get(null)
                val values = companion.javaClass.getMethod("values").invoke(companion) as List<*>
                // values must contain that constant and no null entry, whichever constant was
                // initialized first.
                assertTrue(null !in values && constant in values, "$type after $first: $values")
            }
        }
    }
}
