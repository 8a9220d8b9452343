/*
 * Checks the story screens whose text or list rows depend on Persist's flags and inventory, and
 * the mistaken dialog, popup and intent taps that must leave state as it was. Each test sets
 * static Persist fields directly, opens a screen with open, reads the story text and rows through
 * the shared Play, and taps onward with go. Persist is static, so each later open in a test sees
 * every flag set earlier in that same test, while Screens resets the state before the next test.
 * Story text is compared against string resources, and row labels against literals.
 */
package jalvevel.marc.com.storyapp;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import jalvevel.marc.com.storyapp.points.chapterOne.IntroductionActivity;
import jalvevel.marc.com.storyapp.points.chapterOne.deaths.StayOneDeath;
import jalvevel.marc.com.storyapp.points.chapterOne.fourthChoices.FourthChoiceLeave;
import jalvevel.marc.com.storyapp.points.chapterOne.fourthChoices.FourthChoiceStayTwo;
import jalvevel.marc.com.storyapp.points.chapterOne.secondChoices.SecondChoiceHospital;
import jalvevel.marc.com.storyapp.points.chapterOne.seventhChoices.SeventhChoiceStairwell;
import jalvevel.marc.com.storyapp.points.chapterOne.thirdChoices.ThirdChoiceTop;
import jalvevel.marc.com.storyapp.points.chapterThree.deaths.NorthDoorDeathAlone;
import jalvevel.marc.com.storyapp.points.chapterThree.deaths.NorthDoorDeathKarin;
import jalvevel.marc.com.storyapp.points.chapterThree.deaths.SouthDoorDeath;
import jalvevel.marc.com.storyapp.points.chapterThree.eighthChoices.EighthChoicePickFloor;
import jalvevel.marc.com.storyapp.points.chapterThree.fifthChoices.FifthChoiceSneakAroundClearing;
import jalvevel.marc.com.storyapp.points.chapterThree.ninthChoices.NinthChoiceBasement;
import jalvevel.marc.com.storyapp.points.chapterThree.ninthChoices.NinthChoiceTopFloor;
import jalvevel.marc.com.storyapp.points.chapterThree.seventhChoices.SeventhChoiceOpenSouthDoor;
import jalvevel.marc.com.storyapp.points.chapterThree.sixthChoices.SixthChoiceSneakAttack;
import jalvevel.marc.com.storyapp.points.chapterThree.tenthChoices.TenthChoiceEscape;
import jalvevel.marc.com.storyapp.points.chapterTwo.fifthChoices.FifthChoiceRun;
import jalvevel.marc.com.storyapp.points.chapterTwo.fifthChoices.FifthChoiceStayDownstairs;
import jalvevel.marc.com.storyapp.points.chapterTwo.ninthChoices.NinthChoiceKeepGoing;
import jalvevel.marc.com.storyapp.points.chapterTwo.ninthChoices.NinthChoiceSearch;
import jalvevel.marc.com.storyapp.points.misc.About;
import jalvevel.marc.com.storyapp.points.misc.DataManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The screens that read flags or items, and the taps a player makes by mistake. */
public class BranchesTest extends Screens {

    /**
     * The four opens run in order, and each changes one flag from the step before, so reordering
     * them changes which branch is reached.
     */
    @Test
    public void hospitalKillsTheLateInfectedAndSendsTheInfectedUpstairsToDie() throws Exception {
        // With late set, the hospital shows the late death text and a single return row, even
        // though smash and infected are set too.
        Persist.late = true;
        Persist.infected = true;
        Persist.smash = true;
        open(SecondChoiceHospital.class);
        assertEquals(context.getString(R.string.death_late_hospital), text());
        assertEquals(Collections.singletonList("Return to main menu"), app.rows());

        // Only late is cleared: the smash text shows, and Top Floor still ends in StayOneDeath
        // because infected is still true.
        Persist.late = false;
        open(SecondChoiceHospital.class);
        assertEquals(context.getString(R.string.second_choice_hospital_smash), text());
        go("Top Floor");
        assertScreen(StayOneDeath.class);

        // With infected cleared as well, the same Top Floor tap reaches ThirdChoiceTop instead.
        Persist.infected = false;
        open(SecondChoiceHospital.class);
        go("Top Floor");
        assertScreen(ThirdChoiceTop.class);

        // Smash is off and infected is on, which gives the martyr text with both the Top Floor and
        // Back Exit rows.
        Persist.smash = false;
        Persist.infected = true;
        open(SecondChoiceHospital.class);
        assertEquals(context.getString(R.string.second_choice_hospital_martyr), text());
        assertEquals(Arrays.asList("Top Floor", "Back Exit"), app.rows());
    }

