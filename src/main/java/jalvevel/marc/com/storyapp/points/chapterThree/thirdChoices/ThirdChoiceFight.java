/*
 * Shows the fight story text over the forest background with a single "Follow" option. Opening the
 * screen clears Persist.sneakyChapterThreeStart. Tapping "Follow" sets Persist.karinJoined before
 * opening FourthChoiceNorthWithKarin, so later points such as SixthChoiceSneakAttack see that flag
 * as true on this path.
 */
package jalvevel.marc.com.storyapp.points.chapterThree.thirdChoices;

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
import jalvevel.marc.com.storyapp.points.chapterThree.fourthChoices.FourthChoiceNorthWithKarin;

public class ThirdChoiceFight extends MainActivity {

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
        // This runs on every creation of the activity, including recreation after a configuration
        // change. Reaching this screen therefore always leaves the flag false, whatever an earlier
        // point set.
        Persist.sneakyChapterThreeStart = false;
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        text.setText(R.string.third_choice_fight);

        optionList.add("Follow");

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
                Log.d(intentString, intentString);

                if (intentString.equals("Follow")) {
                    // The flag is set before startActivity, so it is already true when the next
                    // screen and the later door choices check it. Nothing in this screen sets it
                    // back to false.
                    Persist.karinJoined = true;
                    intentChoice = new Intent(ThirdChoiceFight.this, FourthChoiceNorthWithKarin.class);
                    startActivity(intentChoice);
                }
            }
            catch(Exception e) {}
        }
    }
}
