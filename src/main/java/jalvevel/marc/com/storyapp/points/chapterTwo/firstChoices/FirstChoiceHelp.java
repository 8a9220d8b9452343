/*
 * Shows the help passage with a single option, "Get out", which opens SecondChoiceFarm. onCreate
 * sets the background and text, then builds a one-item list. IntentChoice reads the tapped row's
 * text and navigates only when it matches that label.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.firstChoices;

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
import jalvevel.marc.com.storyapp.points.chapterTwo.secondChoices.SecondChoiceFarm;

public class FirstChoiceHelp extends MainActivity {

    // First option for chapter two

    TextView text;
    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    ListView listView;
    /**
     * Set on the tap and passed straight to startActivity; no other code in the class reads it.
     */
    Intent intentChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);

        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);


        optionList = new ArrayList<String>();

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        text.setText(R.string.first_choice_help);

        // This is the only entry, and its text must equal the literal checked in onItemClick, or
        // tapping it does nothing.
        optionList.add("Get out");

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int location, long ID ){
            try {

                // R.layout.option rows are TextViews, which is why this cast holds.
                TextView optionView = (TextView) view;
                String text = optionView.getText().toString();
                Log.d(text,text);
                // Routing checks the text even with one option, so any new option needs both a
                // list entry and a matching branch here.
                if (text.equals("Get out")) {
                    intentChoice = new Intent(FirstChoiceHelp.this, SecondChoiceFarm.class);
                    startActivity(intentChoice);
                }

            } catch (Exception e) {
            }


        }

    }
}
