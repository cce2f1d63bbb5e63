package app.checker

class ListenerRegistry {
    private val listenersByType: MutableMap<TimedSample, MutableList<ValueCallback2>> = HashMap<TimedSample, MutableList<ValueCallback2>>()

    private val lock = Any()

    /**
     * Every enum value gets an empty list up front, so lookups by a TimedSample never return null
     * in practice.
     */
    init {
        for (type in TimedSample.values()) {
            listenersByType.put(type, ArrayList())
        }
    }

    /**
     * Only AUDIO_MODE listeners are notified, whatever the value. Callbacks run under the lock, so
     * a listener must not add or remove listeners while dispatching.
     */
    fun dispatch(value: Int) {
        synchronized(lock) {
            val listeners: MutableList<ValueCallback2>? = listenersByType[TimedSample.AUDIO_MODE]

            if (listeners != null) {
                for (listener in listeners) {
                    listener.accept(value)
                }
            }
        }
    }

    fun addListener(eventType: TimedSample, listener: ValueCallback2) {
        synchronized(lock) {
            val listeners: MutableList<ValueCallback2>? = listenersByType[eventType]

            if (listeners != null) {
                listeners.add(listener)
            }
        }
    }

    fun removeListener(eventType: TimedSample, listener: ValueCallback2) {
        synchronized(lock) {
            val listeners: MutableList<ValueCallback2>? = listenersByType[eventType]

            if (listeners != null) {
                listeners.remove(listener)
            }
        }
    }
}
