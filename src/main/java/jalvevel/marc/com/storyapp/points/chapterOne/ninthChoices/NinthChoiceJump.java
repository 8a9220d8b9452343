/*
 * Shows the ninth-choice jump passage with two fixed options and starts the matching tenth-choice
 * activity when one is tapped: "Jump" opens TenthChoiceRv and "Stay" opens TenthChoiceStay. It
 * follows the same pattern as the fourth-choice screens. It builds an option list, binds it to the
 * list view through an ArrayAdapter, and dispatches clicks in the inner IntentChoice listener by
 * comparing the tapped row's text.
 */
package jalvevel.marc.com.storyapp.points.chapterOne.ninthChoices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterOne.tenthChoices.TenthChoiceRv;
import jalvevel.marc.com.storyapp.points.chapterOne.tenthChoices.TenthChoiceStay;

public class NinthChoiceJump extends MainActivity {
    Random randomGenerator;
    ArrayAdapter<String> adapter;
    /**
     * Despite its name, fourthChoice holds the Intent for whichever tenth-choice screen is
     * started, and it is replaced on every click.
     */
    Intent fourthChoice;
    ListView listView;
    TextView text;
    ArrayList<String> optionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new MainActivity.ScrollAndChangeIcon());
        randomGenerator = new Random();
        randomGenerator.nextInt(10);

        text.setText(R.string.ninth_choice_jump);
        // Insertion order sets the row order: "Jump" at position 0 and "Stay" at position 1.
        optionList.add("Jump");
        optionList.add("Stay");

        listView = findViewById(R.id.mobile_list);

        // Rows come from R.layout.option. ArrayAdapter, given only that layout id, expects it to
        // be a TextView, so each clicked view can be read as text.
        adapter = new ArrayAdapter<>(this,
                R.layout.option,
                optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // The cast relies on each row being a TextView. The label is then compared with
                // the exact strings added in onCreate, and a label that matches neither starts no
                // activity.
                TextView b = (TextView) view;
                String text = b.getText().toString();
                Log.d(text, text);

                if (text.equals("Jump")) {
                    fourthChoice = new Intent(NinthChoiceJump.this, TenthChoiceRv.class);
                    startActivity(fourthChoice);
                }
                else if (text.equals("Stay")) {
                    fourthChoice = new Intent(NinthChoiceJump.this, TenthChoiceStay.class);
                    startActivity(fourthChoice);
                }

            } catch (Exception e) {

            }
        }
    }
}
