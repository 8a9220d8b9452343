/*
 * Shows one story passage and a two-row list of choices, then opens the next story screen that
 * matches the tapped choice. onCreate fills the text view and the list, and the PointChoice
 * listener reads the tapped row's label to pick the target activity. The labels added to
 * optionList and the strings compared in the listener must stay identical, or a tap leads nowhere.
 */
package jalvevel.marc.com.storyapp.points.chapterOne.thirdChoices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterOne.fourthChoices.FourthChoiceLeave;
import jalvevel.marc.com.storyapp.points.chapterOne.fourthChoices.FourthChoiceStayOne;

public class ThirdChoiceTop extends MainActivity {
    /**
     * Backs the adapter, and its order sets the row order, so "Leave" shows above "Stay".
     */
    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    Intent thirdChoice;
    ListView listView;
    Button inventoryButton;
    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());

        text.setText(R.string.third_choice_top);         //sets text view to whatever point we are in the story
        optionList.add("Leave");
        optionList.add("Stay");

        listView = findViewById(R.id.mobile_list);
        // An ArrayAdapter built with only a layout id needs that layout's root to be a TextView,
        // and the click listener relies on this when it casts each row.
        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ThirdChoiceTop.PointChoice());  //on item click listener goes to whatever the item is named.
    }

    private class PointChoice implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // The row view is cast to a TextView to read its label; a failed cast or launch is
                // caught below, and the tap then does nothing.
                TextView b = (TextView) view;
                String text = b.getText().toString();
                Log.d(text, text);              //logs the chosen option text

                // Routing goes by label, not position, so reordering optionList is harmless but
                // renaming a label here or there breaks that route.
                if (text.equals("Stay")) {
                    thirdChoice = new Intent(ThirdChoiceTop.this, FourthChoiceStayOne.class);
                    startActivity(thirdChoice);
                } else if (text.equals("Leave")) {
                    thirdChoice = new Intent(ThirdChoiceTop.this, FourthChoiceLeave.class);
                    startActivity(thirdChoice);
                }

            } catch (Exception e) {

            }
        }
    }
}
