/*
 * Wraps an optional SessionNetwork under the JSON key "object", which may be null.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.core.entity.SessionNetwork

@JsonClass(generateAdapter = true)
public class Children(
    @Json(name = "object") public val sessionNetwork: SessionNetwork?
)
