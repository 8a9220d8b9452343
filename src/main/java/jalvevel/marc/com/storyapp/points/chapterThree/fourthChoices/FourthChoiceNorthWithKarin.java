/*
 * Shows one forest story point with two options, Sneak and Attack, and opens the next story point
 * for whichever one the reader taps. onCreate sets the background and story text, fills
 * optionList, and attaches IntentChoice, which reads the tapped row's label and starts the
 * matching activity. The labels added in onCreate and the strings compared in onItemClick must
 * stay identical, because the handler picks its route by text, not by position.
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
import jalvevel.marc.com.storyapp.points.chapterThree.fifthChoices.FifthChoiceAttackWithKarin;
import jalvevel.marc.com.storyapp.points.chapterThree.fifthChoices.FifthChoiceSneakAroundClearing;

public class FourthChoiceNorthWithKarin extends MainActivity {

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
        text.setText(R.string.fourth_choice_north_with_karin);

        // Rows appear in insertion order, so Sneak is at position 0 and Attack at position 1,
        // though the click handler never reads position.
        optionList.add("Sneak");
        optionList.add("Attack");

        listView = findViewById(R.id.mobile_list);
        // This ArrayAdapter constructor needs R.layout.option to be a single TextView, which is
        // what lets onItemClick cast each row view to TextView.
        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView tv = (TextView) view;
                String option = tv.getText().toString();
                Log.d(option, option);

                // A label that matches neither branch starts nothing and leaves the reader on this
                // screen.
                if (option.equals("Sneak")) {


                    intentChoice = new Intent(FourthChoiceNorthWithKarin.this, FifthChoiceSneakAroundClearing.class);
                    startActivity(intentChoice);


                } else if (option.equals("Attack")) {


                    intentChoice = new Intent(FourthChoiceNorthWithKarin.this, FifthChoiceAttackWithKarin.class);
                    startActivity(intentChoice);
                }
            } catch (Exception e) {
            }
        }
    }
}
