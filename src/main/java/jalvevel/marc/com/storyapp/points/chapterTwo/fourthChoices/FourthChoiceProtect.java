/*
 * Shows the protect passage and marks Persist.savedBillsParents as true as soon as the screen is
 * created, before any option is picked. "Go up" then opens SummerDeath, and "Let her" opens
 * FifthChoiceStayDownstairs, which reads the flag to choose its passage and whether to grant
 * whiskey. Because the flag is set in onCreate, it stays true even if the player takes the "Go up"
 * path.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.fourthChoices;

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
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.SummerDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.fifthChoices.FifthChoiceStayDownstairs;

public class FourthChoiceProtect extends MainActivity {
    /* This opens up more options for chapter two
     */

    TextView text;
    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    ListView listView;
    Intent intentChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);

        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);

        // The option list must exist before the labels are added further down.
        optionList = new ArrayList<String>();

        // Indicate that bills parents were saved in this branch
        Persist.savedBillsParents = true;

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        text.setText(R.string.fourth_choice_protect);

        // These labels and their targets are identical to FourthChoiceSaveYourself. The two
        // screens differ only in the passage shown and in setting the flag.
        optionList.add("Go up");
        optionList.add("Let her");

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int location, long ID ){
            try {
                // The cast holds because each row comes from R.layout.option as a TextView.
                TextView optionView = (TextView) view;
                String text = optionView.getText().toString();
                Log.d(text,text);
                // The text must match "Go up" or "Let her" exactly; other text starts no screen.
                if (text.equals("Go up")) {
                    intentChoice = new Intent(FourthChoiceProtect.this, SummerDeath.class);
                    startActivity(intentChoice);
                }
                else if (text.equals("Let her")) {
                    intentChoice = new Intent(FourthChoiceProtect.this, FifthChoiceStayDownstairs.class);
                    startActivity(intentChoice);
                }

            } catch (Exception e) {
            }
        }

    }
}
