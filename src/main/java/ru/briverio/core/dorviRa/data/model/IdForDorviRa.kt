package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.JsonClass

/**
 * Обёртка идентификатора смены.
 *
 * @param id Идентификатор смены.
 */
@JsonClass(generateAdapter = true)
class IdForDorviRa(val id: Int)
