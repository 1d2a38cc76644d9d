// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit, not served): runs the command with the machine's
// ffmpeg binary (Debian's ffmpeg package) and reports its real return code and output. URLs in the
// command are mapped through com.brinedor.aimusic.utils.network.ServerAddress.
package com.arthenica.ffmpegkit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** One ffmpeg run: its arguments, what it wrote and, once ended, its return code. */
public final class FFmpegSession {

    private final long sessionId;
    @NonNull
    private final List<String> arguments;
    private final StringBuilder logs = new StringBuilder();
    @Nullable
    private volatile ReturnCode returnCode;

    FFmpegSession(long sessionId, @NonNull List<String> arguments) {
        this.sessionId = sessionId;
        this.arguments = arguments;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** Null while ffmpeg runs. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** Every line ffmpeg wrote so far. */
    @NonNull
    public String getAllLogsAsString() {
        synchronized (logs) {
            return logs.toString();
        }
    }

    void addLog(@NonNull String line) {
        synchronized (logs) {
            logs.append(line).append('\n');
        }
    }

    void end(@NonNull ReturnCode code) {
        returnCode = code;
    }

    @NonNull
    List<String> getArguments() {
        return arguments;
    }
}
