/*
 * Walks the app's start-up chain outside a test report. main runs the inner Run class through
 * JUnitCore so that the Robolectric runner supplies the Android environment. It then prints each
 * failure's trace and exits with 0 on success and 1 otherwise. Run creates the application and
 * takes the launcher intent from the package manager. It then repeatedly builds the named activity
 * and waits for the next one that activity starts, printing each screen reached.
 */
package fast.secure.light.screenmirroring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric (not a test): creates the application, launches the manifest's
 * launcher and follows the screens that open by themselves, printing each screen reached.
 */
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            // Created first so the process lifecycle is set up before any screen starts.
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (next != null) {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, next).setup().get();
                System.out.println("Screen: " + screen.getName());
                next = null;
                // Polls up to 300 times with 10 ms real sleeps, about three seconds in all,
                // because a screen may start the next one from background work or delayed tasks.
                for (int i = 0; i < 300 && next == null; i++) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(activity).getNextStartedActivity();
                }
                // An intent without a component points outside the app, so the walk prints it and
                // stops there.
                if (next != null && next.getComponent() == null) {
                    System.out.println("Leaves the app: " + next);
                    next = null;
                }
            }
        }
    }
}
