// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit, not served): runs the command with the machine's
// ffmpeg binary (Debian's ffmpeg package) and reports its real return code and output. URLs in the
// command are mapped through com.brinedor.aimusic.utils.network.ServerAddress.
package com.arthenica.ffmpegkit;

import androidx.annotation.NonNull;

/** One line ffmpeg wrote. */
public final class Log {

    @NonNull
    private final String message;

    public Log(@NonNull String message) {
        // Only the text; ffmpeg-kit's Log also holds a session id and level.
        this.message = message;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
