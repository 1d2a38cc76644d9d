// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit, not served): runs the command with the machine's
// ffmpeg binary (Debian's ffmpeg package) and reports its real return code and output. URLs in the
// command are mapped through com.brinedor.aimusic.utils.network.ServerAddress.
package com.arthenica.ffmpegkit;

import androidx.annotation.NonNull;

/** How an ffmpeg run ended: its exit code. */
public final class ReturnCode {

    public static final int SUCCESS = 0;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean isValueSuccess() {
        return value == SUCCESS;
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
