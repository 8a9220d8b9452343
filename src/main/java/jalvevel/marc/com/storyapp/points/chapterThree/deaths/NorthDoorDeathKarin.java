/*
 * Shows the text from R.string.north_door_karin_death over the forest background, with a single
 * "Return to main menu" option. onCreate fills the text and the one-row list, and IntentChoice
 * handles taps. A tap on that label sets Persist.reset and then starts MainActivity.
 */
package jalvevel.marc.com.storyapp.points.chapterThree.deaths;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;

public class NorthDoorDeathKarin extends MainActivity {

    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    Intent firstChoice;
    ListView listView;
    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.forest);
        optionList = new ArrayList<>();

        listView = findViewById(R.id.mobile_list);

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());

        // firstChoice keeps the intent that opened this screen until the click handler reuses the
        // field for the MainActivity intent.
        firstChoice = getIntent();
        text.setText(R.string.north_door_karin_death);         //sets text view to whatever point we are in the story
        optionList.add("Return to main menu");

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new NorthDoorDeathKarin.IntentChoice());  //on item click listener goes to whatever the item is named.
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // Reading the label needs the row to be a TextView; a failed cast or launch is
                // swallowed by the catch below, so the player stays here.
                TextView b = (TextView) view;
                String text = b.getText().toString();
                Log.d(text, text);              //logs the chosen option text

                // The comparison string and the one added in onCreate must stay the same, or
                // tapping does nothing.
                if (text.equals("Return to main menu")) {
                    firstChoice = new Intent(NorthDoorDeathKarin.this, MainActivity.class);
                    // Raised before the new activity is started, so the flag is already set by the
                    // time MainActivity runs.
                    Persist.reset = true;
                    startActivity(firstChoice);
                }
            } catch (Exception e) {

            }
        }
    }
}
