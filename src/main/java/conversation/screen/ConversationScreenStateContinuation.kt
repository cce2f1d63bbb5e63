/*
 * A suspending block that ignores its collector, emitting nothing, and only asks the view model to
 * handle a connection status change.
 */
package conversation.screen

import kotlinx.coroutines.flow.FlowCollector

internal class ConversationScreenStateContinuation(

  private val conversationScreenViewModel: ConversationScreenViewModel,

  ) : suspend (FlowCollector<ConversationScreenState>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<ConversationScreenState>) {
    conversationScreenViewModel.handleConnectionStatusChanged()
  }

}
