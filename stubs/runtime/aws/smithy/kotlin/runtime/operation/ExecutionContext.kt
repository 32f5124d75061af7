// Stand-in for the runtime library's operation context: written from this project's callers, not the real library.
package aws.smithy.kotlin.runtime.operation

/** The context one operation call runs in. */
public class ExecutionContext
