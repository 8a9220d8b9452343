/*
 * Plays whole jobs through the shared Play, from the launcher, the main menu and the data manager
 * to the end of each chapter, the inventory popup and the story scroll. Each test starts from the
 * state that Screens resets and taps labels in the order a player would. It then checks the screen
 * reached, the buttons or rows, toasts, the saved state.dat, and the static music and chapter
 * fields in Persist. The chapter tests depend on the exact label sequence: a renamed or reordered
 * choice stops the chain at the first label that is missing, and go reports it with the screen's
 * name.
 */
package jalvevel.marc.com.storyapp;

import android.media.MediaPlayer;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

import jalvevel.marc.com.storyapp.points.chapterOne.IntroductionActivity;
import jalvevel.marc.com.storyapp.points.chapterThree.IntroductionActivityChapterThree;
import jalvevel.marc.com.storyapp.points.chapterTwo.IntroductionActivityChapterTwo;
import jalvevel.marc.com.storyapp.points.misc.About;
import jalvevel.marc.com.storyapp.points.misc.ChapterSelection;
import jalvevel.marc.com.storyapp.points.misc.Thanks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test a job, played through the screens as a player plays them. */
public class JobsTest extends Screens {

    @Test
    public void launcherOpensTheMainMenu() throws Exception {
        // The start uses the package manager's launch intent, so it also checks that the launcher
        // entry resolves to MainActivity.
        app.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertScreen(MainActivity.class);
        assertEquals(Arrays.asList("New Game", "About", "Data Manager", "Exit"), app.buttons());
        assertNotNull(((AppCompatActivity) app.screen).getSupportActionBar());
        // The main menu must have a support action bar and set the fade-in animation as its
        // pending enter transition.
        assertEquals(R.anim.abc_fade_in, shadowOf(app.screen).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void backAsksToQuitAndYesEndsTheAppAndItsMusic() throws Exception {
        open(MainActivity.class);
        // Music is started by hand, so the quit path has a player to end.
        Persist.startMusic(app.screen);
        go("back");
        assertEquals(context.getString(R.string.quit), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // Yes on the quit dialog must finish the screen and leave themeMusic null.
        go("Yes");
        assertTrue(app.screen.isFinishing());
        assertNull(Persist.themeMusic);
    }

    @Test
    public void exitEndsTheAppAtOnceAndEveryMusicStarted() throws Exception {
        open(IntroductionActivity.class);
        // Each open of the introduction starts a new player, and the first must be in END state
        // once the second has started.
        MediaPlayer first = Persist.themeMusic;
        open(IntroductionActivity.class);
        MediaPlayer second = Persist.themeMusic;
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        open(MainActivity.class);
        go("Exit");
        assertTrue(app.screen.isFinishing());
        // Exit ends the app with no confirmation, so no alert dialog exists in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        assertNull(Persist.themeMusic);
    }

    @Test
    public void newGameListsTheUnlockedChaptersAndUnwrittenOnesToast() throws Exception {
        open(MainActivity.class);
        go("New Game");
        assertScreen(ChapterSelection.class);
        // With chapter 1 unlocked, the selection shows only Chapter One and Back.
        assertEquals(Arrays.asList("Chapter One", "Back"), app.buttons());
        Persist.currentUnlockedChapter = 4;
        // Back on the selection raises a prompt that No dismisses. The Back button then returns to
        // the menu, and New Game rebuilds the list from chapter 4.
        go("back", "No", "Back", "New Game", "Chapter Four");
        // A chapter that is unlocked but unwritten answers with this toast and stays on the
        // selection.
        assertEquals("That chapter is still being created. Sorry! Come back later.", toast());
        go("Back");
        assertScreen(MainActivity.class);
    }

    @Test
    public void aboutShowsItsTextsAndGoesBack() throws Exception {
        open(MainActivity.class);
        go("About");
        assertScreen(About.class);
        // Each About text view is checked against its own string resource by id, since these views
        // are not the story_text.
        assertEquals(context.getString(R.string.about_top), text(R.id.about_top));
        assertEquals(context.getString(R.string.about_1), text(R.id.resource_1));
        assertEquals(context.getString(R.string.about_2), text(R.id.resource_2));
        go("Back");
        assertScreen(MainActivity.class);
    }

    @Test
    public void dataManagerSavesTheUnlockedChapter() throws Exception {
        Persist.currentUnlockedChapter = 2;
        open(MainActivity.class);
        go("Data Manager", "Save");
        // Save first asks for confirmation, using save_sub as the dialog's message.
        assertEquals(context.getString(R.string.save_sub), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        go("Yes");
        assertEquals("Currently on chapter: 2", toast());
        // Yes writes the unlocked chapter as bare text, so chapter 2 becomes the file content "2".
        assertEquals("2", saved());
        go("Back");
        assertScreen(MainActivity.class);
    }

    @Test
    public void chapterOneEndsByFightingWithTheGlassAndUnlocksChapterTwo() throws Exception {
        open(MainActivity.class);
        go("New Game", "Chapter One");
        assertScreen(IntroductionActivity.class);
        assertNotNull(Persist.themeMusic);
        // This label sequence is one route through chapter one; the Fight zombies row is checked
        // before it is tapped, so a changed route fails at that point.
        go("Smash", "Hospital", "Top Floor", "Leave", "Sneak to exit", "Open door");
        assertTrue(app.rows().contains("Fight zombies"));
        go("Fight zombies");
        assertEquals(context.getString(R.string.tenth_choice_glass), text());
        go("End");
        assertScreen(ChapterSelection.class);
        // End unlocks chapter 2 and returns to ChapterSelection, which then lists Chapter Two.
        assertEquals(Integer.valueOf(2), Persist.currentUnlockedChapter);
        assertTrue(app.buttons().contains("Chapter Two"));
    }

    @Test
    public void chapterTwoOnTheFarmEndsWithTheMolotovAndUnlocksChapterThree() throws Exception {
        Persist.currentUnlockedChapter = 2;
        open(MainActivity.class);
        go("New Game", "Chapter Two");
        assertScreen(IntroductionActivityChapterTwo.class);
        // Chapter two sets the farm drawable as the points layout's background, which is checked
        // by resource id.
        assertEquals(R.drawable.farm_sunscreen, shadowOf(app.screen.findViewById(R.id.activity_points).getBackground()).getCreatedFromResId());
        // Stand By appears twice because two screens in a row offer it.
        go("Offer to help", "Get out", "Defend farm", "Protect Parents", "Let her", "Stand By", "Stand By", "Leave", "Search camp");
        assertEquals(Arrays.asList("Throw molotov", "Stay in place", "Run for it"), app.rows());
        go("Throw molotov", "End");
        assertScreen(ChapterSelection.class);
        assertEquals(Integer.valueOf(3), Persist.currentUnlockedChapter);
        // Finishing the chapter unlocks 3 and leaves the inventory empty.
        assertTrue(Persist.getInventory().isEmpty());
    }

    @Test
    public void chapterThreeInTheForestEndsWithTheEscapeAndUnlocksChapterFour() throws Exception {
        Persist.currentUnlockedChapter = 3;
        open(MainActivity.class);
        go("New Game", "Chapter Three");
        assertScreen(IntroductionActivityChapterThree.class);
        assertEquals(R.drawable.forest, shadowOf(app.screen.findViewById(R.id.activity_points).getBackground()).getCreatedFromResId());
        // Opening chapter three shows this toast for the bolt cutters before any tap.
        assertEquals("Obtained bolt cutters", toast());
        go("Sneak", "East", "Fight him", "Follow", "Attack", "Sneak Attack", "South Door", "Stick together", "Basement", "Go back");
        assertEquals(context.getString(R.string.tenth_choice_escape), text());
        go("End");
        // The last chapter's End goes to Thanks, not to ChapterSelection.
        assertScreen(Thanks.class);
        assertEquals(context.getString(R.string.thanks), text());
        go("Return to main menu");
        assertScreen(MainActivity.class);
        // Back at the menu, karinJoined is false and chapter 4 is unlocked.
        assertFalse(Persist.karinJoined);
        assertEquals(Integer.valueOf(4), Persist.currentUnlockedChapter);
    }

    @Test
    public void inventoryListsTheItemsHeldAndDescribesOne() throws Exception {
        open(IntroductionActivity.class);
        go("Smash", "Inventory");
        // The popup lists each held item by name, with Cancel last.
        assertEquals(Arrays.asList("Glass", "Cancel"), Play.popupItems());
        go("Glass");
        // Tapping an item toasts its description.
        assertEquals("A shard of glass. It can be used as a weapon.", toast());
    }

    @Test
    public void scrollingTheStoryToItsEndShowsTheDoneIcon() throws Exception {
        open(IntroductionActivity.class);
        TextView story = app.screen.findViewById(R.id.story_text);
        // Index 0 is the left compound drawable, which is empty before the swipe and set once the
        // text has been scrolled to its end.
        assertNull(story.getCompoundDrawables()[0]);
        go("scroll");
        assertNotNull(story.getCompoundDrawables()[0]);
    }
}
