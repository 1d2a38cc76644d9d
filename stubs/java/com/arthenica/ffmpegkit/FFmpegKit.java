// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit, not served): runs the command with the machine's
// ffmpeg binary (Debian's ffmpeg package) and reports its real return code and output. URLs in the
// command are mapped through com.brinedor.aimusic.utils.network.ServerAddress.
package com.arthenica.ffmpegkit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinedor.aimusic.utils.network.ServerAddress;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runs ffmpeg commands, one process each, on a background thread. */
public final class FFmpegKit {

    private static final AtomicLong SESSION_IDS = new AtomicLong();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg");
        thread.setDaemon(true);
        return thread;
    });
    private static final Pattern URL = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://.+");
    private static final Pattern PROGRESS = Pattern.compile(
            "size=\\s*(\\S+).*time=\\s*(\\S+).*bitrate=\\s*(\\S+).*speed=\\s*(\\S+)");

    private FFmpegKit() {
    }

    /**
     * Starts ffmpeg with the command's arguments and returns at once. Each line ffmpeg writes goes to
     * the log callback, each progress report to the statistics callback; when it exits, the complete
     * callback gets the session with its return code. All run on the ffmpeg thread.
     */
    @NonNull
    public static FFmpegSession executeAsync(@NonNull String command, @Nullable FFmpegSessionCompleteCallback completeCallback,
                                             @Nullable LogCallback logCallback, @Nullable StatisticsCallback statisticsCallback) {
        List<String> arguments = new ArrayList<>();
        for (String argument : parseArguments(command)) {
            arguments.add(URL.matcher(argument).matches() ? ServerAddress.INSTANCE.of(argument) : argument);
        }
        FFmpegSession session = new FFmpegSession(SESSION_IDS.incrementAndGet(), arguments);
        EXECUTOR.execute(() -> {
            session.end(new ReturnCode(run(session, logCallback, statisticsCallback)));
            if (completeCallback != null) completeCallback.apply(session);
        });
        return session;
    }

    private static int run(FFmpegSession session, @Nullable LogCallback logCallback, @Nullable StatisticsCallback statisticsCallback) {
        List<String> commandLine = new ArrayList<>();
        commandLine.add("ffmpeg");
        commandLine.add("-nostdin");
        commandLine.addAll(session.getArguments());
        try {
            Process process = new ProcessBuilder(commandLine).redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
            // ffmpeg ends its progress reports with a carriage return and other lines with a newline
            try (Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
                StringBuilder line = new StringBuilder();
                for (int c = reader.read(); c != -1; c = reader.read()) {
                    if (c == '\n' || c == '\r') {
                        if (line.length() > 0) report(session, line.toString(), logCallback, statisticsCallback);
                        line.setLength(0);
                    } else {
                        line.append((char) c);
                    }
                }
                if (line.length() > 0) report(session, line.toString(), logCallback, statisticsCallback);
            }
            return process.waitFor();
        } catch (IOException e) {
            report(session, "ffmpeg could not run: " + e.getMessage(), logCallback, null);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            report(session, "ffmpeg was interrupted", logCallback, null);
            // 255 is the value of ffmpeg-kit's ReturnCode.CANCEL.
            return 255;
        }
    }

    private static void report(FFmpegSession session, String line, @Nullable LogCallback logCallback,
                               @Nullable StatisticsCallback statisticsCallback) {
        Matcher progress = PROGRESS.matcher(line);
        if (progress.find()) {
            if (statisticsCallback != null) {
                statisticsCallback.apply(new Statistics(session.getSessionId(), progress.group(2), progress.group(1),
                        progress.group(3), progress.group(4)));
            }
            return;
        }
        session.addLog(line);
        if (logCallback != null) logCallback.apply(new Log(line));
    }

    /** Splits a command line on spaces, keeping text in single or double quotes together (quotes dropped). */
    static List<String> parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inArgument = false;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0;
                else current.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArgument = true;
            } else if (Character.isWhitespace(c)) {
                if (inArgument) arguments.add(current.toString());
                current.setLength(0);
                inArgument = false;
            } else {
                current.append(c);
                inArgument = true;
            }
        }
        if (inArgument) arguments.add(current.toString());
        return arguments;
    }
}
