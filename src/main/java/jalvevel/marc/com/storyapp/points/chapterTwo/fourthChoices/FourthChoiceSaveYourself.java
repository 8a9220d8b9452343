/*
 * Shows the passage from R.string.fourth_choice_glenn with the same "Go up" and "Let her" options
 * and targets as FourthChoiceProtect. Unlike that screen, it leaves Persist.savedBillsParents
 * unchanged. FifthChoiceStayDownstairs reached from here therefore grants whiskey only if the flag
 * was already true from an earlier visit to FourthChoiceProtect. IntentChoice routes by the tapped
 * row's text.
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
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.SummerDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.fifthChoices.FifthChoiceStayDownstairs;

public class FourthChoiceSaveYourself extends MainActivity {

    /* It opens up two more options with (Go Up or Let Her)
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


        optionList = new ArrayList<String>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        // The string resource name does not follow the class name; it is the one holding this
        // screen's passage.
        text.setText(R.string.fourth_choice_glenn);


        // Both labels are routing keys and must stay equal to the literals compared in
        // onItemClick.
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

                // The cast relies on R.layout.option rows being TextViews.
                TextView optionView = (TextView) view;
                String text = optionView.getText().toString();
                Log.d(text,text);
                if (text.equals("Go up")) {
                    intentChoice = new Intent(FourthChoiceSaveYourself.this, SummerDeath.class);
                    startActivity(intentChoice);
                }
                else if (text.equals("Let her")) {
                    // "Let her" leads to FifthChoiceStayDownstairs, whose passage depends on the
                    // flag this screen does not set.
                    intentChoice = new Intent(FourthChoiceSaveYourself.this, FifthChoiceStayDownstairs.class);
                    startActivity(intentChoice);
                }

            } catch (Exception e) {
            }
        }

    }
}
