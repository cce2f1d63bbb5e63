/*
 * Gets the TouchIdViewModel scoped to the given fragment through its viewModelFactory.
 * ViewModelProvider returns the existing instance on later calls for as long as the fragment's
 * store lives.
 */
package app.faceid.di

import androidx.lifecycle.ViewModelProvider
import ru.briverio.login.presentation.faceId.TouchIdFragment
import ru.briverio.login.presentation.faceId.TouchIdViewModel

class TouchIdViewModelInitializer(val fragment: TouchIdFragment) : (() -> Any) {

    override fun invoke(): Any {
        val viewModelFactory = fragment.viewModelFactory
        return ViewModelProvider(fragment, viewModelFactory).get(TouchIdViewModel::class.java)
    }
}
