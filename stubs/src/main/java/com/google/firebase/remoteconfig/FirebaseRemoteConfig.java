// Stand-in for Firebase Remote Config (not served here): defaults come from the app's defaults XML; fetchAndActivate reads the "server" values from the java.util.Properties file named by the system property firebase.remoteconfig.file.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> activated = new HashMap<>();

    /**
     * Unlike the real FirebaseRemoteConfig.getInstance, which throws IllegalStateException when
     * the default FirebaseApp is not initialized, this stub creates its instance without that
     * check; here only setDefaultsAsync needs FirebaseApp.
     */
    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Reads <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("entry")) {
                    key = null;
                    value = "";
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("entry") && key != null) {
                    parsed.put(key, value);
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults = parsed;
        return Tasks.forResult(null);
    }

    /**
     * The settings are ignored here, so a minimum fetch interval or a fetch timeout has no effect,
     * unlike the real class, which applies them to later fetches.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Completes on the main looper: true when the fetched values differ from the active ones. */
    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String file = System.getProperty("firebase.remoteconfig.file");
                if (file == null) {
                    source.setException(new Exception("Fetch failed: system property firebase.remoteconfig.file is not set"));
                    return;
                }
                Properties properties = new Properties();
                try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    properties.load(reader);
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
                Map<String, String> fetched = new HashMap<>();
                for (String name : properties.stringPropertyNames()) {
                    fetched.put(name, properties.getProperty(name));
                }
                boolean changed = !fetched.equals(activated);
                activated = fetched;
                source.setResult(changed);
            }
        });
        return source.getTask();
    }

    public String getString(String key) {
        if (activated.containsKey(key)) {
            return activated.get(key);
        }
        if (defaults.containsKey(key)) {
            return defaults.get(key);
        }
        return "";
    }

    public boolean getBoolean(String key) {
        return TRUE_PATTERN.matcher(getString(key)).matches();
    }
}
