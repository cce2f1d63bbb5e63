package app.ui.bridges

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import app.changepin.ViewModelFactoryAction
import app.ui.lambdas.KindedInvokeFunction0Alt

class OnFirstObserveLiveData<T : Any?>(
	val onStartFirstObserve: KindedInvokeFunction0Alt,
	val onRemoveAllObservers: ViewModelFactoryAction
) : MutableLiveData<T>() {

	/**
	 * hasActiveObservers() is checked before super is called, so it sees the observers as they were before this
	 * call.
	 */
	override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
		if (!hasActiveObservers()) {
			onStartFirstObserve()
		}
		super.observe(owner, observer)
	}

	/**
	 * Here the check runs after super.removeObserver, so it sees the observers that remain.
	 */
	override fun removeObserver(observer: Observer<in T>) {
		super.removeObserver(observer)
		if (!hasActiveObservers()) {
			onRemoveAllObservers()
		}
	}
}
