/*
 * Offers the east-path choice between fighting and sneaking away, and applies an item cost when
 * the reader fights. onCreate clears Persist.sneakyChapterThreeStart, shows the story text and two
 * labelled options, and registers IntentChoice. Choosing Fight him shows a short toast, calls
 * Persist.removeItem with Bolt Cutters, and opens ThirdChoiceFight. Choosing Sneak away opens
 * FourthChoiceNorthWithoutKarin with no change to shared state. The route is chosen by comparing
 * label text, so the option strings must match in both places.
 */
package jalvevel.marc.com.storyapp.points.chapterThree.secondChoices;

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
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterThree.fourthChoices.FourthChoiceNorthWithoutKarin;
import jalvevel.marc.com.storyapp.points.chapterThree.thirdChoices.ThirdChoiceFight;

public class SecondChoiceEast extends MainActivity {

    ArrayAdapter<String> adapter;
    ListView listView;
    ArrayList<String> optionList;
    TextView text;
    Intent intentChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_points);

        // the layout on which you are working
        View rl = findViewById(R.id.activity_points);
        rl.setBackgroundResource(R.drawable.forest);

        optionList = new ArrayList<>();

        // This is cleared on entry, before any option is picked, so both routes leave this screen
        // with it false.
        Persist.sneakyChapterThreeStart = false;

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        text.setText(R.string.second_choice_east);

        // Fight him is row 0 and Sneak away is row 1; these exact strings are what onItemClick
        // compares against.
        optionList.add("Fight him");
        optionList.add("Sneak away");

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView tv = (TextView) view;
                String option = tv.getText().toString();
                Log.d(option, option);

                if (option.equals("Fight him")) {

                    // The toast is shown and removeItem is called before startActivity, so
                    // ThirdChoiceFight opens only after the removal call has run.
                    Toast toast = Toast.makeText(getApplicationContext(), "Lost Bolt Cutters!", Toast.LENGTH_SHORT);
                    toast.show();

                    Persist.removeItem("Bolt Cutters");

                    intentChoice = new Intent(SecondChoiceEast.this, ThirdChoiceFight.class);
                    startActivity(intentChoice);


                } else if (option.equals("Sneak away")) {

                    // This route changes no Persist state and goes straight to the without-Karin
                    // north choice.
                    intentChoice = new Intent(SecondChoiceEast.this, FourthChoiceNorthWithoutKarin.class);
                    startActivity(intentChoice);
                }
            } catch (Exception e) {
            }
        }
    }
}
