/*
 * Checks which screens a launcher start of the app opens, using real activities under Robolectric.
 * open builds each screen and records its controller, so closeScreens can destroy everything
 * afterwards. The next screen is read from the application shadow's started-activity queue.
 * nextStart polls that queue while pumping the main looper in real time, because the splash only
 * moves on once the remote config's answer or its own fallback timer reaches the main thread. The
 * first two tests assert or set the onboarding flag in the application's preferences before
 * opening the splash, since that flag picks onboarding or home.
 */
package ai.fenribex.obdandroid.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenribex.obdandroid.core.MyApplication;
import ai.fenribex.obdandroid.features.R;
import ai.fenribex.obdandroid.features.helpusgrow.HelpUsGrowActivity;
import ai.fenribex.obdandroid.features.home.MainActivity;
import ai.fenribex.obdandroid.features.onboard.OnBoardingActivity;
import ai.fenribex.obdandroid.features.splash.SplashActivity;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;
import co.solvaza.library.managers.AppManager;
import co.solvaza.library.managers.SplashReadyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start of the app from its launcher: SplashActivity waits for the remote config (posted as
 * SplashReadyEvent by MyApplication's start-up fetch) and opens onboarding on a first start, home
 * once onboarding is done.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The app's MyApplication, whose preferences hold the onboarding flag that the tests read and
     * set.
     */
    private final MyApplication app = ApplicationProvider.getApplicationContext();
    /**
     * Holds every controller that open builds, so closeScreens can tear them all down whatever
     * point the test reached.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // AppManager's event bus outlives the test: screens left open would still listen to it.
        for (ActivityController<? extends Activity> controller : opened) {
            // Only screens still alive are paused, stopped and destroyed, in lifecycle order; a
            // splash that finished itself may already be gone.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    @Test
    public void firstStartShowsOnboardingThenHelpUsGrowThenHome() {
        // A first start needs the onboarding flag unset; this fails early if it is set.
        assertFalse(app.appSharePreference.isStopOB());
        Activity splash = open(SplashActivity.class, null);
        Intent next = nextStart();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The app reloads the remote config twice at start: still one screen opened.
        assertNull(shadowOf(app).getNextStartedActivity());

        Activity onboarding = open(OnBoardingActivity.class, next);
        ViewPager2 pages = onboarding.findViewById(R.id.viewPager);
        // Pages 0 and 1: each click moves the pager one page on and starts no screen, and one
        // second of idling lets the page change settle.
        for (int page = 0; page < 2; page++) {
            assertEquals(page, pages.getCurrentItem());
            onboarding.findViewById(R.id.nextBtn).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertNull(shadowOf(app).getNextStartedActivity());
        }
        assertEquals(2, pages.getCurrentItem());
        // On page 2 the same button leaves onboarding, and the flag is already set by the time the
        // next screen starts.
        onboarding.findViewById(R.id.nextBtn).performClick();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(HelpUsGrowActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(app.appSharePreference.isStopOB());

        Activity helpUsGrow = open(HelpUsGrowActivity.class, next);
        helpUsGrow.findViewById(R.id.closeBtn).performClick();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity home = open(MainActivity.class, next);
        // isShown also needs every parent to be visible, so this checks that home really displays
        // the connect button with its string.
        TextView connect = home.findViewById(R.id.btnMainConnect);
        assertNotNull(connect);
        assertTrue(connect.isShown());
        assertEquals(app.getString(R.string.connect), connect.getText().toString());
    }

    @Test
    public void startAfterOnboardingGoesStraightHome() {
        app.appSharePreference.setStopOB(true);
        open(SplashActivity.class, null);
        Intent next = nextStart();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Exactly one screen: the splash opens home and not onboarding as well.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void secondSplashReadyEventOpensNoSecondScreen() {
        // The splash listens for the event until it is destroyed; a second event while it is
        // still finishing must not open the next screen again.
        open(SplashActivity.class, null);
        assertNotNull(nextStart());
        // Posted by hand on AppManager's bus after nextStart has taken the first screen and idled
        // a further second.
        AppManager.INSTANCE.post(new SplashReadyEvent(false, true));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private Activity open(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        // One second of looper time lets work posted during creation run before the caller looks
        // at the screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return controller.get();
    }

    /**
     * The remote config answers on the main looper once the application's start-up coroutine has
     * asked for it; waits for that, or for the splash's own 5 s fallback timer.
     */
    private Intent nextStart() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Runs at most 600 rounds of 10 ms real sleep plus 100 ms of looper time. That is about 6
        // s real and 60 s on the looper, well past the splash's 5 s fallback, and the real sleep
        // gives the start-up coroutine's thread time to answer.
        for (int i = 0; i < 600 && next == null; i++) {
            sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(app).getNextStartedActivity();
        }
        // Neither the config's answer nor the timer opened a screen.
        assertNotNull(next);
        // Whatever further answers of the remote config arrive meanwhile are taken too.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return next;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag. Later sleeps then throw at once and are caught again,
            // so polling goes on without pausing.
            Thread.currentThread().interrupt();
        }
    }
}