    @Test
    public void lettingTheWomanInForcesLeavingAndTheBusCrashOffersTheBus() throws Exception {
        // Opened directly, the leave screen offers only the sneak row.
        open(FourthChoiceLeave.class);
        assertEquals(context.getString(R.string.fourth_choice_leave), text());
        assertEquals(Collections.singletonList("Sneak to exit"), app.rows());

        // Opening the second stay screen is expected to set hospitalBusCrash on its own; no flag
        // is set beforehand.
        open(FourthChoiceStayTwo.class);
        assertEquals(Arrays.asList("Leave", "Stay"), app.rows());
        assertTrue(Persist.hospitalBusCrash);

        // With woman set, the stay screen leaves Leave as the only row.
        Persist.woman = true;
        open(FourthChoiceStayTwo.class);
        assertEquals(context.getString(R.string.fourth_choice_stay_two_woman), text());
        assertEquals(Collections.singletonList("Leave"), app.rows());
        // Leave now shows the bus crash text, which adds Drive bus ahead of Sneak to exit.
        go("Leave");
        assertEquals(context.getString(R.string.fourth_choice_leave_bus_crash), text());
        assertEquals(Arrays.asList("Drive bus", "Sneak to exit"), app.rows());
    }

    @Test
    public void theStairwellKillsTheInfected() throws Exception {
        // When the player is not infected, the stairwell offers the two ways on.
        open(SeventhChoiceStairwell.class);
        assertEquals(Arrays.asList("Rooftop", "Building"), app.rows());
        // The flag is read when the screen opens, so the screen is reopened after setting it.
        Persist.infected = true;
        open(SeventhChoiceStairwell.class);
        assertEquals(context.getString(R.string.death_stairwell), text());
        go("Return to main menu");
        assertScreen(MainActivity.class);
    }

    @Test
    public void whiskeyIsGivenOnlyForSavingBillsParents() throws Exception {
        // Without savedBillsParents the no-whiskey text shows, and no item keyed by the name
        // Whiskey is added.
        open(FifthChoiceStayDownstairs.class);
        assertEquals(context.getString(R.string.fifth_choice_stay_downstairs_no_whiskey), text());
        assertFalse(Persist.getInventory().containsKey("Whiskey"));
        // Once the flag is set, reopening the screen shows the other text and puts Whiskey in the
        // inventory.
        Persist.savedBillsParents = true;
        open(FifthChoiceStayDownstairs.class);
        assertEquals(context.getString(R.string.fifth_choice_stay_downstairs), text());
        assertTrue(Persist.getInventory().containsKey("Whiskey"));
    }

    @Test
    public void theItemsHeldOpenTheMolotovAndGolfClubRows() throws Exception {
        // With no items held, only the two plain rows show.
        open(NinthChoiceKeepGoing.class);
        assertEquals(Arrays.asList("Stay in place", "Run for it"), app.rows());
        // Descriptions are left empty here; the rows are checked against the names held.
        Persist.addItem(new Item("Cloth", ""));
        Persist.addItem(new Item("Whiskey", ""));
        Persist.addItem(new Item("Golf Club", ""));
        // KeepGoing adds the golf club row but not the molotov, although Cloth and Whiskey are
        // both held.
        open(NinthChoiceKeepGoing.class);
        assertEquals(Arrays.asList("Attack with golf club", "Stay in place", "Run for it"), app.rows());
        // The search screen puts Throw molotov first, ahead of the golf club row.
        open(NinthChoiceSearch.class);
        assertEquals(Arrays.asList("Throw molotov", "Attack with golf club", "Stay in place", "Run for it"), app.rows());
        // After the search screen has been visited, KeepGoing also shows Throw molotov first, so
        // that visit leaves state in Persist that KeepGoing reads.
        open(NinthChoiceKeepGoing.class);
        assertEquals("Throw molotov", app.rows().get(0));
    }

