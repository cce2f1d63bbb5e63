/*
 * Unwraps a ModelHolder by returning its value field as is. The result may be null, and the fetch
 * context is not used.
 */
package app.fetch.mapping

import model.ModelHolder
import request.FetchContext

class ModelFieldMapper : Mapper<ModelHolder, Any?> {

    override fun map(value: ModelHolder, holder: FetchContext): Any? {
        return value.value
    }
}
