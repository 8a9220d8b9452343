/*
 * Checks the rules the jobs rest on: Load and Reset rewriting state.dat, unlockNextChapter moving
 * only from the newest chapter, a reset request clearing story state, and ChapterSelection listing
 * every chapter up to the unlocked one.
 */
package jalvevel.marc.com.storyapp;

import org.junit.Test;

import java.nio.file.Files;
import java.util.Arrays;

import jalvevel.marc.com.storyapp.points.misc.ChapterSelection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules of the saved chapter, the unlocking and the reset that the jobs rest on. */
public class RulesTest extends Screens {

    @Test
    public void loadCreatesAMissingSaveHoldingOneAndTheLastIntegerWins() throws Exception {
        Persist.currentUnlockedChapter = 3;
        open(MainActivity.class);
        go("Data Manager", "Load", "Yes");
        // A missing file loads as chapter 1 and is written with "1", overriding the 3 set in
        // memory.
        assertEquals("1", saved());
        assertEquals("Currently on chapter: 1", toast());
        // With two integers on two lines, the last one, 4, is the one loaded.
        Files.write(saveFile().toPath(), "2\n4".getBytes());
        go("Load", "Yes");
        assertEquals("Currently on chapter: 4", toast());
    }

    @Test
    public void resetSavesChapterOne() throws Exception {
        Persist.currentUnlockedChapter = 3;
        open(MainActivity.class);
        go("Data Manager", "Reset", "Yes");
        assertEquals("1", saved());
        assertEquals("Currently on chapter: 1", toast());
    }

    @Test
    public void onlyFinishingTheNewestUnlockedChapterMovesItOn() {
        Persist.currentUnlockedChapter = 3;
        // Finishing chapter 1 while 3 is unlocked leaves 3, and only finishing 3 moves it to 4.
        Persist.unlockNextChapter(1);
        assertEquals(Integer.valueOf(3), Persist.currentUnlockedChapter);
        Persist.unlockNextChapter(3);
        assertEquals(Integer.valueOf(4), Persist.currentUnlockedChapter);
    }

    @Test
    public void aResetRequestClearsTheStoryOnceAndKeepsTheUnlockedChapter() throws Exception {
        Persist.currentUnlockedChapter = 3;
        Persist.smash = true;
        Persist.addItem(new Item("Glass", "A shard"));
        open(ChapterSelection.class);
        // Opening ChapterSelection alone leaves the story flags as they were.
        assertTrue(Persist.smash);
        Persist.reset = true;
        // With reset set, MainActivity clears the flags and inventory, clears reset itself, and
        // keeps the unlocked chapter.
        open(MainActivity.class);
        assertFalse(Persist.smash);
        assertTrue(Persist.getInventory().isEmpty());
        assertFalse(Persist.reset);
        assertEquals(Integer.valueOf(3), Persist.currentUnlockedChapter);
    }

    @Test
    public void chapterSelectionRevealsEveryChapterFromTheUnlockedOneDown() throws Exception {
        Persist.currentUnlockedChapter = 4;
        open(ChapterSelection.class);
        assertEquals(Arrays.asList("Chapter One", "Chapter Two", "Chapter Three", "Chapter Four", "Back"), app.buttons());
    }
}
