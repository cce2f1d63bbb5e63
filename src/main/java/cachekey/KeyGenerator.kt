/*
 * Turns data of type T, with its fetch context, into a nullable cache key.
 */
package cachekey

import fetch.FetchContext

interface KeyGenerator<T: Any> {

    fun key(data: T, fetchContext: FetchContext): String?

}
