/*
 * Shows the farmhouse cloth scene and adds a Cloth item to the Persist inventory as soon as the
 * screen is created. Cloth is one of the three items the ninth-choice screens require before they
 * offer "Throw molotov". The player then picks "Leave", which opens EighthChoiceLeave, or "Join
 * the family", which opens StayWithFamilyDeath. IntentChoice routes the tap by the row's label
 * text.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.seventhChoices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import jalvevel.marc.com.storyapp.Item;
import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.StayWithFamilyDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.eighthChoices.EighthChoiceLeave;

public class SeventhChoiceCloth extends MainActivity {
    ArrayList<String> optionList;
    TextView text;
    ListView listView;
    ArrayAdapter<String> adapter;
    Intent intentChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);
        optionList = new ArrayList<>();

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());

        text.setText(R.string.seventh_choice_cloth);

        // Added in onCreate rather than on a click, so the item is gained whichever option is
        // chosen next, and again each time the screen is recreated.
        Item cloth = new Item("Cloth","A dry cloth taken from the farmhouse kitchen. Seems like it would make good kindling");
        Persist.addItem(cloth);

        // Fixed pair of rows; "Leave" is listed first.
        optionList.add("Leave");
        optionList.add("Join the family");

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this,R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {
        /**
         * The labels checked here must match those added in onCreate exactly. They are distinct,
         * so the order of the checks does not matter. Unmatched labels and any exceptions leave
         * the screen unchanged.
         */
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                String text =  b.getText().toString();

                Log.d(text,text);

                if (text.equals("Join the family")) {
                    intentChoice = new Intent(SeventhChoiceCloth.this,StayWithFamilyDeath.class);
                    startActivity(intentChoice);
                } else if (text.equals("Leave")) {
                    intentChoice = new Intent(SeventhChoiceCloth.this,EighthChoiceLeave.class);
                    startActivity(intentChoice);
                }

            } catch (Exception e) {
                // do nothing
            }
        }
    }
}
