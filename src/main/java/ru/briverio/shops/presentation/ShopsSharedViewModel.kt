package ru.briverio.shops.presentation

import androidx.lifecycle.MutableLiveData
import app.ui.bridges.BaseViewModel

/** The shops tab's state shared by its screens (activity-scoped). */
class ShopsSharedViewModel(val tabState: MutableLiveData<ShopsTab>) : BaseViewModel() {

    enum class ShopsTab { LIST, MAP }
}
