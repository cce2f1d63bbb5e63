/*
 * Keeps a separate listener list for each TimedSample constant, with all access guarded by one
 * lock. dispatch delivers the value only to the AUDIO_MODE list; add and remove work on whichever
 * type is passed.
 */
package app.checker

class ListenerRegistry {
    /**
     * The init block fills this with an empty list for every enum constant, so a lookup never
     * returns null for a valid type.
     */
    private val listenersByType: MutableMap<TimedSample, MutableList<RegistryListener>> = HashMap<TimedSample, MutableList<RegistryListener>>()

    private val lock = Any()

    init {
        for (type in TimedSample.values()) {
            listenersByType.put(type, ArrayList())
        }
    }

    /**
     * Listeners run while the lock is held. If a listener adds or removes an AUDIO_MODE listener
     * from inside accept, it changes the list being iterated, and the ArrayList iterator throws
     * ConcurrentModificationException.
     */
    fun dispatch(value: Int) {
        synchronized(lock) {
            val listeners: MutableList<RegistryListener>? = listenersByType[TimedSample.AUDIO_MODE]

            if (listeners != null) {
                for (listener in listeners) {
                    listener.accept(value)
                }
            }
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per dispatch.
     */
    fun addListener(eventType: TimedSample, listener: RegistryListener) {
        synchronized(lock) {
            val listeners: MutableList<RegistryListener>? = listenersByType[eventType]

            if (listeners != null) {
                listeners.add(listener)
            }
        }
    }

    /**
     * Removes only the first matching entry, so one call undoes one add.
     */
    fun removeListener(eventType: TimedSample, listener: RegistryListener) {
        synchronized(lock) {
            val listeners: MutableList<RegistryListener>? = listenersByType[eventType]

            if (listeners != null) {
                listeners.remove(listener)
            }
        }
    }
}
