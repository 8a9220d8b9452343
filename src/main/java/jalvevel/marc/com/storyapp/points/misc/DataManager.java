/*
 * Offers save, load and reset of game progress, and the back button returns to MainActivity. Each
 * of the three actions sits behind a yes/no AlertDialog. The matching Persist method runs only
 * when the user confirms, and afterwards a toast shows Persist.currentUnlockedChapter as read
 * after that call. All four buttons share one kind of listener that branches on the clicked view's
 * id.
 */
package jalvevel.marc.com.storyapp.points.misc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;

public class DataManager extends MainActivity {


    Button loadData;
    Button saveCurrentData;
    Button resetAllData;
    Button back;
    Intent intent;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data);
        saveCurrentData = findViewById(R.id.saveButton);
        loadData = findViewById(R.id.loadButton);
        resetAllData = findViewById(R.id.resetButton);
        back = findViewById(R.id.backButton);


        saveCurrentData.setOnClickListener(new DataMenuListener());
        loadData.setOnClickListener(new DataMenuListener());
        resetAllData.setOnClickListener(new DataMenuListener());
        back.setOnClickListener(new DataMenuListener());
    }

    /**
     * Nothing is done to Persist until the dialog's positive button is pressed. Choosing no passes
     * a null listener, which just dismisses the dialog.
     */
    private class DataMenuListener implements View.OnClickListener {
        public void onClick(View v) {
            try {

                if (v.getId() == R.id.saveButton) {
                    new AlertDialog.Builder(DataManager.this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(R.string.save)
                            .setMessage(R.string.save_sub)
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    // The unlocked chapter is passed in its string form, so
                                    // Persist receives, for example, "3" rather than the number 3.
                                    Persist.saveGameState(Persist.currentUnlockedChapter.toString());
                                    Toast toast = Toast.makeText(Persist.context, "Currently on chapter: " + Persist.currentUnlockedChapter, Toast.LENGTH_SHORT);
                                    toast.show();
                                }

                            })
                            .setNegativeButton(R.string.no, null)
                            .show();
                } else if (v.getId() == R.id.loadButton) {
                    new AlertDialog.Builder(DataManager.this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(R.string.load)
                            .setMessage(R.string.load_sub)
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    // The toast reads Persist.currentUnlockedChapter after
                                    // loadGameSave returns, so it shows whatever value is held at
                                    // that moment.
                                    Persist.loadGameSave();
                                    Toast toast = Toast.makeText(Persist.context, "Currently on chapter: " + Persist.currentUnlockedChapter, Toast.LENGTH_SHORT);
                                    toast.show();
                                }

                            })
                            .setNegativeButton(R.string.no, null)
                            .show();
                } else if (v.getId() == R.id.resetButton) {
                    new AlertDialog.Builder(DataManager.this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(R.string.delete)
                            .setMessage(R.string.delete_sub)
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    // This follows the same order as load: the Persist call runs
                                    // first, then the toast reports the chapter value held
                                    // afterwards.
                                    Persist.deleteGameSave();
                                    Toast toast = Toast.makeText(Persist.context, "Currently on chapter: " + Persist.currentUnlockedChapter, Toast.LENGTH_SHORT);
                                    toast.show();
                                }

                            })
                            .setNegativeButton(R.string.no, null)
                            .show();

                } else if (v.getId() == R.id.backButton) {

                    // This starts a new MainActivity; this screen is not finished here.
                    intent = new Intent(DataManager.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    // An unrecognised view id throws into the catch below, so such a click does
                    // nothing. Exceptions from building or showing a dialog are absorbed the same
                    // way, but the confirm callbacks run later, outside this try.
                    throw new Exception();

                }
            } catch (Exception e1) {
            }
        }
    }

}
