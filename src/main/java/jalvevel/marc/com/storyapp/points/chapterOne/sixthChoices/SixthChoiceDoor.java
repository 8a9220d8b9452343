/*
 * Shows the door passage with three fixed escapes and a fourth, "Fight zombies", that appears only
 * when the shared inventory holds a "Glass" entry. onCreate builds the option list from that check
 * and binds it to the list view; IntentChoice then maps each label to its screen: the stairwell
 * continuation, two death screens, or the glass ending.
 */
package jalvevel.marc.com.storyapp.points.chapterOne.sixthChoices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterOne.deaths.AlleywayZombiesDeath;
import jalvevel.marc.com.storyapp.points.chapterOne.deaths.TrappedUnderManhole;
import jalvevel.marc.com.storyapp.points.chapterOne.seventhChoices.SeventhChoiceStairwell;
import jalvevel.marc.com.storyapp.points.chapterOne.tenthChoices.TenthChoiceGlass;

public class SixthChoiceDoor extends MainActivity {
    ListView listView;
    ArrayAdapter<String> adapter;
    ArrayList<String> optionList;
    TextView text;
    Intent fourthChoice;
    Random randomGenerator;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_points);

        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        text.setText(R.string.sixth_choice_door_zombies);
        optionList.add("Stairwell");
        optionList.add("Manhole");
        optionList.add("Run through zombies");
        // The lookup is by key only, so any value stored under "Glass" counts; an inventory
        // holding "Glass" yields four rows, an empty one yields three.
        if (Persist.getInventory().containsKey("Glass")) {
            optionList.add("Fight zombies");
        }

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
                String text = b.getText().toString();
                Log.d(text, text);
                // Labels must match the strings added in onCreate exactly, since the clicked row's
                // text is the only routing input; position and id are not used.
                if (text.equals("Stairwell")){
                    fourthChoice = new Intent(SixthChoiceDoor.this, SeventhChoiceStairwell.class);
                    startActivity(fourthChoice);
                }
                else if (text.equals("Manhole")) {
                    fourthChoice = new Intent(SixthChoiceDoor.this, TrappedUnderManhole.class);
                    startActivity(fourthChoice);
                }
                else if (text.equals("Run through zombies")) {
                    fourthChoice = new Intent(SixthChoiceDoor.this, AlleywayZombiesDeath.class);
                    startActivity(fourthChoice);
                }
                else if (text.equals("Fight zombies")) {
                    fourthChoice = new Intent(SixthChoiceDoor.this, TenthChoiceGlass.class);
                    startActivity(fourthChoice);
                }

            }
            catch (Exception e){}
        }
    }
}
