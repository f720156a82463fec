// Start command (see README): runs the app from its launcher activity under Robolectric with the stub score
// server up, follows SplashActivity to StartActivity and prints what the home screen shows, row by row.
package scorestub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchHome {

    @Test
    public void launch() throws Exception {
        Path data = Paths.get(System.getProperty("stub.data"));
        System.setProperty("firebase.remoteconfig.file", data.resolve("remote_config.properties").toString());
        StubScoreServer server = StubScoreServer.start(data.resolve("scores.json"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
            Activity splash = Robolectric.buildActivity(launcherClass, launcher).setup().get();
            System.out.println("launched " + launcherClass.getSimpleName());

            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) {
                throw new AssertionError("SplashActivity opened no screen");
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> homeClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity home = Robolectric.buildActivity(homeClass, next).setup().get();
            System.out.println("opened " + homeClass.getSimpleName());

            RecyclerView list = home.findViewById(home.getResources().getIdentifier("recycler_matches_view", "id", app.getPackageName()));
            for (int i = 0; i < 100 && (list.getAdapter() == null || list.getChildCount() == 0); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("home screen: " + String.join(" | ", texts(home.findViewById(android.R.id.content), false)));
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("row " + (i + 1) + ": " + String.join(" | ", texts(list.getChildAt(i), true)));
            }
        } finally {
            server.stop();
        }
    }

    /** Visible texts under a view, in layout order; outside rows it stops at the match list. */
    private static List<String> texts(View view, boolean inRow) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE || (!inRow && view instanceof RecyclerView)) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i), inRow));
            }
        }
        return out;
    }
}
