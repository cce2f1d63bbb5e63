package ui.binding

import ru.briverio.service.main.presentation.ServicesFragment

/** A confirmation dialog's button action on the services screen: it leaves the screen. */
class DialogAction(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        (target as ServicesFragment).exit()
    }
}
