package ru.briverio.shops.presentation

import androidx.fragment.app.Fragment
import app.main.MainViewModel
import ru.briverio.common.MainActivity

/** The main screen's view model, as a tab screen of MainActivity reaches it. */
internal val Fragment.mainViewModel: MainViewModel
    get() = (requireActivity() as MainActivity).mainViewModel
