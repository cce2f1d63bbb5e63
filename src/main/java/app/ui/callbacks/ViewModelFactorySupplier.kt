package app.ui.callbacks

import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment

class ViewModelFactorySupplier(val factory: ConfirmEmailFragment) : Function0<Any?> {
    /** Returns the fragment's view model factory. */
    override fun invoke(): Any? {
        // The property is read on every call, so this returns whatever the fragment holds at that
        // moment.
        return factory.viewModelFactory
    }
}
