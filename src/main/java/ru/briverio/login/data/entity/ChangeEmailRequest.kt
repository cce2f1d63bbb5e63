package ru.briverio.login.data.entity

import moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeEmailRequest(val email: String)
