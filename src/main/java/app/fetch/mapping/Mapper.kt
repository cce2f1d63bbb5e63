/*
 * Declares a one-step conversion from an input value to an output, given the current fetch
 * context. The result may be null where the implementation cannot convert the input.
 */
package app.fetch.mapping

import request.FetchContext

interface Mapper<in T : Any, out V> {
    fun map(context: T, fetchContext: FetchContext): V?
}
