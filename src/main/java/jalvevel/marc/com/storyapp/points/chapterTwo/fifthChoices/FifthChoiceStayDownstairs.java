/*
 * Shows the stay-downstairs passage, whose text and reward depend on a flag kept in Persist, then
 * offers Leave or Stand By. When Persist.savedBillsParents is true, onCreate shows the full
 * passage, adds a whiskey Item through Persist.addItem and shows a notice. Otherwise it shows the
 * variant passage without whiskey. In these files FourthChoiceProtect sets the flag to true, while
 * FourthChoiceSaveYourself opens this screen without touching it, so the route taken here decides
 * the outcome. IntentChoice then maps the tapped label to the matching sixth-choice screen.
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

import jalvevel.marc.com.storyapp.Item;
import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterTwo.sixthChoices.SixthChoiceLeave;
import jalvevel.marc.com.storyapp.points.chapterTwo.sixthChoices.SixthChoiceStandBy;

public class FifthChoiceStayDownstairs extends MainActivity {

    TextView text;
    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    ListView listView;
    Intent intentChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);

        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);


        optionList = new ArrayList<String>();

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());

        // The branch runs inside onCreate, so each creation of this screen while the flag is true
        // adds another whiskey item and shows the toast again.
        if (Persist.savedBillsParents) {
            text.setText(R.string.fifth_choice_stay_downstairs);
            // Obtain item
            Item whiskey = new Item("Whiskey", "A bottle of high percentage liquor");
            Persist.addItem(whiskey);
            Toast toast = Toast.makeText(getApplicationContext(), "Obtained whiskey", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            text.setText(R.string.fifth_choice_stay_downstairs_no_whiskey);
        }

        // Labels are matched by exact text in onItemClick; "Stand By" keeps its capital B on both
        // sides.
        optionList.add("Leave");
        optionList.add("Stand By");

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int location, long ID) {
            try {

                // The row cast works because the adapter inflates R.layout.option as a TextView.
                TextView optionView = (TextView) view;
                String text = optionView.getText().toString();
                Log.d(text, text);
                // "Stand By" opens SixthChoiceStandBy and "Leave" opens SixthChoiceLeave; any
                // other text falls through both checks and nothing starts.
                if (text.equals("Stand By")) {
                    intentChoice = new Intent(FifthChoiceStayDownstairs.this, SixthChoiceStandBy.class);
                    startActivity(intentChoice);
                } else if (text.equals("Leave")) {
                    intentChoice = new Intent(FifthChoiceStayDownstairs.this, SixthChoiceLeave.class);
                    startActivity(intentChoice);
                }

            } catch (Exception e) {
            }
        }

    }
}
