/*
 * Shows a story passage with a list of choices and starts the next activity when a choice is
 * tapped. onCreate picks the passage and the options from the static flag
 * Persist.hospitalBusCrash, which FourthChoiceStayTwo sets in its own onCreate. With the flag set,
 * the player can also drive the bus to HospitalBusDeath; otherwise only sneaking out to
 * FifthChoiceAlleyway is offered. The click listener maps the tapped row's label back to a
 * destination, so every label added here must exactly match a string compared in IntentChoice.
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
import jalvevel.marc.com.storyapp.points.chapterOne.deaths.HospitalBusDeath;
import jalvevel.marc.com.storyapp.points.chapterOne.fifthChoices.FifthChoiceAlleyway;

public class FourthChoiceLeave extends MainActivity {
    ArrayAdapter<String> adapter;
    Intent fourthChoice;
    ListView listView;
    TextView text;
    ArrayList<String> optionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);
        // Scrolling of the passage text is handled by the movement method defined in MainActivity.
        text.setMovementMethod(new MainActivity.ScrollAndChangeIcon());
        if (Persist.hospitalBusCrash) {
            text.setText(R.string.fourth_choice_leave_bus_crash);
            optionList.add("Drive bus");
            optionList.add("Sneak to exit");


        } else {
            text.setText(R.string.fourth_choice_leave);
            optionList.add("Sneak to exit");
        }
        listView = findViewById(R.id.mobile_list);

        // Each option becomes one row inflated from R.layout.option. Given only a layout id,
        // ArrayAdapter expects that layout to be a TextView, which is what lets the listener cast
        // the clicked view.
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
                // Choices are identified by their displayed label rather than by position, because
                // position 0 is "Drive bus" in one branch and "Sneak to exit" in the other.
                TextView b = (TextView) view;
                String text = b.getText().toString();
                Log.d(text, text);
                if (text.equals("Drive bus")) {
                    fourthChoice = new Intent(FourthChoiceLeave.this, HospitalBusDeath.class);
                    startActivity(fourthChoice);
                }
                else if (text.equals("Sneak to exit")) {
                    fourthChoice = new Intent(FourthChoiceLeave.this, FifthChoiceAlleyway.class);
                    startActivity(fourthChoice);
                }

            } catch (Exception e) {

            }
        }
    }
}
