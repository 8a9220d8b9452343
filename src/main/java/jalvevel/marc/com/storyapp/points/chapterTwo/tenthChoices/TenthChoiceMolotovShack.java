/*
 * Final screen of the molotov shack path. It clears the stored inventory, shows the ending
 * passage, unlocks chapter progress through Persist and offers a single End option. Tapping End
 * sets Persist.reset, calls unlockNextChapter(2) again and then opens the chapter selection
 * screen. The wipe and the first unlock run in onCreate, so they take effect as soon as this
 * passage is displayed, whether or not End is tapped.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.tenthChoices;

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
import jalvevel.marc.com.storyapp.points.misc.ChapterSelection;

public class TenthChoiceMolotovShack extends MainActivity{

    TextView text;
    ListView listView ;
    ArrayList<String> optionList ;
    ArrayAdapter<String> adapter;
    /**
     * Holds the intent built on each End tap; it stays null until then.
     */
    Intent fourthChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);
        //Clearing the inventory
        Persist.wipeInventory();

        optionList= new ArrayList<String>();

        text=findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        text.setText(R.string.tenth_choice_molotov);

        //Unlocking chapter 2
        Persist.unlockNextChapter(2);

        // With only one option the list has a single row, and its label must equal the string
        // checked in onItemClick.
        optionList.add("End");

        //Adding to listview options for user to choose
        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(
                this, R.layout.option, optionList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new IntentChoice());

    }

    private class IntentChoice implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, final View view,
                                int position, long id) {
            try {
                /*
                * ViewGroup,row is representing each row in the list
                * View is a generic view widget/control that can set TextView, button, ImagePushButton, etc.
                */
                TextView b;
                b = (TextView) view;

                String option = b.getText().toString();
                Log.d(option, option);

                // Both Persist updates are made before startActivity, so they are already in place
                // when the next activity is created.
                if (option.equals("End")){
                    fourthChoice = new Intent(TenthChoiceMolotovShack.this, ChapterSelection.class);
                    //Stating the app should reset upon opening
                    Persist.reset=true;
                    //Unlocking the next chapter
                    Persist.unlockNextChapter(2);
                    startActivity(fourthChoice);
                }

            } catch (Exception e) {

            }
        }
    }
}
