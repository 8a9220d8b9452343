/*
 * Shows the story's opening passage with three choices and sends the player to the next screen
 * that matches the one tapped. onCreate fills the list with Help, Smash and Hide, binds it to the
 * option row layout and installs IntroChoice as the click listener. IntroChoice reads the tapped
 * row's label and starts FirstChoiceMartyr, FirstChoiceSmash or HideInBusDeath. Music is started
 * through Persist when the screen is created, and the Timer made in onCreate is cancelled in
 * onDestroy.
 */
package jalvevel.marc.com.storyapp.points.chapterOne;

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
import jalvevel.marc.com.storyapp.points.chapterOne.deaths.HideInBusDeath;
import jalvevel.marc.com.storyapp.points.chapterOne.firstChoices.FirstChoiceMartyr;
import jalvevel.marc.com.storyapp.points.chapterOne.firstChoices.FirstChoiceSmash;

public class IntroductionActivity extends MainActivity {
    Intent firstChoice;
    Intent timedOut;
    ListView listView;
    ArrayList<String> optionList;
    TextView text;
    ArrayAdapter<String> adapter;
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so that the inflated layout uses this theme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_points);
        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);
        timer = new Timer();
        // These labels double as the keys IntroChoice compares against, so a label changed here
        // must be changed there too, or tapping it does nothing.
        optionList.add("Help");
        optionList.add("Smash");
        optionList.add("Hide");
        text.setText(R.string.introduction_content);
        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new IntroChoice());
        text.setMovementMethod(new ScrollAndChangeIcon());
        Persist.startMusic(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that no task on this timer outlives the activity.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private class IntroChoice implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                // The row is matched on its shown text, not its position, so the list order can
                // change freely. Any exception from the cast or the launch is caught and dropped,
                // and the screen stays as it is.
                String text=b.getText().toString();
                Log.d(text,text);
                if (text.equals("Help")) {
                    firstChoice = new Intent(IntroductionActivity.this, FirstChoiceMartyr.class);
                    startActivity(firstChoice);
                }
                else if (text.equals("Smash")) {
                    firstChoice = new Intent(IntroductionActivity.this, FirstChoiceSmash.class);
                    startActivity(firstChoice);
                }
                else if (text.equals("Hide")) {
                    firstChoice = new Intent(IntroductionActivity.this, HideInBusDeath.class);
                    startActivity(firstChoice);
                }
            } catch (Exception e){}
        }
    }
}