    @Test
    public void keepGoingFromTheRunOpensTheNinthChoice() throws Exception {
        // Reaching the screen by the Keep going tap must give the same rows as opening it directly
        // with the golf club held.
        Persist.addItem(new Item("Golf Club", ""));
        open(FifthChoiceRun.class);
        go("Keep going");
        assertScreen(NinthChoiceKeepGoing.class);
        assertEquals(Arrays.asList("Attack with golf club", "Stay in place", "Run for it"), app.rows());
    }

    @Test
    public void sneakingAroundTheClearingAloneOffersOnlyDeaths() throws Exception {
        // Without Karin, the clearing shows the alone text with Go Around and South Door.
        open(FifthChoiceSneakAroundClearing.class);
        assertEquals(context.getString(R.string.fifth_choice_sneak_around_clearing_alone), text());
        assertEquals(Arrays.asList("Go Around", "South Door"), app.rows());
        // With karinJoined, the rows change to Sneak Attack and Rush Him.
        Persist.karinJoined = true;
        open(FifthChoiceSneakAroundClearing.class);
        assertEquals(Arrays.asList("Sneak Attack", "Rush Him"), app.rows());
    }

    @Test
    public void onlyTheSouthDoorWithKarinLeadsOn() throws Exception {
        // Of the four door and Karin combinations, only South Door with Karin reaches
        // SeventhChoiceOpenSouthDoor; the other three each end on a different death screen.
        open(SixthChoiceSneakAttack.class);
        go("South Door");
        assertScreen(SouthDoorDeath.class);
        open(SixthChoiceSneakAttack.class);
        go("North Door");
        assertScreen(NorthDoorDeathAlone.class);
        Persist.karinJoined = true;
        open(SixthChoiceSneakAttack.class);
        go("North Door");
        assertScreen(NorthDoorDeathKarin.class);
        open(SixthChoiceSneakAttack.class);
        go("South Door");
        assertScreen(SeventhChoiceOpenSouthDoor.class);
    }

    @Test
    public void splittingUpInTheFactoryIsDeathOnEitherFloor() throws Exception {
        // With stickTogetherFactory false, the pick-floor text is the split-up one, and each floor
        // shows its alone-death text.
        open(EighthChoicePickFloor.class);
        assertEquals(context.getString(R.string.eighth_choice_split_up), text());
        open(NinthChoiceBasement.class);
        assertEquals(context.getString(R.string.ninth_choice_basement_alone_death), text());
        open(NinthChoiceTopFloor.class);
        assertEquals(context.getString(R.string.ninth_choice_top_alone_death), text());
        go("Return to main menu");
        assertScreen(MainActivity.class);

        // With the flag set, the top floor leads back to TenthChoiceEscape, and the basement
        // offers only Go back.
        Persist.stickTogetherFactory = true;
        open(EighthChoicePickFloor.class);
        assertEquals(context.getString(R.string.eighth_choice_stick_together), text());
        go("Top floor");
        assertEquals(context.getString(R.string.ninth_choice_top), text());
        go("Go back");
        assertScreen(TenthChoiceEscape.class);
        open(NinthChoiceBasement.class);
        assertEquals(Collections.singletonList("Go back"), app.rows());
    }

    @Test
    public void noInAConfirmDialogChangesNothing() throws Exception {
        // Declining Reset must show no toast and must not create state.dat.
        open(DataManager.class);
        go("Reset", "No");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(saveFile().exists());
        // No has closed the reset dialog, so this back reaches the screen itself, which raises a
        // prompt; No there must leave the screen running.
        go("back", "No");
        assertFalse(app.screen.isFinishing());
    }

    @Test
    public void cancelInTheInventoryShowsNothing() throws Exception {
        open(IntroductionActivity.class);
        // Exactly one toast is counted after Smash, Inventory and Cancel, so Cancel must add none
        // to what the earlier taps showed.
        go("Smash", "Inventory", "Cancel");
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void theInventoryMenuReturnsToTheScreenNamedInItsIntent() throws Exception {
        // The static names list is set to empty, so the menu has nothing to list.
        InventoryMenu.inventoryNames = new ArrayList<>();
        // The extra under the empty key holds the class name of the screen that Return must start.
        app.open(new Intent(context, InventoryMenu.class).putExtra("", About.class.getName()));
        go("Return");
        assertScreen(About.class);
    }
}
