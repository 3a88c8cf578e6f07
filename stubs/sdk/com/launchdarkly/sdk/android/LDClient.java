/*
 * Stand-in for the LaunchDarkly Android client (com.launchdarkly:launchdarkly-android-client-sdk),
 * which no registry here serves. Written from the app's callers: only the members the app uses.
 *
 * No flag service is reached: flags are answered from a local settings file, a JSON object of flag
 * key to value in the app's files folder (FLAGS_FILE), else with the caller's default.
 */
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class LDClient implements Closeable {

    /**
     * The settings file, in the app's files folder, e.g. {"enable-message-inbox": true}.
     */
    public static final String FLAGS_FILE = "launchdarkly-flags.json";

    private final JSONObject flags;

    private LDClient(JSONObject flags) {
        this.flags = flags;
    }

    /**
     * Reads the flags for the context; startWaitSeconds is the time a real client waits for the
     * service, and a local file needs none.
     */
    public static LDClient init(Application application, LDConfig config, LDContext context,
                                int startWaitSeconds) {
        File file = new File(application.getFilesDir(), FLAGS_FILE);
        JSONObject flags = new JSONObject();
        if (file.isFile()) {
            try {
                flags = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                android.util.Log.w("LDClient", "Unreadable " + file + ", flags take their defaults", e);
            }
        }
        return new LDClient(flags);
    }

    /**
     * The flag's value from the settings file when it is a boolean there, else the default.
     */
    public boolean boolVariation(String flagKey, boolean defaultValue) {
        Object value = flags.opt(flagKey);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Override
    public void close() {
    }
}
