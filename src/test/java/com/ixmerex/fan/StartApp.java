package com.ixmerex.fan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ixmerex.fan.server.DataServer;
import com.ixmerex.fan.server.StatusVersionServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start command (mvn -B test -Pstart): starts the stand-in status and version servers on a data
 * file (-Dstart.data=..., default stubs/data/status-version.json), launches the app from the
 * launcher activity of its manifest as Android would, and prints what each screen shows (visible
 * texts and view ids), following each activity that is started.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the stand-in servers and points both placeholder hosts at them (the README's setting). */
    public static StatusVersionServer startServers(Path dataFile) throws Exception {
        StatusVersionServer server = StatusVersionServer.start(0, dataFile);
        System.setProperty("status.platform.example", server.baseUrl());
        System.setProperty("version.platform.example", server.baseUrl());
        return server;
    }

    /** Starts the stand-in data server and points its placeholder hosts (data, sign-in) at it. */
    public static DataServer startDataServer(Path dataFile) throws Exception {
        DataServer server = DataServer.start(0, dataFile);
        System.setProperty("data.platform.example", server.baseUrl());
        System.setProperty("accounts.platform.example", server.baseUrl());
        return server;
    }

    /** The launcher intent that Android builds from the manifest. */
    public static Intent launcherIntent() {
        Application app = ApplicationProvider.getApplicationContext();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper (where the server answers arrive) until the condition holds or time runs out. */
    public static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    public static Intent nextStartedActivity() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void start() throws Exception {
        Path data = Paths.get(System.getProperty("start.data", "stubs/data/status-version.json"));
        StatusVersionServer server = startServers(data);
        System.out.println("Stand-in status and version servers at " + server.baseUrl() + " serving " + data);
        DataServer dataServer = startDataServer(Paths.get(System.getProperty("start.fandata", "stubs/data/fan-data.json")));
        System.out.println("Stand-in data server at " + dataServer.baseUrl());
        try {
            Intent intent = launcherIntent();
            int shown = 0;
            while (intent != null) {
                Activity activity = start(intent);
                Intent[] next = new Intent[1];
                await(() -> (next[0] = nextStartedActivity()) != null, 5000);
                print(activity);
                List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Diagnostics");
                for (; shown < logs.size(); shown++) {
                    System.out.println("diagnostics: " + logs.get(shown).msg);
                }
                intent = next[0];
                if (intent != null) {
                    System.out.println("--> started " + intent);
                    if (intent.getComponent() == null) {
                        break;
                    }
                    try {
                        Class.forName(intent.getComponent().getClassName());
                    } catch (ClassNotFoundException e) {
                        System.out.println(intent.getComponent().getClassName() + " is not in the build yet.");
                        break;
                    }
                }
            }
        } finally {
            server.stop();
            dataServer.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println();
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : "") + " ==");
        if (activity.getTitle() != null) {
            System.out.println("title: " + activity.getTitle());
        }
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() == 0) {
            System.out.println("(no views)");
        } else {
            print(content, "");
        }
        System.out.println();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
