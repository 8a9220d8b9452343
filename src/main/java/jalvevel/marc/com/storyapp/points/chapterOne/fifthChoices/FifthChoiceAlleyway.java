/*
 * Shows the alleyway passage with a single "Open door" option that leads to SixthChoiceDoor.
 * onCreate fills the story text and binds a one-element list. The inner listener compares the
 * tapped row's text with the same literal and starts the next activity on a match.
 */
package jalvevel.marc.com.storyapp.points.chapterOne.fifthChoices;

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
import jalvevel.marc.com.storyapp.points.chapterOne.sixthChoices.SixthChoiceDoor;

//Small unit in the chapter, menu option for Open door


public class FifthChoiceAlleyway extends MainActivity {


    Intent fourthChoice;
    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    TextView text;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);

        optionList = new ArrayList<String>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());


        // The passage is set by resource id, so the displayed wording lives in the string
        // resources rather than in this class.
        text.setText(R.string.fifth_choice_alleyway);

        optionList.add("Open door");


        listView = findViewById(R.id.mobile_list);

        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList );

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new IntentChoice());
    }
    private class IntentChoice implements AdapterView.OnItemClickListener {
        @Override

        public void onItemClick(AdapterView<?> parent, final View view,
                                final int position, final long id)  {
            try {
                // Perform action on click

                TextView b = (TextView) view;
                String text = b.getText().toString();
                Log.d(text, text);
                // With this list only "Open door" can be tapped, but any other label would leave
                // the screen unchanged since there is no else branch.
                if (text.equals("Open door")) {
                    fourthChoice = new Intent(FifthChoiceAlleyway.this, SixthChoiceDoor.class);
                    startActivity(fourthChoice);
                }
            } catch (Exception e) {

            }
        }

    }
}
