// Stand-in for the runtime library's JSON field trait: written from this project's callers, not the real library.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait

/** The name a field has in a JSON object. */
public class JsonSerialName(public val name: String) : FieldTrait
