/*
 * Holds the game's shared state in static fields: inventory, knowledge, karma, story flags,
 * chapter progress and the theme music player. Screens read and change these fields directly.
 * Chapter progress is saved as decimal text in a private file named state.dat, which is created
 * holding "1" if it is missing. Every file method depends on context having been set first, which
 * MainActivity.onCreate does.
 */
package jalvevel.marc.com.storyapp;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

public class Persist {

    /**
     * Shared between startMusic and endMusic. It is null whenever no music is playing.
     */
    public static MediaPlayer themeMusic;

    /**
     * Keyed by item name, and stays null until an item is added or stats are refreshed.
     */
    private static HashMap<String, Item> inventory;
    private static ArrayList<String> knowledge;
    private static Integer karma;
    public static boolean reset = false;
    public static boolean smash;
    public static boolean late;
    public static boolean infected;
    public static boolean woman;
    public static boolean hospitalBusCrash;
    public static boolean karinJoined;
    public static boolean savedBillsParents;
    public static Context context;
    public static boolean resumeMusic = true;
    public static boolean  sneakyChapterThreeStart;
    public static boolean stickTogetherFactory;
    /**
     * The highest chapter the player can open. It starts at 1 and is not changed by refreshStats.
     */
    public static Integer currentUnlockedChapter = 1;
    private static String fileName = "state.dat";
    public static String saveFileLocation;

    public static void endMusic() {
        if (themeMusic != null) {
            themeMusic.setLooping(false);
            themeMusic.pause();
            themeMusic.stop();
            themeMusic.release();
            // Clearing the field after release makes later endMusic calls do nothing.
            themeMusic = null;
        }


    }

    public static void wipeInventory() {

        inventory = new HashMap<>();

    }

    /**
     * Progress moves forward only when the chapter just finished is the highest unlocked one. For
     * example, with 2 unlocked, finishing 2 unlocks 3, while replaying chapter 1 leaves it at 2.
     */
    public static void unlockNextChapter(Integer chapterJustFinished) {
        if (chapterJustFinished == currentUnlockedChapter) {
            currentUnlockedChapter++;
        }
    }

    public static void addItem(Item item) {
        if (inventory == null) {
            inventory = new HashMap<>();
        }
        // Adding a second item with the same name replaces the first.
        inventory.put(item.getName(), item);

    }

    public static void removeItem(String itemName) {
        if (inventory == null) {
            inventory = new HashMap<>();
        }
        inventory.remove(itemName);
    }

    /**
     * When no inventory exists yet, a new empty map is returned but not stored, so anything put
     * into that map is not kept.
     */
    public static HashMap<String, Item> getInventory() {
        if (inventory == null) {
            return new HashMap<>();

        }
        return inventory;
    }

    public static ArrayList<String> getKnowledge() {
        return knowledge;
    }

    public static Integer getKarma() {
        return karma;
    }


    public static void startMusic(Context context) {
        // Ending the old player first keeps a single player running.
        endMusic();
        themeMusic = MediaPlayer.create(context, R.raw.atmosphere_drone001);
        themeMusic.start();
        themeMusic.setLooping(true);
    }

    /**
     * Sets up a fresh game: empty inventory and knowledge, zero karma, and every story flag false.
     * It leaves chapter progress and the music untouched.
     */
    public static void refreshStats() {
        inventory = new HashMap<>();
        knowledge = new ArrayList<>();
        karma = 0;
        smash = false;
        woman = false;
        karinJoined = false;
        reset = false;
        hospitalBusCrash = false;
        infected = false;
        late = false;
        savedBillsParents = false;
        sneakyChapterThreeStart = false;
        stickTogetherFactory = false;
    }

    public static ArrayList<String> getItemNames() {
        ArrayList<String> names = new ArrayList<>();
        for (Item item : inventory.values()) {

            names.add(item.getName());
        }
        return names;
    }

    /**
     * chapterNum must be decimal integer text, since it becomes both the file contents and the
     * parsed chapter number. MODE_PRIVATE replaces any earlier save.
     */
    public static void saveGameState(String chapterNum) {
        FileOutputStream outputStream;

        try {
            outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            outputStream.write(chapterNum.getBytes());
            // If the text is not a number, Integer.valueOf throws after the bytes are written, and
            // the catch below only prints the stack trace.
            currentUnlockedChapter = Integer.valueOf(chapterNum);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the save file, first creating it with "1" as its contents if it does not exist. That
     * way a first load finds chapter 1.
     */
    public static File getFile() {
        File savedGameFile = new File(context.getFilesDir(), fileName);
        if (!savedGameFile.exists()) {
            try {
                savedGameFile.createNewFile();

                FileOutputStream outputStream;

                try {
                    outputStream = context.openFileOutput(savedGameFile.getName(), Context.MODE_PRIVATE);
                    outputStream.write("1".getBytes());
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return savedGameFile;
    }

    public static void loadGameSave() {
        File savedGameFile = getFile();

        Scanner scanner = null;
        try {
            scanner = new Scanner(savedGameFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Reads every integer in the file, so the last one wins. If there are none,
        // currentUnlockedChapter keeps its current value.
        while (scanner.hasNextInt()) {
            currentUnlockedChapter = scanner.nextInt();
        }
        scanner.close();
    }

    /**
     * The file is not removed. Instead, saving "1" resets both the file and currentUnlockedChapter
     * to chapter 1.
     */
    public static void deleteGameSave() {
       saveGameState("1");
    }
}
