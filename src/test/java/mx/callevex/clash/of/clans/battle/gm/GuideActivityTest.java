/*
 * Robolectric tests that launch GuideActivity and the five screen activities and check what they
 * show, start and log. The assertions read Android log messages captured by ShadowLog under the
 * "YandexMetrica" and "Appodeal" tags, so they depend on the exact text those classes write.
 * BUTTONS and SCREENS are parallel: the button at an index should open the screen at the same
 * index.
 */
package mx.callevex.clash.of.clans.battle.gm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    /**
     * Order matters: BUTTONS[i] pairs with SCREENS[i] and is expected to read "Screen " followed
     * by i + 1.
     */
    private static final int[] BUTTONS = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
    private static final Class<?>[] SCREENS = {Cl1.class, Cl2.class, Cl3.class, Cl4.class, Cl5.class};

    /**
     * Keeps only the message text, in logged order, so tests compare whole ordered lists.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest rather than being named, so the test fails if
        // another activity becomes the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity guide = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(GuideActivity.class, launcher);
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = guide.findViewById(BUTTONS[i]);
            System.out.println("Button: " + button.getText());
            assertEquals("Screen " + (i + 1), button.getText().toString());
        }
        // There is one entry because YandexMetrica logs only on a resume after a key has been
        // activated, and only one activity resumed.
        assertEquals(List.of("GuideActivity resumed YOUR_YANDEX_METRICA_API_KEY"), logs("YandexMetrica"));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // Starting an activity that the manifest does not declare now throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        for (int i = 0; i < BUTTONS.length; i++) {
            guide.findViewById(BUTTONS[i]).performClick();
            assertEquals(SCREENS[i].getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        }
        // The listener gets a view that is none of the buttons, so it should start nothing.
        shadowOf(guide.findViewById(R.id.button)).getOnClickListener().onClick(new View(guide));
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void guideShowsAnAdOnEverySecondResume() {
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        assertEquals(List.of(), logs("Appodeal"));
        // Setup already resumed once with no ad logs, so this second resume is the first to
        // initialize and show.
        guide.pause().resume();
        assertEquals(List.of("initialize 1", "show 1"), logs("Appodeal"));
        guide.pause().resume();
        // Neither the third resume nor the recreated activity's resume adds any Appodeal entry.
        guide.recreate();
        assertEquals(List.of("initialize 1", "show 1"), logs("Appodeal"));
    }

    @Test
    public void screensShowTheirAdWhenTheyOpen() {
        // The ad type passed by each screen, in SCREENS order.
        int[] types = {128, 1, 128, 1, 128};
        for (int i = 0; i < SCREENS.length; i++) {
            // Clearing the log for each screen keeps only that screen's entries.
            ShadowLog.clear();
            Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class)).setup();
            int t = types[i];
            assertEquals(List.of("initialize " + t, "show " + t, "onResume " + t), logs("Appodeal"));
            // Shown dialogs are not cleared, so the count grows by one per screen. Appodeal.show
            // opens a dialog only when that type was initialized first.
            assertEquals(i + 1, ShadowDialog.getShownDialogs().size());
        }
    }
}
