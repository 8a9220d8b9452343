/*
 * Shows the third stay-at-the-hospital passage, which FourthChoiceStayTwo opens when its "Stay"
 * option is tapped, and offers two choices that lead to activities in the deaths package. Unlike
 * its sibling screens, it reads and writes no Persist flags, so the text and both options are
 * fixed. Tapping "Leave" opens MobbedAtHospital and tapping "Stay" opens StarvedAtHospital.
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
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterOne.deaths.MobbedAtHospital;
import jalvevel.marc.com.storyapp.points.chapterOne.deaths.StarvedAtHospital;

public class FourthChoiceStayThree extends MainActivity {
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
        text.setMovementMethod(new MainActivity.ScrollAndChangeIcon());
        text.setText(R.string.fourth_choice_stay_three);
        optionList.add("Leave");
        optionList.add("Stay");


        listView = findViewById(R.id.mobile_list);

        // Rows are inflated from R.layout.option. With only a layout id given, ArrayAdapter
        // requires that layout to be a TextView, which the click listener relies on when it casts
        // the view.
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
                // The clicked row's label, not its position, decides the destination. A label that
                // matches neither compared string starts nothing.
                TextView b = (TextView) view;
                String text = b.getText().toString();
                Log.d(text, text);
                if (text.equals("Leave")) {
                    fourthChoice = new Intent(FourthChoiceStayThree.this, MobbedAtHospital.class);
                    startActivity(fourthChoice);
                }
                else if (text.equals("Stay")) {
                    fourthChoice = new Intent(FourthChoiceStayThree.this, StarvedAtHospital.class);
                    startActivity(fourthChoice);
                }

            } catch (Exception e) {

            }
        }
    }
}
