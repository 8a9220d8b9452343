/*
 * Presents the attack step for a player who has Karin along, offering a sneak attack or a rush.
 * onCreate clears the shared sneaky-start flag, sets fixed story text, fills the list view with
 * two labels and hooks IntentChoice to it. On a tap the handler matches the row's label. The sneak
 * attack also shows a short toast and records bolt cutters in the shared Persist inventory before
 * moving on, while the rush goes straight to its next activity.
 */
package jalvevel.marc.com.storyapp.points.chapterThree.fifthChoices;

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

import jalvevel.marc.com.storyapp.Item;
import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterThree.deaths.NorthDoorDeathAlone;
import jalvevel.marc.com.storyapp.points.chapterThree.deaths.SouthDoorDeath;
import jalvevel.marc.com.storyapp.points.chapterThree.sixthChoices.SixthChoiceRushHim;
import jalvevel.marc.com.storyapp.points.chapterThree.sixthChoices.SixthChoiceSneakAttack;

public class FifthChoiceAttackWithKarin extends MainActivity {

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

        // Resets the static flag checked by the chapter's first-choice screens, so returning to
        // one of them from the back stack leads to ZombiesCatchUpDeath.
        Persist.sneakyChapterThreeStart = false;

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());

        text.setText(R.string.fifth_choice_attack_with_karin);
        optionList.add("Sneak Attack");
        optionList.add("Rush Him");

        listView =  findViewById(R.id.mobile_list);


        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FifthChoiceAttackWithKarin.IntentChoice());
    }
    private class IntentChoice implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

            try{
                TextView b = (TextView) view;

                String text = b.getText().toString();
                // Logs the chosen label, using it as both the tag and the message.
                Log.d(text, text);

                // The item is stored before the next activity starts, so SixthChoiceSneakAttack
                // and later screens already find the bolt cutters in Persist.
                if (text.equals("Sneak Attack")) {

                    CharSequence toastText = "Found Bolt Cutters!";


                    int duration = Toast.LENGTH_SHORT;

                    // The toast is built on the application context and shown just before
                    // startActivity, so it stays on screen across the change to the next activity.
                    Toast toast = Toast.makeText(getApplicationContext(), toastText, duration);
                    toast.show();

                    // A new Item is built on every tap, so tapping Sneak Attack again after coming
                    // back here passes another bolt cutters item to Persist.addItem.
                    Item boltCutter = new Item("Bolt Cutters", "A set of bolt cutters that should be able to break open any locks you come across");
                    Persist.addItem(boltCutter);

                    intentChoice = new Intent(FifthChoiceAttackWithKarin.this, SixthChoiceSneakAttack.class);
                    startActivity(intentChoice);
                } else if (text.equals("Rush Him")) {
                    intentChoice = new Intent(FifthChoiceAttackWithKarin.this, SixthChoiceRushHim.class);
                    startActivity(intentChoice);
                } else if (text.equals("Go Around")) {
                    intentChoice = new Intent(FifthChoiceAttackWithKarin.this, NorthDoorDeathAlone.class);
                    startActivity(intentChoice);

                } else if (text.equals("South Door")) {
                    intentChoice = new Intent(FifthChoiceAttackWithKarin.this, SouthDoorDeath.class);
                    startActivity(intentChoice);

                }
            }catch (Exception e)  {}
        }
    }
}
