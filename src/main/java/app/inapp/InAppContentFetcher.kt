/*
 * Contract to fetch in-app content by id and type, cancellable per id.
 */
package app.inapp

import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppType

interface InAppContentFetcher {
    suspend fun fetchContent(id: String, type: InAppType): Boolean
    fun cancelFetching(id: String)
}
