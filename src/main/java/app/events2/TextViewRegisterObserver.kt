/*
 * Collects edits from every registered text view and emits each as one TextChangeData through the
 * inherited, limit-checked accept. On creation it adds itself to the registry's pending list and
 * attaches a watcher to each view already known, all under the registry's monitor. An edit is
 * emitted only once both its before half (pendingChange) and its after half (readyToEmit) have
 * arrived; then the record is replaced and both flags reset.
 */
package app.events2

import android.os.Build
import android.text.TextWatcher
import android.widget.TextView
import app.checker.TextViewData
import app.checker.TextViewRef
import app.checker.TextViewRegisterParams
import app.checker.TextViewRegistry
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class TextViewRegisterObserver(
    private val textViewRegister: TextViewRegistry,
    private val textViewRegisterMonitor: Any,
    limit: Long,
    consumeStrategy: TextChangeEventCollector
) : EventCollector<TextChangeData>(limit, consumeStrategy) {

    private var pendingChange = false
    var readyToEmit = false
    val dataLock = Any()
    private val lock2 = Any()
    /**
     * Weak keys let a watched view still be collected; lock2 guards the map.
     */
    private val watchers = WeakHashMap<TextView, TextWatcher>()
    var currentData = TextChangeData(TextViewData())

    init {
        synchronized(textViewRegisterMonitor) {
            textViewRegister.pending.add(this)
            textViewRegister.viewParams.forEach { (textView, registerParams) ->
                registerTextView(textView, registerParams)
            }
        }
    }

    fun registerTextView(textView: TextView, registerParams: TextViewRegisterParams) {
        val textViewRef = TextViewRef().apply { this.view = WeakReference(textView) }
        val textWatcher = TextChangeWatcher(textViewRef, this)
        textView.addTextChangedListener(textWatcher)
        synchronized(lock2) { watchers.put(textView, textWatcher) }
    }

    fun updateTextState(
        data: TextViewRef,
        maskedTextBefore: String?,
        textRemoved: String?
    ) {
        synchronized(dataLock) {
            // The view sits behind a weak reference: once it is gone, viewId and hasSelection
            // become null.
            currentData.textViewData?.viewId = data.view.get()?.id
            // Below API 23 the class name is left untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                currentData.textViewData?.accessibilityClassname = data.view.get()?.accessibilityClassName?.toString()
            }
            currentData.textViewData?.hasSelection = data.view.get()?.hasSelection()
            currentData.textBefore = maskedTextBefore
            currentData.charactersRemoved = textRemoved
            pendingChange = true
            flushIfReady()
        }
    }

    /**
     * Callers must hold dataLock; both callers shown do.
     */
    fun flushIfReady() {
        if (pendingChange && readyToEmit) {
            this.accept(currentData)
            // A fresh record keeps this edit's fields out of the next one.
            currentData = TextChangeData(TextViewData())
            pendingChange = false
            readyToEmit = false
        }
    }
}
