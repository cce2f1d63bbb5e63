package app.ui.bridges

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T : Any?> : MutableLiveData<T> {

    /**
     * A value given at construction raises pending, just as a later setValue() call does.
     */
    constructor(value: T) : super(value) {
        pending.set(true)
    }

    constructor() : super()

    @JvmField
    val pending = AtomicBoolean(false)

    /**
     * Each observer is wrapped in SingleShotObserver with this event. When hasActiveObservers() is true a warning
     * is logged, but the observer is still registered.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            val log = timber.log.Timber.Forest
            log.tag("SingleLiveEvent")
            log.w("Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, SingleShotObserver(this, observer))
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

}
