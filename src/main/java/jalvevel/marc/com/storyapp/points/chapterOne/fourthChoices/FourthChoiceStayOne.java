/*
 * Presents the first stay-at-the-hospital passage with two choices, and both choices open
 * FourthChoiceStayTwo. They differ only in shared state: letting them in sets the static flag
 * Persist.woman, which FourthChoiceStayTwo reads to choose its passage and options. The listener
 * matches on the tapped row's label, so the strings added to optionList and those compared in
 * IntentChoice must stay identical.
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

public class FourthChoiceStayOne extends MainActivity {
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
        text.setText(R.string.fourth_choice_stay_one);

        // In this order, "Let them in" is the first row (position 0) and "Stay and hide" is the
        // second.
        optionList.add("Let them in");
        optionList.add("Stay and hide");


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
                if (text.equals("Let them in")) {
                    // The flag is set before the next activity starts, because FourthChoiceStayTwo
                    // reads it in its onCreate.
                    Persist.woman = true;
                    fourthChoice = new Intent(FourthChoiceStayOne.this, FourthChoiceStayTwo.class);
                    startActivity(fourthChoice);
                }
                else if (text.equals("Stay and hide")) {
                    fourthChoice = new Intent(FourthChoiceStayOne.this, FourthChoiceStayTwo.class);
                    startActivity(fourthChoice);
                }

            } catch (Exception e) {

            }
        }
    }
}
