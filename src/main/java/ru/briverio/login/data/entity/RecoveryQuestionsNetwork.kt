/*
 * Holds the single required "questions" object of a recovery response, mapped to
 * RecoveryQuizNetwork.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecoveryQuestionsNetwork(
        @Json(name = "questions")
        val questionsNetwork: RecoveryQuizNetwork
)
