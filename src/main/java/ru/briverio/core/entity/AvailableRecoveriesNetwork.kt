/*
 * Moshi model holding the required list of recoveries found under the available_recoveries key.
 */
package ru.briverio.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import core.result.Recovery

@JsonClass(generateAdapter = true)
class AvailableRecoveriesNetwork(
    @Json(name = "available_recoveries") val availableRecoveries: List<Recovery>
)
