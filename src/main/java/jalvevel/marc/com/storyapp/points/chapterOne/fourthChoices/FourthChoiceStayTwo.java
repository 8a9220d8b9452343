/*
 * Shows the second stay-at-the-hospital passage and branches on the static flag Persist.woman,
 * which FourthChoiceStayOne sets when the player lets people in. With the flag set, only "Leave"
 * is offered; otherwise the player may also "Stay", which leads to FourthChoiceStayThree. "Leave"
 * opens FourthChoiceLeave, which checks Persist.hospitalBusCrash, set here in onCreate, to show
 * its bus-crash passage and the extra "Drive bus" option.
 */
package jalvevel.marc.com.storyapp.points.chapterOne.fourthChoices;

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

public class FourthChoiceStayTwo extends MainActivity {
    ArrayAdapter<String> adapter;
    Intent fourthChoice;
    ListView listView;
    TextView text;
    ArrayList<String> optionList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set as soon as this screen is created, before any choice, so it is already
        // true whichever option is tapped. Nothing in this class sets it back to false.
        Persist.hospitalBusCrash  = true;
        setContentView(R.layout.activity_points);
        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new MainActivity.ScrollAndChangeIcon());


        // "Leave" is added in both branches, so it is always the first row; "Stay" exists only
        // when Persist.woman is false.
        if (Persist.woman) {
            text.setText(R.string.fourth_choice_stay_two_woman);
            optionList.add("Leave");

        } else {
            text.setText(R.string.fourth_choice_stay_two);
            optionList.add("Leave");
            optionList.add("Stay");
        }

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<>(this,
                R.layout.option,
                optionList);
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
                // Matching on the label keeps dispatch correct in both branches even though the
                // number of rows differs.
                if (text.equals("Leave")) {
                    fourthChoice = new Intent(FourthChoiceStayTwo.this, FourthChoiceLeave.class);
                    startActivity(fourthChoice);
                }
                else if (text.equals("Stay")) {
                    fourthChoice = new Intent(FourthChoiceStayTwo.this, FourthChoiceStayThree.class);
                    startActivity(fourthChoice);
                }

            } catch (Exception e) {

            }
        }
    }
}
