/*
 * Shows the rush-him story text over the forest background with a single option, "North Door".
 * Tapping it makes IntentChoice read the row's label and open NorthDoorDeathKarin. Unlike the
 * sneak-attack branch, this screen neither reads nor writes any Persist flag, so this path leads
 * to that screen every time.
 */
package jalvevel.marc.com.storyapp.points.chapterThree.sixthChoices;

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
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterThree.deaths.NorthDoorDeathKarin;

public class SixthChoiceRushHim extends MainActivity {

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
        text.setText(R.string.sixth_choice_rush_him);

        // With one entry the list has one row, at position 0. The handler still matches by label
        // rather than by position.
        optionList.add("North Door");

        listView = findViewById(R.id.mobile_list);

        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                String intentString = b.getText().toString();
                // The label serves as both the log tag and the message.
                Log.d(intentString, intentString);

                // Any other label leaves the screen as it is. So does an exception from the cast
                // or the launch, because the catch below discards it.
                if (intentString.equals("North Door")) {
                    intentChoice = new Intent(SixthChoiceRushHim.this, NorthDoorDeathKarin.class);
                    startActivity(intentChoice);
                }
            }
            catch(Exception e) {}
        }
    }
}
