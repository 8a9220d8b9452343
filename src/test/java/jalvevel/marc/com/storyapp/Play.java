/*
 * Drives the app's activities under Robolectric as a player would, both for play, which taps the
 * labels in the taps system property, and for Screens, which reuses open, step, rows and buttons.
 * Each step taps a label, idles the main looper, then opens every activity intent that was
 * started, so screen holds the newest activity. tap looks first at a showing alert dialog, then a
 * showing popup menu, and only then at the screen's views, so a label under an open dialog is not
 * found. show prints the state after each step, and toastsSeen keeps any toast from being printed
 * twice.
 */
package jalvevel.marc.com.storyapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric plays Android's part. It launches MainActivity, then taps each label of
 * the system property taps (comma-separated) on the current screen, and prints what each screen
 * shows. "back" presses Back; "scroll" swipes the story text to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    /**
     * open replaces this activity, and nothing here finishes the one it replaces.
     */
    Activity screen;
    /**
     * ShadowToast counts all toasts shown, so this holds the count already printed, and show
     * prints a toast only when the count has grown past it.
     */
    private int toastsSeen;

    @Test
    public void play() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        show("launch");
        // An unset or empty property splits into one empty label, which is skipped, so such a run
        // prints only the launch screen.
        for (String label : System.getProperty("taps", "").split(",")) {
            label = label.trim();
            if (label.isEmpty()) {
                continue;
            }
            // Once the current activity is finishing, no later label can be tapped, so the run
            // stops with an error.
            if (screen.isFinishing()) {
                throw new AssertionError("The app has ended; '" + label + "' cannot be tapped");
            }
            // The label is printed first, so the message sits next to the printed screens.
            if (!step(label)) {
                System.out.println("'" + label + "' is not on the screen");
                throw new AssertionError("'" + label + "' is not on " + screen.getClass().getSimpleName());
            }
            show(label);
        }
    }

    /** Starts a screen as Android would, by its intent. */
    @SuppressWarnings("unchecked")
    void open(Intent intent) throws ClassNotFoundException {
        // The host has no audio decoder: give the music a length so MediaPlayer.create works.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The class comes from the intent's component, so only explicit intents can be opened; an
        // intent without a component fails here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start and resume and makes the activity visible, which the isShown
        // checks in tap and collect need.
        screen = Robolectric.buildActivity(type, intent).setup().get();
        // Runs posted work, such as toasts, so callers see it before they inspect the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the label, then goes on to any screen that the tap started; false if it is not shown. */
    boolean step(String label) throws ClassNotFoundException {
        if (!tap(label)) {
            return false;
        }
        // Idling first lets work posted by the click handler run before the started intents are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // getNextStartedActivity is asked of the newest screen each time round, because each open
        // replaces screen, and the loop ends when no more intents are queued.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            open(next);
        }
        return true;
    }

    private boolean tap(String label) {
        // Only the latest dialog and popup are checked; an older one still showing behind them is
        // not found.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        boolean dialogOpen = dialog != null && dialog.isShowing();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        boolean popupOpen = popup != null && shadowOf(popup).isShowing();
        // Back goes to the topmost of dialog, popup or activity, and it always counts as tapped.
        if (label.equals("back")) {
            if (dialogOpen) {
                dialog.onBackPressed();
            } else if (popupOpen) {
                popup.dismiss();
            } else {
                screen.onBackPressed();
            }
            return true;
        }
        if (dialogOpen) {
            // While a dialog shows, only its buttons are searched, so a label found only on the
            // screen under it returns false.
            for (Button button : dialogButtons(dialog)) {
                if (button.getText().toString().equals(label)) {
                    return button.performClick();
                }
            }
            return false;
        }
        if (popupOpen) {
            for (int i = 0; i < popup.getMenu().size(); i++) {
                MenuItem item = popup.getMenu().getItem(i);
                if (item.getTitle().toString().equals(label)) {
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    // The popup is dismissed after the listener call, so the next tap is not
                    // routed to it again.
                    popup.dismiss();
                    return true;
                }
            }
            return false;
        }
        if (label.equals("scroll")) {
            return scroll();
        }
        List<View> views = shown();
        for (View view : views) {
            // Buttons are matched before list rows, in layout order, so the first matching button
            // wins over a row with the same text.
            if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
                return view.performClick();
            }
        }
        for (View view : views) {
            if (view instanceof ListView) {
                ListView list = (ListView) view;
                ListAdapter adapter = list.getAdapter();
                for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                    if (String.valueOf(adapter.getItem(i)).equals(label)) {
                        // A list keeps child views only for visible rows, so the adapter index is
                        // shifted by the first visible position: for example, index 5 with
                        // position 3 first is child 2.
                        View row = list.getChildAt(i - list.getFirstVisiblePosition());
                        if (row == null) {
                            // A row out of view has no child, so one is built from the adapter,
                            // and performItemClick still gets a view.
                            row = adapter.getView(i, null, list);
                        }
                        return list.performItemClick(row, i, adapter.getItemId(i));
                    }
                }
            }
        }
        return false;
    }

    /** Swipes the story text upwards from its bottom to its top, as a finger scrolls it down. */
    private boolean scroll() {
        TextView text = screen.findViewById(R.id.story_text);
        if (text == null || !text.isShown()) {
            return false;
        }
        // The four events share one down time and are 50 ms apart: 0, 50, 100 and 150.
        long down = SystemClock.uptimeMillis();
        float x = text.getWidth() / 2f;
        // Minus one keeps the start inside the view: a 400 px view goes from y 399 to 199.5, then
        // to 0, and lifts at 0.
        float bottom = text.getHeight() - 1;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {bottom, bottom / 2, 0, 0};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(down, down + 50 * i, actions[i], x, ys[i], 0);
            text.dispatchTouchEvent(event);
            event.recycle();
        }
        return true;
    }

    private void show(String step) {
        System.out.println("== " + step);
        if (screen.isFinishing()) {
            System.out.println("The app has ended");
            return;
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        TextView story = screen.findViewById(R.id.story_text);
        // Story screens print their text, and screens without story_text print their buttons
        // instead.
        if (story != null) {
            System.out.println("Text: " + story.getText());
        } else {
            System.out.println("Buttons: " + buttons());
        }
        List<String> rows = rows();
        if (!rows.isEmpty()) {
            System.out.println("Rows: " + rows);
        }
        // The count is updated before printing, so each new toast is printed once.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> buttons = new ArrayList<>();
            for (Button button : dialogButtons(dialog)) {
                buttons.add(button.getText().toString());
            }
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " | " + shadowOf(dialog).getMessage() + " | " + buttons);
        }
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            System.out.println("Popup: " + popupItems());
        }
        if (story != null && story.getCompoundDrawables()[0] != null) {
            System.out.println("Icon: shown beside the story text");
        }
    }

    private static List<Button> dialogButtons(AlertDialog dialog) {
        List<Button> buttons = new ArrayList<>();
        // Buttons are listed as positive, negative, neutral, and hidden ones are skipped, so a
        // two-choice dialog lists two.
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null && button.isShown()) {
                buttons.add(button);
            }
        }
        return buttons;
    }

    /** The items of the latest popup menu. */
    static List<String> popupItems() {
        List<String> items = new ArrayList<>();
        // A popup must already have been created, because the loop reads its menu without a null
        // check.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            items.add(popup.getMenu().getItem(i).getTitle().toString());
        }
        return items;
    }

    /** The labels of the buttons that show on the screen. */
    List<String> buttons() {
        List<String> labels = new ArrayList<>();
        for (View view : shown()) {
            if (view instanceof Button) {
                labels.add(((Button) view).getText().toString());
            }
        }
        return labels;
    }

    /** The rows of the lists that show on the screen. */
    List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (View view : shown()) {
            // Rows come from the adapter, not from child views, so rows scrolled off screen are
            // listed too, each as its item's toString.
            ListAdapter adapter = view instanceof ListView ? ((ListView) view).getAdapter() : null;
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                rows.add(String.valueOf(adapter.getItem(i)));
            }
        }
        return rows;
    }

    private List<View> shown() {
        List<View> views = new ArrayList<>();
        // The walk starts at the decor view, so the action bar and the content are both searched.
        collect(screen.getWindow().getDecorView(), views);
        return views;
    }

    /** The views that show on the screen, in layout order. */
    private static void collect(View view, List<View> views) {
        // isShown is false under a hidden parent, so returning here skips the whole hidden
        // subtree.
        if (!view.isShown()) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
