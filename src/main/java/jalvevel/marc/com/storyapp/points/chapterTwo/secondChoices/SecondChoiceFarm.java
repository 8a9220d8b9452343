/*
 * Presents the farm scene with two fixed choices, "Join gang" and "Defend farm", over the farm
 * background. IntentChoice reads the tapped row's label and starts either ThirdChoiceGang or
 * ThirdChoiceDefend. No inventory state is read or written in this file.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.secondChoices;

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
import jalvevel.marc.com.storyapp.points.chapterTwo.thirdChoices.ThirdChoiceDefend;
import jalvevel.marc.com.storyapp.points.chapterTwo.thirdChoices.ThirdChoiceGang;

public class SecondChoiceFarm extends MainActivity {
    ArrayList<String> optionList;
    TextView text;
    ListView listView;
    ArrayAdapter<String> adapter;
    Intent intentChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);
        optionList = new ArrayList<>();

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());

        text.setText(R.string.second_choice_farm);

        // Both rows are unconditional, so the list always has exactly these two entries in this
        // order.
        optionList.add("Join gang");
        optionList.add("Defend farm");

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this,R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {
        /**
         * Routes by the row's label text, which must match the literals added in onCreate. Any
         * other label does nothing, and exceptions are caught and ignored.
         */
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                String text = b.getText().toString();

                Log.d(text, text);

                if (text.equals("Defend farm")) {
                    intentChoice = new Intent(SecondChoiceFarm.this,ThirdChoiceDefend.class);
                    startActivity(intentChoice);
                } else if (text.equals("Join gang")) {
                    // The toast is shown just before startActivity, so it stays visible over
                    // ThirdChoiceGang for the short duration. This branch only shows the message
                    // and opens the next screen; the Persist inventory is not touched here.
                    Toast toast = Toast.makeText(getApplicationContext(), "Obtained golf club", Toast.LENGTH_SHORT);
                    toast.show();

                    intentChoice = new Intent(SecondChoiceFarm.this,ThirdChoiceGang.class);
                    startActivity(intentChoice);
                }

            } catch (Exception e) {
                // do nothing
            }
        }
    }
}
