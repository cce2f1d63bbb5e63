/*
 * Wraps a required RecoveryQuestionsNetwork found under the JSON key "object".
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecoveryQuizChildren(
    @Json(name = "object")
    val recoveryQuiz: RecoveryQuestionsNetwork
)
