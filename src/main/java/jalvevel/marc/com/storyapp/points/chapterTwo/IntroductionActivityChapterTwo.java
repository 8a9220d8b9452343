/*
 * Shows the opening text of chapter two over a farm background with three choices in a tappable
 * list, and starts the background music through Persist. A tap is handled by IntroChoice, which
 * reads the text of the tapped row and starts the activity for that branch: LeaveRvDeath,
 * ThreatenFatherDeath or FirstChoiceHelp. The option strings therefore act as the keys that link
 * each list row to its branch, and they must match exactly in both places.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Timer;

import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.LeaveRvDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.ThreatenFatherDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.firstChoices.FirstChoiceHelp;

/**
 * This class represents the introduction to chapter two and its first choice.
 */
public class IntroductionActivityChapterTwo extends MainActivity {

    /**
     * Option labels in display order; IntroChoice compares the tapped row against these same
     * literals, so a label change must be made in both places.
     */
    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    ListView listView;
    TextView text;
    /**
     * Reassigned on every matching tap to the Intent for the chosen branch, so it only ever holds
     * the most recent choice.
     */
    Intent firstChoice;
    /**
     * Created in onCreate and cancelled in onDestroy, which relies on onCreate having assigned it
     * first.
     */
    Timer timer;
    Intent timedOut;

    /**
     * Sets up everything the user see's.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The theme is set before setContentView because a theme applies to views as they are
        // inflated; setting it afterwards would not restyle the layout already built.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_points);

        // This must follow setContentView, since findViewById finds nothing before a layout is set
        // and the call would throw.
        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);

        // Chocie list
        optionList = new ArrayList<>();

        // Story text
        text = findViewById(R.id.story_text);

        timer = new Timer();

        // Choice list
        optionList.add("Ask to be freed");
        optionList.add("Threaten him");
        optionList.add("Offer to help");

        // Introductory text
        text.setText(R.string.introduction_content_chapter_two);

        // Add the option to be selected
        listView = findViewById(R.id.mobile_list);
        // The ArrayAdapter constructor that takes one layout id needs R.layout.option to be a
        // TextView; each row shows one label, in list order.
        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);
        // Taps are dispatched by the text of the row, not by its position.
        listView.setOnItemClickListener(new IntroChoice());

        // Add the text movement method
        text.setMovementMethod(new ScrollAndChangeIcon());

        // Start the background music
        Persist.startMusic(this);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the base class tears the activity down, so its thread does
        // not outlive the screen.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Controls the options menu from the app bar
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The settings item is consumed here with no action; every other item goes to the base
        // class handler.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Controls what happens when the user makes a choice.
     */
    private class IntroChoice implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
        {

            // Any exception raised while reading the row or starting an activity is caught and
            // discarded, so such a tap simply has no effect.
            try {

                // Rows are inflated from R.layout.option as TextViews, so this cast holds for rows
                // of this list.
                TextView b = (TextView) view;
                String s = b.getText().toString();
                // The chosen label is logged as both tag and message.
                Log.d(s, s);

                // Example: tapping the first row gives s = "Ask to be freed", which starts
                // LeaveRvDeath; text matching none of the three labels starts nothing.
                if (s.equals("Ask to be freed")){

                    firstChoice = new Intent(IntroductionActivityChapterTwo.this, LeaveRvDeath.class);
                    startActivity(firstChoice);

                } else if (s.equals("Threaten him")){

                    firstChoice = new Intent(IntroductionActivityChapterTwo.this, ThreatenFatherDeath.class);
                    startActivity(firstChoice);

                } else if (s.equals("Offer to help")){

                    // "Offer to help" continues to FirstChoiceHelp, the only one of the three
                    // targets outside the deaths package.
                    firstChoice = new Intent(IntroductionActivityChapterTwo.this, FirstChoiceHelp.class);
                    startActivity(firstChoice);
                }

            }catch (Exception e){

            }
        }
    }

}
