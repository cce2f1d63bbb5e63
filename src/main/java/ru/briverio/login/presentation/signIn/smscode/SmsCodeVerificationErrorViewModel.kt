package ru.briverio.login.presentation.signIn.smscode

import app.ui.bridges.BaseViewModel
import ru.briverio.core.utils.StringProvider

/** The view model of the SMS code error screen (nothing on it reads state yet). */
class SmsCodeVerificationErrorViewModel(private val stringResolver: StringProvider) : BaseViewModel()
