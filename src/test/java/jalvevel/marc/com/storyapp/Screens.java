/*
 * Base for the Robolectric tests: a Play to drive screens, and small readers for the story text,
 * toasts and the saved state.dat. Before each test, resetPersist ends any music, refreshes
 * Persist's stats, sets chapter 1 and drops the stored context, since Persist's static state would
 * otherwise carry over from one test to the next.
 */
package jalvevel.marc.com.storyapp;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What the tests share: a player (the start's Play) that opens screens and taps them, with
 * Persist's static game state reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

    /**
     * JUnit makes a new instance for each test, so every test gets its own Play with no screen.
     */
    final Play app = new Play();
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetPersist() {
        Persist.endMusic();
        Persist.refreshStats();
        Persist.currentUnlockedChapter = 1;
        Persist.context = null;
    }

    void open(Class<?> screen) throws Exception {
        app.open(new Intent(context, screen));
    }

    void go(String... labels) throws Exception {
        for (String label : labels) {
            // Stops at the first label not found, naming the screen it was missing from.
            assertTrue("'" + label + "' on " + app.screen.getClass().getSimpleName(), app.step(label));
        }
    }

    void assertScreen(Class<?> screen) {
        assertEquals(screen, app.screen.getClass());
    }

    String text() {
        return text(R.id.story_text);
    }

    String text(int viewId) {
        return ((TextView) app.screen.findViewById(viewId)).getText().toString();
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    File saveFile() {
        // The app's save file in its files dir, which the Load, Save and Reset tests read and
        // write.
        return new File(context.getFilesDir(), "state.dat");
    }

    String saved() throws Exception {
        return new String(Files.readAllBytes(saveFile().toPath()));
    }
}
