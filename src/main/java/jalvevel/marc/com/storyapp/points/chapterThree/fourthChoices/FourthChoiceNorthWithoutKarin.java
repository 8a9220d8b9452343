/*
 * Offers the same Sneak-or-Attack choice as FourthChoiceNorthWithKarin, but sends Attack to
 * AttackClearingZombiesDeath, while Sneak leads to the same FifthChoiceSneakAroundClearing.
 * onCreate sets the forest background and story text, builds a two-item option list, and registers
 * IntentChoice, which maps the tapped row's label to the next activity. Only the label text
 * decides the route, so the strings added to optionList must match the ones tested in onItemClick
 * exactly.
 */
package jalvevel.marc.com.storyapp.points.chapterThree.fourthChoices;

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
import jalvevel.marc.com.storyapp.points.chapterThree.deaths.AttackClearingZombiesDeath;
import jalvevel.marc.com.storyapp.points.chapterThree.fifthChoices.FifthChoiceSneakAroundClearing;

public class FourthChoiceNorthWithoutKarin extends MainActivity {

    ArrayAdapter<String> adapter;
    ListView listView;
    ArrayList<String> optionList;
    TextView text;
    Intent intentChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);

        // the layout on which you are working
        View rl = findViewById(R.id.activity_points);
        rl.setBackgroundResource(R.drawable.forest);

        optionList = new ArrayList<>();

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        text.setText(R.string.fourth_choice_north_without_karin);


        // Insertion order sets the row order, with Sneak first and Attack second.
        optionList.add("Sneak");
        optionList.add("Attack");

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // The cast works because every row is inflated from R.layout.option, which the
                // adapter treats as a bare TextView.
                TextView tv = (TextView) view;
                String option = tv.getText().toString();
                // The label is used as both the log tag and the message, so each option logs under
                // its own tag.
                Log.d(option, option);

                if (option.equals("Sneak")) {


                    intentChoice = new Intent(FourthChoiceNorthWithoutKarin.this, FifthChoiceSneakAroundClearing.class);
                    startActivity(intentChoice);


                } else if (option.equals("Attack")) {

                    intentChoice = new Intent(FourthChoiceNorthWithoutKarin.this, AttackClearingZombiesDeath.class);
                    startActivity(intentChoice);
                }



            } catch (Exception e) {
            }
        }
    }

}
