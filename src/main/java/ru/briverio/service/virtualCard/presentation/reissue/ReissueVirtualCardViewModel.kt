package ru.briverio.service.virtualCard.presentation.reissue

import androidx.lifecycle.ViewModel

/** The reissue screen's view model: the screen reads none of its members (its button goes on to the address step). */
class ReissueVirtualCardViewModel : ViewModel()
