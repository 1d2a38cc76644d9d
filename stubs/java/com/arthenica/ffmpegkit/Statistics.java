// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit, not served): runs the command with the machine's
// ffmpeg binary (Debian's ffmpeg package) and reports its real return code and output. URLs in the
// command are mapped through com.brinedor.aimusic.utils.network.ServerAddress.
package com.arthenica.ffmpegkit;

import androidx.annotation.NonNull;

/** One progress report of ffmpeg ("size=... time=... bitrate=... speed=..."). */
public final class Statistics {

    private final long sessionId;
    /**
     * Kept as text, as ffmpeg prints it; ffmpeg-kit's Statistics holds numbers instead.
     */
    @NonNull
    private final String time;
    @NonNull
    private final String size;
    @NonNull
    private final String bitrate;
    @NonNull
    private final String speed;

    public Statistics(long sessionId, @NonNull String time, @NonNull String size, @NonNull String bitrate, @NonNull String speed) {
        this.sessionId = sessionId;
        this.time = time;
        this.size = size;
        this.bitrate = bitrate;
        this.speed = speed;
    }

    @NonNull
    @Override
    public String toString() {
        return "Statistics{sessionId=" + sessionId + ", time=" + time + ", size=" + size + ", bitrate=" + bitrate
                + ", speed=" + speed + "}";
    }
}
