/*
 * Presents the passage for running from the farm and routes each tap by the row's text. The two
 * destinations are the same ninth-choice screens reached from EighthChoiceLeave, though the option
 * labels differ slightly. onCreate builds the text and list first, then attaches IntentChoice.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.fifthChoices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterTwo.ninthChoices.NinthChoiceKeepGoing;
import jalvevel.marc.com.storyapp.points.chapterTwo.ninthChoices.NinthChoiceSearch;

/**
 * Screen reached by running from the farm. Each of its two options opens a ninth-choice screen.
 */
public class FifthChoiceRun extends MainActivity {
    TextView text;
    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    ListView listView;
    /**
     * Overwritten on each tap; it holds only the last Intent built and nothing else in the class
     * reads it.
     */
    Intent intentChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);

        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);


        optionList = new ArrayList<String>();

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        text.setText(R.string.fifth_choice_run);

        // The labels must equal the literals in onItemClick. This screen uses "Keep going" where
        // EighthChoiceLeave uses "Keep walking", so each list must match its own handler.
        optionList.add("Search camp");
        optionList.add("Keep going");

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int location, long ID) {
            try {

                // The tapped row is a TextView because R.layout.option is the row layout given to
                // the ArrayAdapter.
                TextView optionView = (TextView) view;
                String text = optionView.getText().toString();
                // Logs the tapped label, using it as both the tag and the message.
                Log.d(text, text);
                if (text.equals("Keep going")) {
                    intentChoice = new Intent(FifthChoiceRun.this, NinthChoiceKeepGoing.class);
                    startActivity(intentChoice);
                } else if (text.equals("Search camp")) {
                    // The notice is shown before startActivity, so it appears as the next screen
                    // opens; "Keep going" opens NinthChoiceKeepGoing without one.
                    intentChoice = new Intent(FifthChoiceRun.this, NinthChoiceSearch.class);
                    Toast toast = Toast.makeText(getApplicationContext(), "Obtained matches", Toast.LENGTH_SHORT);
                    toast.show();
                    startActivity(intentChoice);
                }

            } catch (Exception e) {
            }
        }
    }
}
