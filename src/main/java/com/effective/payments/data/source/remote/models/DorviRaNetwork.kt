/*
 * Response envelope whose only field, data, holds a DorviRaDataNetwork.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonClass as r_2

@r_2(generateAdapter = true)
class DorviRaNetwork(val data: DorviRaDataNetwork)
