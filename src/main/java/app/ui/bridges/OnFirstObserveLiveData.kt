package app.ui.bridges

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.V_2
import app.changepin.ViewModelFactoryAction
import app.ui.lambdas.KindedInvokeFunction0Alt

class OnFirstObserveLiveData<T : Any?>(
	val onStartFirstObserve: KindedInvokeFunction0Alt,
	val onRemoveAllObservers: ViewModelFactoryAction
) : V_2<T>() {

	/**
	 * e() is checked before super is called, so it sees the observers as they were before this
	 * call.
	 */
	override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
		if (!e()) {
			onStartFirstObserve()
		}
		super.observe(owner, observer)
	}

	/**
	 * The same ordering applies here: the check runs before super.k removes anything.
	 */
	override fun k(observer: Observer<in T>) {
		if (!e()) {
			onRemoveAllObservers()
		}
		super.k(observer)
	}
}
