package ru.briverio.service.stretch.presentation

import androidx.lifecycle.ViewModel

/** The view model the stretch documents page shares with the other screens of the stretch graph. */
class StretchDocsInfoViewModel : ViewModel()
