/*
 * Builds a MetaInfo payload from a list of form fields and hands it to the subclass's
 * sendMetaInfoRequest. Any failure reason comes back wrapped in ErrorResult.ReasonFailure.
 */
package app.home.usecase

import app.tabs.FormField
import core.result.Either
import core.result.mapError
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.home.data.entity.MetaInfo

abstract class BaseHomeDetailsUseCase {
    suspend fun updateHomeMetaInfoProductRequest(
        list: List<FormField>,
        productId: Int,
        providerId: Int
    ): Either<*, *> {
        // Collect the filled-in field values keyed by field id
        val metaInfoMap = mutableMapOf<String, String>()
        // Only text inputs that have a value and spinners that have a selection add an entry. All
        // other field types are skipped, and a later field with the same id overwrites an earlier
        // one.
        list.forEach { field ->
            when (field) {
                is FormField.InputTextField -> field.value?.let {
                    metaInfoMap[field.id] = it
                }

                is FormField.SpinnerField -> field.selectedPaymentType?.let {
                    metaInfoMap[field.id] = it.value
                }

                else -> Unit
            }
        }
        val metaInfo = MetaInfo(providerId, metaInfoMap)
        val metaInfoResult = sendMetaInfoRequest(productId, metaInfo)
        // A success value passes through unchanged; only the error side is rewrapped.
        return metaInfoResult.mapError { error -> ErrorResult.ReasonFailure(error) }
    }

    abstract suspend fun sendMetaInfoRequest(
        productId: Int,
        metaInfo: MetaInfo,
    ): Either<ErrorReason, *>
}
