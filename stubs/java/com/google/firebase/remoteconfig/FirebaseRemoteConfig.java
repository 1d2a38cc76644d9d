// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, not served): fetchAndActivate
// posts the backend's fetch (POST https://firebaseremoteconfig.googleapis.com/v1/projects/<project>/
// namespaces/firebase:fetch, answered {"entries": {...}, "state": ...}) to the address
// com.brinedor.aimusic.utils.network.ServerAddress gives for it (the stand-in server plays the backend)
// and activates the entries; the typed getters read activated values, then the in-app defaults
// (setDefaultsAsync). Without that setting there is no backend here: the fetch fails at once.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.brinedor.aimusic.utils.network.ServerAddress;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * The app's Remote Config: the values fetched and activated, else its in-app defaults. A key with
 * neither reads as "", 0 or false.
 */
public final class FirebaseRemoteConfig {

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static final String FETCH_URL = "https://firebaseremoteconfig.googleapis.com/v1/projects/%s/namespaces/firebase:fetch";
    private static final Executor FETCHES = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activated = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    @NonNull
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    /** The config of the default Firebase app. */
    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            // The stored settings are never read by fetchAndActivate, so every fetch here goes to
            // the server. The SDK instead skips a fetch made within the minimum fetch interval.
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /** Takes the defaults from a map; each value reads as its string form. */
    @NonNull
    public Task<Void> setDefaultsAsync(@NonNull Map<String, Object> defaultsMap) {
        synchronized (this) {
            defaults.clear();
            for (Map.Entry<String, Object> e : defaultsMap.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    /**
     * Takes the defaults from an XML resource of the app:
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}. The app's
     * resources are those of the default Firebase app's context; the task fails if there is none.
     */
    @NonNull
    public Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        try {
            Map<String, String> read = readDefaults(FirebaseApp.getInstance().getApplicationContext().getResources(), resourceId);
            synchronized (this) {
                defaults.clear();
                defaults.putAll(read);
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Fetches the config off the main thread and activates it: the task gives whether the activated
     * values changed. It fails when the fetch does (without the server setting, at once).
     */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        String url;
        try {
            String backend = String.format(FETCH_URL, FirebaseApp.getInstance().getOptions().getGcmSenderId());
            url = ServerAddress.INSTANCE.of(backend);
            if (url.equals(backend)) {
                throw new IOException("No Remote Config backend here (set " + ServerAddress.PROPERTY + ")");
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        FETCHES.execute(() -> {
            try {
                Map<String, String> fetched = fetch(url);
                boolean changed;
                synchronized (this) {
                    changed = !fetched.equals(activated);
                    activated.clear();
                    activated.putAll(fetched);
                }
                result.setResult(changed);
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    /** The backend's entries: {"entries": {key: value}, "state": "UPDATE" | "NO_TEMPLATE" | ...}. */
    private static Map<String, String> fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            Context context = FirebaseApp.getInstance().getApplicationContext();
            String body = new JSONObject().put("appId", FirebaseApp.getInstance().getOptions().getApplicationId())
                    .put("packageName", context.getPackageName()).toString();
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Remote Config fetch: HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) read.write(buffer, 0, n);
            }
            JSONObject entries = new JSONObject(read.toString("UTF-8")).optJSONObject("entries");
            Map<String, String> fetched = new HashMap<>();
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, entries.getString(key));
                }
            }
            return fetched;
        } finally {
            connection.disconnect();
        }
    }

    /** Forgets the activated values, the defaults and the settings. */
    @NonNull
    public Task<Void> reset() {
        synchronized (this) {
            activated.clear();
            defaults.clear();
            settings = new FirebaseRemoteConfigSettings.Builder().build();
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public String getString(@NonNull String key) {
        String value = valueOf(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(@NonNull String key) {
        String value = valueOf(key);
        // An activated value hides the default even when it is not a boolean. The SDK falls back
        // to the default in that case, and then to false.
        if (value == null || FALSE.matcher(value).matches()) return false;
        if (TRUE.matcher(value).matches()) return true;
        // Here a value outside both patterns throws. The SDK never throws from getBoolean: it
        // returns false.
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }

    public long getLong(@NonNull String key) {
        String value = valueOf(key);
        if (value == null || value.trim().isEmpty()) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            // An unparsable value throws here. The SDK tries the default instead and otherwise
            // returns 0 without throwing.
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    private synchronized String valueOf(String key) {
        String value = activated.get(key);
        return value != null ? value : defaults.get(key);
    }

    private static Map<String, String> readDefaults(Resources resources, int resourceId) throws Exception {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = resources.getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    switch (tag.toLowerCase(Locale.ROOT)) {
                        case "key":
                            key = parser.getText().trim();
                            break;
                        case "value":
                            value = parser.getText();
                            break;
                        default:
                            break;
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) read.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        }
        return read;
    }
}
