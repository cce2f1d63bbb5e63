/*
 * Holds the suspension state for createConversation and calls that method again, with itself, when
 * it is resumed.
 */
package conversation.screen

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CreateConversationContinuation constructor(
    private val viewModel: ConversationScreenViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var savedViewModel: ConversationScreenViewModel? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result is stored whole rather than unwrapped, so a failure also reaches
        // createConversation through this field.
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so a label of 2 becomes -2147483646 and
        // the low bits are kept.
        label = label or Int.MIN_VALUE
        return viewModel.createConversation(this)
    }
}
