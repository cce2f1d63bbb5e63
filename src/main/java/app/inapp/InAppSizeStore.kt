/*
 * Contract to record and look up sizes keyed by id and URL.
 */
package app.inapp

import cloud.galvenor.mobile_sdk.inapp.domain.models.Size

interface InAppSizeStore {
    fun addSize(id: String, url: String, width: Int, height: Int)
    fun getSizeByIdAndUrl(id: String, url: String): Size
}
