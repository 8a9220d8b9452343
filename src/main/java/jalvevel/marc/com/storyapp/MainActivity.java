/*
 * Runs the main menu screen and holds behaviour that other screens reuse. On creation it gives
 * Persist the application context, and it clears game stats when Persist.reset is set. It then
 * sends each menu button to a MainMenu listener, which picks the next screen by view id or ends
 * the app. It also offers a quit dialog on back, an inventory popup handler, and a scrolling
 * method that shows a check icon once text is read to the end. Ending the app stops the shared
 * theme music before closing every activity in the task.
 */
package jalvevel.marc.com.storyapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import jalvevel.marc.com.storyapp.points.misc.About;
import jalvevel.marc.com.storyapp.points.misc.ChapterSelection;
import jalvevel.marc.com.storyapp.points.misc.DataManager;

public class MainActivity extends AppCompatActivity {

    Intent beginGame;
    Drawable img;
    Button newGameBtn;
    Button aboutBtn;
    Button dataBtn;
    Button exitBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Persist uses this context for its file reads and writes, so it must be set before any
        // save or load runs.
        Persist.context = getApplicationContext();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        // Another screen can launch this one with "exit" set to true to close it at once. The rest
        // of onCreate still runs after finish().
        if (getIntent().getBooleanExtra("exit", false)) {
            finish();
        }
        img = getResources().getDrawable(R.drawable.ic_done_white_24dp);
        // These starting 60x60 bounds are replaced by the icon's intrinsic size when
        // ScrollAndChangeIcon shows it.
        img.setBounds(0, 0, 60, 60);
        setContentView(R.layout.activity_main);
        // refreshStats also sets reset back to false, so the wipe happens once for each request.
        if (Persist.reset) {
            Persist.refreshStats();
        }

        newGameBtn = findViewById(R.id.newButton);
        aboutBtn = findViewById(R.id.aboutButton);
        dataBtn = findViewById(R.id.dataManagerButton);
        exitBtn = findViewById(R.id.exitButton);

        // Each button gets its own MainMenu instance, and the shared onClick tells the buttons
        // apart by view id.
        dataBtn.setOnClickListener(new MainMenu());
        newGameBtn.setOnClickListener(new MainMenu());
        aboutBtn.setOnClickListener(new MainMenu());
        exitBtn.setOnClickListener(new MainMenu());
    }

    @Override
    public void onBackPressed() {
        // Only the Yes button ends the app. No has a null listener, so it just closes the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(R.string.quit)
                .setMessage(R.string.confirm_quit)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        endApp();
                    }
                }).setNegativeButton(R.string.no, null).show();
    }

    /**
     * Matches the popup logic in InventoryListener. Unlike it, this fetches the inventory again on
     * click, so the lookup sees the inventory as it is when the item is chosen.
     */
    public void inventoryOnClickListener(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        for (String itemName : Persist.getInventory().keySet()) {

            popup.getMenu().add(itemName);

        }
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.inventory_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (!(item.getTitle().equals("Cancel"))) {
                    Item currentItem = Persist.getInventory().get(item.getTitle());
                    Toast.makeText(getApplicationContext(), currentItem.getDescription(), Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        popup.show();
    }

    public void endApp() {
        Persist.endMusic();
        // finishAffinity closes this activity and every activity below it in the task.
        finishAffinity();
    }

    /**
     * Scrolls a TextView as usual, and shows the shared check icon once the visible window reaches
     * the end of the text.
     */
    public class ScrollAndChangeIcon extends ScrollingMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {

            Layout layout = widget.getLayout();

            // The bottom edge of the visible area: scrollY 500 plus a height of 300 gives 800.
            // With a layout height of 800, the end counts as reached and the icon is set.
            Integer widgetYScroll = widget.getScrollY() + widget.getHeight();

            // Get the height of the text layout, including line spacing
            int bottom = layout.getHeight();

            if (widgetYScroll >= bottom) {
                // The same img object is reused for every widget, so its bounds change for every
                // place it is drawn.
                img.setBounds(0, 0, img.getIntrinsicWidth(),
                        img.getIntrinsicHeight());

                widget.setCompoundDrawables(img, null, null, null);
            }

            // The parent class still does the actual scrolling, whether or not the icon was set.
            return super.onTouchEvent(widget, buffer, event);
        }

    }

    private class MainMenu implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            try {
                if (view.getId() == R.id.newButton) {
                    beginGame = new Intent(MainActivity.this, ChapterSelection.class);
                    startActivity(beginGame);
                } else if (view.getId() == R.id.aboutButton) {
                    beginGame = new Intent(MainActivity.this, About.class);
                    startActivity(beginGame);
                } else if (view.getId() == R.id.dataManagerButton) {
                    beginGame = new Intent(MainActivity.this, DataManager.class);
                    startActivity(beginGame);
                } else if (view.getId() == R.id.exitButton) {
                    endApp();
                } else {
                    // An unknown id throws here. The empty catch swallows it, along with any
                    // failure from startActivity, so such a click does nothing.
                    throw new Exception();
                }

            } catch (Exception e) {
            }
        }
    }


}
