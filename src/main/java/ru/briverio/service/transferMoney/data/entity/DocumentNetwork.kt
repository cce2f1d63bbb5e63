/*
 * JSON model of a document entry: its kind, a title and a URL, all required.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonClass
import core.result.DocumentKind

@JsonClass(generateAdapter = true)
class DocumentNetwork(
    val kind: DocumentKind,
    val title: String,
    val url: String,
)
