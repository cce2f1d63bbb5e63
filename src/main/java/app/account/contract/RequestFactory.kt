package app.account.contract

import okhttp3.Call
import okhttp3.Request as RequestParams

/**
 * The single place where RequestParams become Network2 calls.
 */
interface RequestFactory {
    /**
     * Creates a Call.
     *
     * @param params RequestParams to create the call from
     * @return a newly created Call
     */
    fun create(params: RequestParams): Call
}
