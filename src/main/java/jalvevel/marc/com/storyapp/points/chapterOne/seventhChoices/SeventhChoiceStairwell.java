/*
 * Shows the stairwell passage for a reader who is not infected, offering Rooftop or Building, and
 * otherwise a death passage whose only option returns to the main menu. The choice between the two
 * is made once in onCreate from the shared Persist.infected flag, and IntentChoice routes by the
 * tapped row's label to the matching eighth-choice screen or back to MainActivity.
 */
package jalvevel.marc.com.storyapp.points.chapterOne.seventhChoices;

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
import jalvevel.marc.com.storyapp.points.chapterOne.eighthChoices.EigthChoiceBuilding;
import jalvevel.marc.com.storyapp.points.chapterOne.eighthChoices.EigthChoiceRooftop;

public class SeventhChoiceStairwell extends MainActivity {
    ListView listView;
    ArrayAdapter<String> adapter;
    ArrayList<String> optionList;
    TextView text;
    Intent fourthChoice;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_points);

        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        // Both branches add at least one row, so the list is never empty on this screen.
        if (!Persist.infected) {
            text.setText(R.string.seventh_choice_stairwell);
            optionList.add("Rooftop");
            optionList.add("Building");
        }
        else {
            text.setText(R.string.death_stairwell);
            optionList.add("Return to main menu");
        }

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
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
                if (text.equals("Rooftop")){
                    fourthChoice = new Intent(SeventhChoiceStairwell.this, EigthChoiceRooftop.class);
                    startActivity(fourthChoice);
                }
                else if (text.equals("Building")) {
                    fourthChoice = new Intent(SeventhChoiceStairwell.this, EigthChoiceBuilding.class);
                    startActivity(fourthChoice);
                }
                else  {
                    fourthChoice = new Intent(SeventhChoiceStairwell.this, MainActivity.class);
                    Persist.reset=true;
                    startActivity(fourthChoice);
                }

            }
            catch (Exception e){}
        }
    }
}
