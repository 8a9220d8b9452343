/*
 * Shows the top-floor outcome, which works like the basement screen: the shared flag
 * Persist.stickTogetherFactory picks both the story string and the one option offered. A false
 * flag gives the top-floor alone text with Return to main menu. A true flag gives the top-floor
 * text with Go back. IntentChoice sends Go back to TenthChoiceEscape, or sets Persist.reset and
 * opens MainActivity for Return to main menu. Persist.sneakyChapterThreeStart is cleared on every
 * entry.
 */
package jalvevel.marc.com.storyapp.points.chapterThree.ninthChoices;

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
import jalvevel.marc.com.storyapp.points.chapterThree.tenthChoices.TenthChoiceEscape;

public class NinthChoiceTopFloor extends MainActivity {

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

        // This is reset unconditionally, before the flag check decides which text to show.
        Persist.sneakyChapterThreeStart = false;

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());

        // Only one option is added on either path, so the tapped label always names the branch
        // taken here.
        if (!Persist.stickTogetherFactory) {


            text.setText(R.string.ninth_choice_top_alone_death);

            optionList.add("Return to main menu");

        } else {

        text.setText(R.string.ninth_choice_top);
        // This label must match the Go back test in onItemClick, or tapping it does nothing.
        optionList.add("Go back");
        }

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

                if (option.equals("Go back")) {


                    intentChoice = new Intent(NinthChoiceTopFloor.this, TenthChoiceEscape.class);
                    startActivity(intentChoice);


                }else if (option.equals("Return to main menu")) {

                    // Persist.reset is set ahead of startActivity, so the flag is already true
                    // when MainActivity is created.
                    Persist.reset = true;

                    intentChoice = new Intent(NinthChoiceTopFloor.this, MainActivity.class);
                    startActivity(intentChoice);
                }
            } catch (Exception e) {
            }
        }
    }
}
