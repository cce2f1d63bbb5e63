/*
 * Operation request bodies for the SDK; each exposes its operation name, and Operation adds string
 * data defaulting to an empty map.
 */
package app.galvenor

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase

sealed class GalvenorOperation(
        val operationName: String
) : OperationBodyRequestBase() {
        data class Operation(
                val operation: String,
                val data: Map<String, String> = emptyMap()
        ) : GalvenorOperation(
                operationName = operation
        )
}
