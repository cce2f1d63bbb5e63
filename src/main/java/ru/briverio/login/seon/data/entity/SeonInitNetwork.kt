/*
 * Holds the guid value read from or written to JSON by SeonInitNetworkJsonAdapter.
 */
package ru.briverio.login.seon.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SeonInitNetwork(val guid: String)
