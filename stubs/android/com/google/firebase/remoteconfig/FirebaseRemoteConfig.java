// Stand-in for Firebase Remote Config's client (its servers can't be had here). It fetches the
// values from the stand-in hospital server's /stub/remoteconfig, under the address that the
// system property hmis.ip gives (the same setting as ServiceUrl.ip), and keeps them in memory.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> activated = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches the values and makes them the active ones; the result is true when they changed. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(Executors.newSingleThreadExecutor(), () -> {
            String base = System.getProperty("hmis.ip", "https://portal.example/");
            HttpURLConnection c = (HttpURLConnection) new URL(base + "stub/remoteconfig").openConnection();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(out);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            Map<String, String> fetched = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, json.getString(key));
            }
            synchronized (activated) {
                boolean changed = !fetched.equals(activated);
                activated.clear();
                activated.putAll(fetched);
                return changed;
            }
        });
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (activated) {
            return new FirebaseRemoteConfigValue(activated.get(key));
        }
    }
}
