package ru.briverio.login.presentation.signUpV2

/** The fragment result the sign-up e-mail confirmation leaves for the form: its request key and the e-mail's key. */
const val KEY_EMAIL_CONFIRMATON_REQUEST = "email_confirmation_request"
const val KEY_EMAIL_RESULT_MESSAGE = "email_result_message"
