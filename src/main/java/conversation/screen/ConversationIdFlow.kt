/*
 * Maps each screen state from the state flow to its conversation id, skipping states without one;
 * since a state flow never completes, collection runs until cancelled.
 */
package conversation.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ConversationIdFlow(
  private val upstream: MutableStateFlow<ConversationScreenState>,
) : Flow<String> {

  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(ConversationIdCollector(collector))
  }

  internal class ConversationIdCollector(
    private val collector: FlowCollector<String>,
  ) : FlowCollector<ConversationScreenState> {

    override suspend fun emit(value: ConversationScreenState) {
      value.conversation?.id?.let { collector.emit(it) }
    }

  }
}
