package ru.briverio.profile.settings.presentation

import app.ui.bridges.BaseViewModel

/** The view model of the settings' success screen: the screen reads nothing from it. */
class SuccessSettingsViewModel : BaseViewModel()
