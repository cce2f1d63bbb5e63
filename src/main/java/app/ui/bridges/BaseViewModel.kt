package app.ui.bridges

import androidx.lifecycle.ViewModel

/**
 * Common open base type for the screen view models.
 */
open class BaseViewModel : ViewModel()
