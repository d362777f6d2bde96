/*
 * One Robolectric test method drives a chain of screens. It first creates the app's own content
 * providers and resolves the launcher activity. It then loops at most twelve times: it builds each
 * activity through setup, lets the main looper run, saves a snapshot and takes the next intent the
 * app started. When no intent came, it taps a known advance button up to three times. The chain
 * ends when no intent comes, when the intent names no component, or after twelve screens. Files
 * are named by screen number and activity class, so a rerun overwrites earlier files.
 */
package ai.fenribex.obdandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (not a test of a job): run with the README's start command. Robolectric is the host: it creates the
 * manifest's application and its launcher activity, then follows the activities that the app's own intents start,
 * and writes a PNG and the texts of each screen under target/start/. Where the app waits for a user, it stops.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * A relative path, so output lands under the working directory the test runs from.
     */
    private static final File OUT = new File("target/start");

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + app.getClass().getName());
        // As the system does at a process start, the manifest's own content providers are created (the libraries'
        // start-up providers are left to the code that needs them).
        for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(
                app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            // Providers from androidx and com.google packages are skipped; every other declared
            // provider is created by class name with its authority.
            if (!provider.name.startsWith("androidx.") && !provider.name.startsWith("com.google.")) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class),
                        provider.authority);
            }
        }
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The manifest must declare a launcher activity for the app's package; without one,
        // launcher is null.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(next, 0);
        next.setClassName(app, launcher.activityInfo.name);
        for (int screen = 1; next != null && screen <= 12; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, postCreate, resume and visible, so the screen is laid out
            // before the snapshot.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            Activity activity = controller.get();
            idle(controller, 6000);
            snapshot(activity, screen + "-" + type.getSimpleName());
            // getNextStartedActivity removes the intent it returns, so the same intent is not
            // followed twice.
            next = shadowOf(app).getNextStartedActivity();
            // Where the screen waits for the user, the start taps its way on, as a user would.
            for (int tap = 1; next == null && tap <= 3 && click(activity, ADVANCE); tap++) {
                idle(controller, 1000);
                snapshot(activity, screen + "-" + type.getSimpleName() + "-" + tap);
                next = shadowOf(app).getNextStartedActivity();
            }
            // An intent with no component, such as an implicit view intent, names no class to
            // build, so the chain ends there.
            if (next != null && next.getComponent() == null) {
                System.out.println("hands to the system: " + next);
                next = null;
            }
        }
    }

    /** Lets the app's clock run; as the system does, an activity that finishes is destroyed. */
    static void idle(ActivityController<? extends Activity> controller, long millis) {
        // Time advances in 100 ms steps, each followed by a check for finish; for example, 6000 ms
        // gives 60 steps.
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                // The isDestroyed check keeps destroy from being driven twice in later steps.
                controller.pause().stop().destroy();
            }
        }
    }

    /** The buttons that move a user on: onboarding's next, help-us-grow's close. */
    private static final String[] ADVANCE = {"nextBtn", "closeBtn"};

    static boolean click(Activity activity, String[] idNames) {
        for (String name : idNames) {
            // getIdentifier looks the id up by name at run time and returns 0 when the app has no
            // such id, which the next line turns into no view.
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            View view = id == 0 ? null : activity.findViewById(id);
            // isShown requires the view and all its ancestors to be visible, so a hidden button is
            // passed over, and the first visible name in the array wins.
            if (view != null && view.isShown()) {
                view.performClick();
                return true;
            }
        }
        return false;
    }

    static void snapshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view may measure 0, and createBitmap rejects a zero width or
        // height, so each side is at least 1.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(OUT, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        try (PrintWriter txt = new PrintWriter(new File(OUT, name + ".txt"), "UTF-8")) {
            texts.forEach(txt::println);
        }
        System.out.println("screen " + name + ": " + texts);
    }

    static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; the walk is depth-first, with each parent before its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
