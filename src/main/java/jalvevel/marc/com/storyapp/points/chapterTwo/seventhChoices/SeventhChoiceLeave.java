/*
 * Shows the scene after leaving the farm and offers "Search camp" or "Keep walking". IntentChoice
 * opens NinthChoiceSearch or NinthChoiceKeepGoing according to the tapped row's label. Both of
 * those screens build their options from the Persist inventory. This one reads and writes no
 * inventory state; it only shows a toast for the search branch.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.seventhChoices;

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

import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterTwo.ninthChoices.NinthChoiceKeepGoing;
import jalvevel.marc.com.storyapp.points.chapterTwo.ninthChoices.NinthChoiceSearch;

public class SeventhChoiceLeave extends MainActivity {
    ArrayList<String> optionList;
    TextView text;
    ListView listView;
    ArrayAdapter<String> adapter;
    Intent intentChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);
        optionList = new ArrayList<>();

        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());

        text.setText(R.string.seventh_choice_leave);

        // Both rows are unconditional; their labels must match the strings compared in
        // IntentChoice.
        optionList.add("Search camp");
        optionList.add("Keep walking");

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this,R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {
        /**
         * An unmatched label starts nothing, and any exception, such as a failed cast of the row
         * view, is caught and discarded.
         */
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                String text =  b.getText().toString();

                Log.d(text, text);

                if (text.equals("Keep walking")) {
                    intentChoice = new Intent(SeventhChoiceLeave.this,NinthChoiceKeepGoing.class);
                    startActivity(intentChoice);
                } else if (text.equals("Search camp")) {
                    // The intent is built before the toast, but the launch comes after it, so the
                    // message stays visible over NinthChoiceSearch. That screen is what actually
                    // adds the Matches item.
                    intentChoice = new Intent(SeventhChoiceLeave.this,NinthChoiceSearch.class);
                    Toast toast = Toast.makeText(getApplicationContext(), "Obtained matches", Toast.LENGTH_SHORT);
                    toast.show();

                    startActivity(intentChoice);
                }

            } catch (Exception e) {
                // do nothing
            }
        }
    }
}
