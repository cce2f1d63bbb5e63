/*
 * Document kind and name, both non-null, mapped to JSON by a Moshi-generated adapter.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardDocumentType(val kind: String, val name: String)
