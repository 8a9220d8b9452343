/*
 * Opens chapter three. It sets the theme and forest background, shows the chapter's opening text
 * with "Run" and "Sneak" choices, hands the player bolt cutters through Persist, starts music and
 * shows a toast naming the item. The IntroChoice listener opens the run or sneak screen by
 * matching the tapped row's label against the same strings put in optionList. A Timer is created
 * in onCreate and cancelled in onDestroy, so those two callbacks go together.
 */
package jalvevel.marc.com.storyapp.points.chapterThree;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Timer;

import jalvevel.marc.com.storyapp.Item;
import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterThree.firstChoices.FirstChoiceRun;
import jalvevel.marc.com.storyapp.points.chapterThree.firstChoices.FirstChoiceSneak;

public class IntroductionActivityChapterThree extends MainActivity {
    ArrayList<String> optionList;
    Intent firstChoice;
    ListView listView;
    ArrayAdapter<String> adapter;               //new array adapter called adapter
    TextView text;
    Intent timedOut;
    /**
     * Creating a java.util.Timer starts a background thread, which is why onDestroy cancels it.
     */
    Timer timer;

    ///actionbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed here with no further action, and every other item falls
        // through to the superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    ///Starting functions
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme has to come before setContentView so the inflated layout takes on the theme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_points);

        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.forest);

        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);

        ///Timer set up
        timer = new Timer();

        optionList.add("Run");          // added the statement on the page as a string to the array
        optionList.add("Sneak");

        Item boltCutters = new Item("Bolt Cutters", "A set of bolt cutters" +
        " that should be able to break open any locks you come across");
        // This runs on every creation of this activity, re-creation included, so Persist is handed
        // a new bolt cutters item each time.
        Persist.addItem(boltCutters);

        text.setText(R.string.introduction_content_chapter_three);         //sets text view to whatever point we are in the story
        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new IntroChoice());  //on item click listener goes to whatever the item is named.

        text.setMovementMethod(new ScrollAndChangeIcon());

        Persist.startMusic(this);
        // The toast shows on every creation as well, matching each addItem call above.
        Toast myToast = Toast.makeText(getApplicationContext(), "Obtained bolt cutters", Toast.LENGTH_SHORT);
        myToast.show();
    }

    @Override
    protected void onDestroy() {
        // Ends the timer's thread before the activity goes away; without this the thread would
        // outlive the screen.
        timer.cancel();
        super.onDestroy();
    }

    private class IntroChoice implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                String text = b.getText().toString();
                Log.d(text, text);              //logs the chosen option text

                // Labels must match "Run" and "Sneak" exactly as added to optionList; a label that
                // matches neither starts nothing.
                if (text.equals("Run"))
                {
                    firstChoice = new Intent(IntroductionActivityChapterThree.this, FirstChoiceRun.class);
                    startActivity(firstChoice);
                }
                else if (text.equals("Sneak"))
                {
                    firstChoice = new Intent(IntroductionActivityChapterThree.this, FirstChoiceSneak.class);
                    startActivity(firstChoice);
                }

            } catch (Exception e) {

            }
        }
    }

}
