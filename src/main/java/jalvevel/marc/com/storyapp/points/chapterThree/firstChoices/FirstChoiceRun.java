/*
 * Shows the running start of chapter three, offering three directions. onCreate marks the chapter
 * start as not sneaky in the shared Persist flag, then fills and binds the list. IntentChoice
 * checks that flag before it looks at the label. While the flag is false the player goes to
 * ZombiesCatchUpDeath whichever direction was tapped; only when it is true do East, North and West
 * lead to their own activities.
 */
package jalvevel.marc.com.storyapp.points.chapterThree.firstChoices;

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
import jalvevel.marc.com.storyapp.points.chapterThree.deaths.WestDeath;
import jalvevel.marc.com.storyapp.points.chapterThree.deaths.ZombiesCatchUpDeath;
import jalvevel.marc.com.storyapp.points.chapterThree.fourthChoices.FourthChoiceNorthWithoutKarin;
import jalvevel.marc.com.storyapp.points.chapterThree.secondChoices.SecondChoiceEast;

public class FirstChoiceRun extends MainActivity {

    ArrayList<String> optionList;
    Intent intentChoice;
    TextView text;
    ListView listView;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.forest);

        optionList = new ArrayList<>();

        // Written before the list is shown; the tap handler reads this same static field, so while
        // it holds the value set here every tap takes the first branch below.
        Persist.sneakyChapterThreeStart = false;

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());

        text.setText(R.string.first_choice_run);
        optionList.add("North");
        optionList.add("East");
        optionList.add("West");

        listView =  findViewById(R.id.mobile_list);


        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FirstChoiceRun.IntentChoice());
    }
    private class IntentChoice implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

            try{
                TextView b = (TextView) view;

                String text = b.getText().toString();
                // Logs the chosen label, using it as both the tag and the message.
                Log.d(text, text);

                // The flag is tested before the label and overrides it: tapping West while the
                // flag is false gives ZombiesCatchUpDeath, not WestDeath.
                if (!Persist.sneakyChapterThreeStart) {
                    intentChoice = new Intent(FirstChoiceRun.this, ZombiesCatchUpDeath.class);
                    startActivity(intentChoice);
                } else if (text.equals("East")) {
                    intentChoice = new Intent(FirstChoiceRun.this, SecondChoiceEast.class);
                    startActivity(intentChoice);
                } else if (text.equals("North")) {
                    intentChoice = new Intent(FirstChoiceRun.this, FourthChoiceNorthWithoutKarin.class);
                    startActivity(intentChoice);

                } else if (text.equals("West")) {
                    intentChoice = new Intent(FirstChoiceRun.this, WestDeath.class);
                    startActivity(intentChoice);

                }
            }catch (Exception e)  {}
        }
    }
}
