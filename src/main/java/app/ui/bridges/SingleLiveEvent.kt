package app.ui.bridges

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.V_2
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T : Any?> : V_2<T> {

    /**
     * A value given at construction raises pending, just as a later l() call does.
     */
    constructor(value: T) : super(value) {
        pending.set(true)
    }

    constructor() : super()

    val pending = AtomicBoolean(false)

    /**
     * Each observer is wrapped in SingleShotObserver with this event. When e() is true a warning
     * is logged, but the observer is still registered.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (e()) {
            val log = Zo.a_2.a
            log.l("SingleLiveEvent")
            log.k("Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, SingleShotObserver(this, observer))
    }

    override fun l(t: T) {
        pending.set(true)
        super.l(t)
    }

}
