/*
 * Ends chapter three by showing the escape text over the forest background with a single "End"
 * row. The inner click handler works on the enclosing activity's fields directly, so the
 * firstChoice field first holds the Intent that started this screen and is later replaced by the
 * one built in the handler.
 */
package jalvevel.marc.com.storyapp.points.chapterThree.tenthChoices;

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
import jalvevel.marc.com.storyapp.points.misc.Thanks;

/**
 * Final point of chapter three. Its only option opens Thanks after setting
 * Persist.reset and unlocking the next chapter.
 */
public class TenthChoiceEscape extends MainActivity{

    ListView listView;
    TextView text;
    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    Intent firstChoice;

    @Override
    protected void onCreate(Bundle savedInstanceStates) {
        super.onCreate(savedInstanceStates);
        setContentView(R.layout.activity_points);
        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.forest);
        optionList = new ArrayList<String>();
        listView = findViewById(R.id.mobile_list);
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new MainActivity.ScrollAndChangeIcon());
        // The click handler later reassigns this same field, so the launching Intent stays in it
        // only until "End" is tapped.
        firstChoice = getIntent();
        text.setText(R.string.tenth_choice_escape);

        optionList.add("End");

        listView = findViewById(R.id.mobile_list);

        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);

        // Qualified with the outer class name, this still creates the inner IntentChoice. Being
        // non-static, it can reach firstChoice and TenthChoiceEscape.this.
        listView.setOnItemClickListener(new TenthChoiceEscape.IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                String intentString = b.getText().toString();
                Log.d(intentString, intentString);

                // Only a tap whose text is exactly "End" goes on. Any exception from the cast, the
                // Persist calls or the launch is swallowed by the empty catch, and any Persist
                // update made before the throw stays in place.
                if (intentString.equals("End")) {
                    firstChoice = new Intent(TenthChoiceEscape.this, Thanks.class);
                    // Both Persist updates run before startActivity, so they are in place by the
                    // time Thanks is launched. The 3 passed matches this chapterThree
                    // package.
                    Persist.reset = true;
                    Persist.unlockNextChapter(3);
                    startActivity(firstChoice);
                }
            } catch (Exception e) {
            }
        }
    }

}
