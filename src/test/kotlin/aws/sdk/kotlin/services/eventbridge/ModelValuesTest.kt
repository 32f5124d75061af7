package aws.sdk.kotlin.services.eventbridge

import aws.sdk.kotlin.services.eventbridge.model.Condition
import aws.sdk.kotlin.services.eventbridge.model.ConnectionState
import aws.sdk.kotlin.services.eventbridge.model.Target
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

/** J21: model values built with the DSL, copied, compared; required members; enum values. */
class ModelValuesTest {
    @Test
    fun `a target built with the DSL copies and compares by value`() {
        val target = Target {
            id = "audit"
            arn = "arn:aws:sqs:eu-west-1:123456789012:audit"
            inputTransformer {
                inputPathsMap = mapOf("id" to "$.detail.id")
                inputTemplate = "{\"order\": <id>}"
            }
        }
        val same = target.copy()
        val changed = target.copy { id = "billing" }

        assertEquals(target, same)
        assertEquals(target.hashCode(), same.hashCode())
        assertNotEquals(target, changed)
        assertEquals("billing", changed.id)
        assertEquals(target.inputTransformer, changed.inputTransformer)
        assertEquals("{\"order\": <id>}", target.inputTransformer?.inputTemplate)
    }

    @Test
    fun `a condition without key fails naming key`() {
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
        assertEquals(ConnectionState.SdkUnknown("authorized"), ConnectionState.fromValue("authorized"))
    }
}
