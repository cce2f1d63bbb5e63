/*
 * Holds one integer term, sent as a JSON object with a single "term" key.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VirtualCardTermRequest(val term: Int)
