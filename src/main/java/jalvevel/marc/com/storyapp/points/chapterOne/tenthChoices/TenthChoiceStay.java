/*
 * Ending screen for the stay path, built the same way as TenthChoiceRv but with its own passage:
 * one "End" row that, when tapped, sets the shared reset flag, unlocks the next chapter and opens
 * ChapterSelection. Nothing is written to Persist until that tap, so backing out of this screen
 * makes no unlock call.
 */
package jalvevel.marc.com.storyapp.points.chapterOne.tenthChoices;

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

public class TenthChoiceStay extends MainActivity {
    ListView listView;
    ArrayAdapter<String> adapter;
    ArrayList<String> optionList;
    TextView text;
    Intent fourthChoice;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_points);

        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        // Only the passage resource distinguishes this screen from TenthChoiceRv; the option list
        // and routing are identical.
        text.setText(R.string.tenth_choice_stay);
        optionList.add("End");



        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new IntentChoice());
    }



    private class IntentChoice implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                String text = b.getText().toString();
                Log.d(text, text);
                if (text.equals("End")){
                    fourthChoice = new Intent(TenthChoiceStay.this, ChapterSelection.class);
                    Persist.reset = true;
                    // Passes 1, the same argument used by the other two tenth-choice endings, so
                    // all three unlock through the same call.
                    Persist.unlockNextChapter(1);
                    startActivity(fourthChoice);
                }

            }
            catch (Exception e){}
        }
    }
}
