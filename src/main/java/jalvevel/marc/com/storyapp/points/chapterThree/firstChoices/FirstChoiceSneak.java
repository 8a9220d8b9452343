/*
 * Shows the sneaking start of chapter three, offering North, East and West. onCreate sets the
 * shared Persist.sneakyChapterThreeStart flag to true; later steps such as
 * FifthChoiceAttackWithKarin and EighthChoicePickFloor set it false again. The tap handler runs
 * the same flag-first check as FirstChoiceRun. With the flag true the tapped label decides: East
 * goes to SecondChoiceEast, North to FourthChoiceNorthWithoutKarin and West to WestDeath.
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

public class FirstChoiceSneak extends MainActivity {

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

        // Must hold before any tap, because IntentChoice sends the player to ZombiesCatchUpDeath
        // whenever this is false; setting it to false here would make every direction lead there.
        Persist.sneakyChapterThreeStart = true;

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());

        text.setText(R.string.first_choice_sneak);
        optionList.add("North");
        optionList.add("East");
        optionList.add("West");

        listView =  findViewById(R.id.mobile_list);


        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FirstChoiceSneak.IntentChoice());
    }
    private class IntentChoice implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

            try{
                TextView b = (TextView) view;

                String text = b.getText().toString();
                Log.d(text, text);

                // If another screen clears the flag after onCreate, for example when this activity
                // is returned to from the back stack without being recreated, every direction
                // leads to ZombiesCatchUpDeath.
                if (!Persist.sneakyChapterThreeStart) {
                    intentChoice = new Intent(FirstChoiceSneak.this, ZombiesCatchUpDeath.class);
                    startActivity(intentChoice);
                } else if (text.equals("East")) {
                    intentChoice = new Intent(FirstChoiceSneak.this, SecondChoiceEast.class);
                    startActivity(intentChoice);
                } else if (text.equals("North")) {
                    intentChoice = new Intent(FirstChoiceSneak.this, FourthChoiceNorthWithoutKarin.class);
                    startActivity(intentChoice);

                } else if (text.equals("West")) {
                    intentChoice = new Intent(FirstChoiceSneak.this, WestDeath.class);
                    startActivity(intentChoice);

                }
            }catch (Exception e)  {}
        }
    }
}
