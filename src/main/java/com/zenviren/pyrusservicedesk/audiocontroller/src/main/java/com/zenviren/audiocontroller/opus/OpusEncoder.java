/*
 * Wraps a native Opus encoder loaded from the pyrusservicedeskopus library when the class is first
 * used. Every native return code passes through OpusErrors.check before it is used or returned.
 */
package com.zenviren.pyrusservicedesk.audiocontroller.src.main.java.com.zenviren.audiocontroller.opus;

import codec.OpusErrors;

public class OpusEncoder {
    static {
        System.loadLibrary("pyrusservicedeskopus");
    }

    private native int nativeEncodeShorts(short[] in_data, int size, byte[] out_data);

    private native int nativeInitEncoder(int sampleRate, int channels, int mode);

    private native int nativeSetBitrate(int bitrate);

    public final int encodeShorts(short[] in_data, byte[] out_data) {
        // A fixed size of 640 is sent on every call rather than in_data's length. The value
        // returned is the native result after it passes the check.
        int sizeEncoded = nativeEncodeShorts(in_data,640, out_data);
        OpusErrors.check(sizeEncoded);
        return sizeEncoded;
    }

    public final void initEncoder() {
        // Settings are fixed at 16000 Hz and one channel.
        OpusErrors.check(nativeInitEncoder(16000, 1, 2048));
    }

    public final void setBitrate(){
        OpusErrors.check(nativeSetBitrate(16000));
    }
}
