/*
 * Shows the sneak-attack story text with two door options and routes each tap by combining the
 * tapped label with Persist.karinJoined, which ThirdChoiceFight sets to true on "Follow". The four
 * combinations give four outcomes. The south door continues to SeventhChoiceOpenSouthDoor only
 * when the flag is true, and every other pairing opens one of three death screens. IntentChoice
 * reads the flag at tap time, so only its value at the moment of the tap counts.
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
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterThree.deaths.NorthDoorDeathAlone;
import jalvevel.marc.com.storyapp.points.chapterThree.deaths.NorthDoorDeathKarin;
import jalvevel.marc.com.storyapp.points.chapterThree.deaths.SouthDoorDeath;
import jalvevel.marc.com.storyapp.points.chapterThree.seventhChoices.SeventhChoiceOpenSouthDoor;

public class SixthChoiceSneakAttack extends MainActivity {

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
        text.setText(R.string.sixth_choice_sneak_attack);

        optionList.add("North Door");
        optionList.add("South Door");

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

                // This first test stands apart from the else-if chain below, yet each tap still
                // opens only one screen. For "South Door" with karinJoined true, this branch
                // fires, and all three tests below are false, because each needs either the other
                // label or a false flag.
                if (intentString.equals("South Door") && Persist.karinJoined) {
                    intentChoice = new Intent(SixthChoiceSneakAttack.this, SeventhChoiceOpenSouthDoor.class);
                    startActivity(intentChoice);
                }
                // The remaining cases work out as follows: South with the flag false opens
                // SouthDoorDeath, North with it false opens NorthDoorDeathAlone, and North with it
                // true opens NorthDoorDeathKarin.
                if (intentString.equals("South Door") && !Persist.karinJoined) {
                    intentChoice = new Intent(SixthChoiceSneakAttack.this, SouthDoorDeath.class);
                    startActivity(intentChoice);
                } else if (intentString.equals("North Door") && !Persist.karinJoined) {
                    intentChoice = new Intent(SixthChoiceSneakAttack.this, NorthDoorDeathAlone.class);
                    startActivity(intentChoice);
                } else if (intentString.equals("North Door") && Persist.karinJoined) {
                    intentChoice = new Intent(SixthChoiceSneakAttack.this, NorthDoorDeathKarin.class);
                    startActivity(intentChoice);
                }
            }
            catch(Exception e) {}
        }
    }
}
