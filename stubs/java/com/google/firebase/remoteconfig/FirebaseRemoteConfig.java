// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, not served): a local
// key/value store. There is no Remote Config backend here, so a fetch brings nothing new and the
// values are the in-app defaults (setDefaultsAsync), read through typed getters.
package com.google.firebase.remoteconfig;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/** The app's Remote Config: its in-app defaults. A key without one reads as "", 0 or false. */
public final class FirebaseRemoteConfig {

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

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
     * Fetches and activates the config. With no backend to fetch from, nothing new is activated:
     * the task succeeds with false and the values stay as they were.
     */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Forgets the defaults and the settings (and would forget fetched values). */
    @NonNull
    public Task<Void> reset() {
        synchronized (this) {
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
        if (value == null || FALSE.matcher(value).matches()) return false;
        if (TRUE.matcher(value).matches()) return true;
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }

    public long getLong(@NonNull String key) {
        String value = valueOf(key);
        if (value == null || value.trim().isEmpty()) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    private synchronized String valueOf(String key) {
        return defaults.get(key);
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
