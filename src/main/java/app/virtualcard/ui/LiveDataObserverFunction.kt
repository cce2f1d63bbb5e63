/*
 * Forwards observed values into a MediatorLiveData. The Ref.BooleanRef is shared with whoever
 * created it, so setting it elsewhere drops the next value that arrives.
 */
package app.virtualcard.ui

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class LiveDataObserverFunction(
        @JvmField val liveData: MediatorLiveData<Any?>,
        @JvmField val changed: Ref.BooleanRef,
) : Function1<Any?, Unit> {
    // пока флаг установлен, одно значение пропускается
    override fun invoke(value: Any?) : Unit {
        if (changed.element) {
            changed.element = false
        } else {
            liveData.value = value
        }
    }
}
