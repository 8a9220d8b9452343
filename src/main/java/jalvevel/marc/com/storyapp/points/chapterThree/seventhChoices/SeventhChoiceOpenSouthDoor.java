/*
 * Shows the south-door story text over the forest background and offers two options, whose rows an
 * ArrayAdapter builds from optionList. A tap reaches IntentChoice, which reads the tapped row's
 * label, stores the choice in Persist.stickTogetherFactory and opens EighthChoicePickFloor. Both
 * options lead to the same next screen, and only the stored flag differs.
 */
package jalvevel.marc.com.storyapp.points.chapterThree.seventhChoices;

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
import jalvevel.marc.com.storyapp.points.chapterThree.eighthChoices.EighthChoicePickFloor;

public class SeventhChoiceOpenSouthDoor extends MainActivity {

    ListView listView;
    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    Intent intentChoice;
    TextView text;


    @Override
    protected void onCreate(Bundle savedInstanceStates) {
        super.onCreate(savedInstanceStates);
        setContentView(R.layout.activity_points);
        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.forest);
        optionList = new ArrayList<String>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        text.setText(R.string.seventh_choice_south_door);

        // The order of these calls sets the row positions, but the click handler matches on label
        // text. Each string here must equal its comparison in onItemClick exactly, or a tap on
        // that row opens nothing.
        optionList.add("Split up");
        optionList.add("Stick together");

        listView = findViewById(R.id.mobile_list);

        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // The cast holds because ArrayAdapter fills each R.layout.option row as a TextView
                // showing the list's string. A failed cast lands in the empty catch, and the tap
                // is ignored.
                TextView b = (TextView) view;
                String intentString = b.getText().toString();
                Log.d(intentString, intentString);

                if (intentString.equals("Stick together")) {
                    // The flag is written before startActivity, so it already holds the choice
                    // when EighthChoicePickFloor starts: true for "Stick together" and false for
                    // "Split up".
                    Persist.stickTogetherFactory = true;
                    intentChoice = new Intent(SeventhChoiceOpenSouthDoor.this, EighthChoicePickFloor.class);
                    startActivity(intentChoice);
                } else if (intentString.equals("Split up")) {
                    Persist.stickTogetherFactory = false;
                    intentChoice = new Intent(SeventhChoiceOpenSouthDoor.this, EighthChoicePickFloor.class);
                    startActivity(intentChoice);
                }
            }
            catch(Exception e) {}
        }
    }
}
