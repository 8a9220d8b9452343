/*
 * Shows the city story passage with a single "Hospital" option and, when that row is tapped,
 * starts SecondChoiceHospital. onCreate marks the shared Persist.late flag, builds the one-item
 * option list and binds it to the list view through an ArrayAdapter; the inner listener then
 * routes by the tapped row's text.
 */
package jalvevel.marc.com.storyapp.points.chapterOne.secondChoices;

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

public class SecondChoiceCity extends MainActivity {
    ListView listView;
    ArrayAdapter<String> adapter;
    ArrayList<String> optionList;
    TextView text;
    Intent thirdChoice;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set on arrival so that SecondChoiceHospital, opened from here, sees late as true; there
        // it combines with Persist.infected to pick the death passage.
        Persist.late=true;


        setContentView(R.layout.activity_points);

        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        text.setText(R.string.second_choice_city);
        // The label doubles as the routing key: IntentChoice compares the tapped row's text to
        // this exact string, so both places must change together.
        optionList.add("Hospital");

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
                if (text.equals("Hospital")) {
                    thirdChoice = new Intent(SecondChoiceCity.this, SecondChoiceHospital.class);
                    startActivity(thirdChoice);
                }
            }
            catch (Exception e) {
            }
        }


    }
}
