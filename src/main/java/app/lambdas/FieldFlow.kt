package app.lambdas

import core.result.TaggedValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel

/**
 * Re-emits each value of stateFlow. It is tagged with fieldName (the field's error text) when
 * validator rejects it, otherwise with null.
 */
class FieldFlow(
    private val stateFlow: MutableStateFlow<String>,
    private val viewModel: OldTransferMoneyViewModel,
    private val fieldName: String,
    private val validator: (String) -> Boolean
) : Flow<TaggedValue<String>> {
    class FieldFlowCollector(
        private val downstream: FlowCollector<TaggedValue<String>>,
        viewModel: OldTransferMoneyViewModel,
        private val fieldName: String,
        private val validator: (String) -> Boolean
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val taggedValue: TaggedValue<String>
            if (validator(value)) {
                taggedValue = TaggedValue(value, null)
            } else {
                // Invalid values still go downstream, tagged with the field's error text.
                taggedValue = TaggedValue(value, fieldName)
            }
            downstream.emit(taggedValue)
        }
    }

    override suspend fun collect(collector: FlowCollector<TaggedValue<String>>) {
        // Collecting a StateFlow never completes, so this suspends until it is cancelled. It
        // starts from the current value.
        stateFlow.collect(FieldFlowCollector(collector, viewModel, fieldName, validator))
    }
}
