/*
 * Request body holding a single integer, variant, serialised by a generated Moshi adapter.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonClass as r_2

@r_2(generateAdapter = true)
class DorviRaFinalizeRequest(val variant: Int)
