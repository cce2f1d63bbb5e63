package com.sytalor.library.internal;

import com.google.protobuf.MessageLite;

/**
 * A profiler task: RunImpl collects its data into a proto message, SerializeToProtoBinaryStream
 * writes that message out.
 */
public abstract class JavaTask {
    public abstract MessageLite RunImpl();

    public abstract byte[] SerializeToProtoBinaryStream(MessageLite result);
}
