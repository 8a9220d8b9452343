/*
 * Shows the basement outcome, choosing its text and its one option from the shared flag
 * Persist.stickTogetherFactory. When the flag is false, the reader gets the alone text and a
 * Return to main menu option. When it is true, the reader gets the basement text and a Go back
 * option. IntentChoice matches the tapped label: Go back opens TenthChoiceEscape, and Return to
 * main menu sets Persist.reset before starting MainActivity. Every entry also clears
 * Persist.sneakyChapterThreeStart.
 */
package jalvevel.marc.com.storyapp.points.chapterThree.ninthChoices;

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
import jalvevel.marc.com.storyapp.points.chapterThree.tenthChoices.TenthChoiceEscape;

public class NinthChoiceBasement extends MainActivity {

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

        // This is cleared before the branch below, so it ends up false whichever outcome is shown.
        Persist.sneakyChapterThreeStart = false;

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());

        // Each branch adds exactly one option, so the list always has a single row, and that row's
        // label is what onItemClick tests.
        if (!Persist.stickTogetherFactory) {


            text.setText(R.string.ninth_choice_basement_alone_death);
            optionList.add("Return to main menu");

        }else {

            text.setText(R.string.ninth_choice_basement);

            optionList.add("Go back");
        }

        listView = findViewById(R.id.mobile_list);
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

                if (option.equals("Go back")) {


                    intentChoice = new Intent(NinthChoiceBasement.this, TenthChoiceEscape.class);
                    startActivity(intentChoice);


                } else if (option.equals("Return to main menu")) {

                    // The flag is set before startActivity, so it is already true when
                    // MainActivity starts.
                    Persist.reset = true;

                    intentChoice = new Intent(NinthChoiceBasement.this, MainActivity.class);
                    startActivity(intentChoice);
                }
                } catch(Exception e){
            }
        }
    }
}
