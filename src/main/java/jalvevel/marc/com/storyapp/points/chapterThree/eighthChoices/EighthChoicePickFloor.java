/*
 * Shows the floor-choice story step over a forest background. The text depends on the shared
 * Persist.stickTogetherFactory flag, but the two options are the same either way. onCreate fills
 * the option list, binds it to the list view through an ArrayAdapter and registers IntentChoice,
 * which reads the tapped row's label and starts the matching next activity.
 */
package jalvevel.marc.com.storyapp.points.chapterThree.eighthChoices;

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
import jalvevel.marc.com.storyapp.points.chapterThree.ninthChoices.NinthChoiceBasement;
import jalvevel.marc.com.storyapp.points.chapterThree.ninthChoices.NinthChoiceTopFloor;

public class EighthChoicePickFloor extends MainActivity {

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

        // Clears the shared static flag that FirstChoiceRun and FirstChoiceSneak read on every
        // tap, so it is false once this screen has opened.
        Persist.sneakyChapterThreeStart = false;

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());


            // Both branches add the same two labels and differ only in story text, so a renamed
            // label has to change in each branch and in the handler's comparisons.
            if (Persist.stickTogetherFactory) {
                text.setText(R.string.eighth_choice_stick_together);
                optionList.add("Top floor");
                optionList.add("Basement");
            } else {

                text.setText(R.string.eighth_choice_split_up);
                optionList.add("Top floor");
                optionList.add("Basement");
            }

        listView =  findViewById(R.id.mobile_list);


        // Each row is inflated from R.layout.option and shows one label from optionList, in the
        // order the labels were added.
        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new IntentChoice());
    }
    private class IntentChoice implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

            try{
                TextView b = (TextView) view;

                String text = b.getText().toString();
                Log.d(text, text);

                // Dispatch is on the row's visible label, not its position, so these strings must
                // match the ones added in onCreate exactly; a label with no match starts nothing.
                if (text.equals("Top floor")) {
                    intentChoice = new Intent(EighthChoicePickFloor.this, NinthChoiceTopFloor.class);
                    startActivity(intentChoice);
                } else if (text.equals("Basement")) {
                    intentChoice = new Intent(EighthChoicePickFloor.this, NinthChoiceBasement.class);
                    startActivity(intentChoice);
                }
            }catch (Exception e)  {}
        }
    }
}
