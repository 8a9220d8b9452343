/*
 * Shows the attack-on-the-farm passage with two options. "Fight" opens the FightBillsFamilyDeath
 * screen, and "Run" opens FifthChoiceRun, which leads on to the ninth-choice screens. onCreate
 * sets the background, text and list before attaching IntentChoice, which picks the destination by
 * comparing the tapped row's text.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.fourthChoices;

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
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.FightBillsFamilyDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.fifthChoices.FifthChoiceRun;

public class FourthChoiceAttackFarm extends MainActivity {

        /* This opens more options for chapter two
         */

        TextView text;
        ArrayList<String> optionList;
        ArrayAdapter<String> adapter;
        ListView listView;
        Intent intentChoice;


        @Override
        protected void onCreate(Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_points);

            // The background must be set after setContentView, since the activity_points view
            // exists only once the layout is inflated.
            findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);

            optionList = new ArrayList<String>();

            text = findViewById(R.id.story_text);
            text.setMovementMethod(new ScrollAndChangeIcon());
            text.setText(R.string.fourth_choice_attack_farm);

            // List order sets only the display order; routing depends on the text, so reordering
            // these lines changes nothing else.
            optionList.add("Fight");
            optionList.add("Run");

            listView = findViewById(R.id.mobile_list);
            adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new IntentChoice());
        }

    private class IntentChoice implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int location, long ID ){
            try {

                // The cast depends on the row layout R.layout.option being a TextView.
                TextView optionView = (TextView) view;
                String text = optionView.getText().toString();
                Log.d(text,text);
                // An exact, case-sensitive match: the literals must stay identical to the labels
                // added in onCreate.
                if (text.equals("Fight")) {
                    intentChoice = new Intent(FourthChoiceAttackFarm.this, FightBillsFamilyDeath.class);
                    startActivity(intentChoice);
                }
                else if (text.equals("Run")) {
                    intentChoice = new Intent(FourthChoiceAttackFarm.this, FifthChoiceRun.class);
                    startActivity(intentChoice);
                }

            } catch (Exception e) {
            }


        }

    }
}
