package app.events2

import com.google.protobuf.GeneratedMessageLite

/** Buffers samples as messages and hands them over as one event builder. */
interface SensorDataBuffer<T> {
    fun update(sample: T)

    fun hasSamples(): Boolean

    fun flush(): GeneratedMessageLite.Builder<*, *>
}
