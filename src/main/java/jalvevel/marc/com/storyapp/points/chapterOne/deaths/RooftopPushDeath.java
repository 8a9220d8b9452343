/*
 * Ends the story on the rooftop push death. onCreate displays R.string.death_push in the
 * scrollable story text beneath one option, "Return to main menu". IntentChoice reacts to that
 * option by setting the static Persist.reset flag and launching MainActivity.
 */
package jalvevel.marc.com.storyapp.points.chapterOne.deaths;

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

public class RooftopPushDeath extends MainActivity {
    Intent fifthChoice;
    ListView listView;
    ArrayList<String> optionList;
    TextView text;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        text.setText(R.string.death_push);
        // This is the only option. Its wording is also the comparison key inside IntentChoice, so
        // the two must stay in step.
        optionList.add("Return to main menu");
        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                String text=b.getText().toString();
                Log.d(text,text);
                // The handler keys off the visible label, not the row index. The flag is set
                // before the launch, so it is in place when MainActivity starts. Any exception
                // from the cast or launch is swallowed, with no visible effect.
                if (text.equals("Return to main menu")) {
                    fifthChoice = new Intent(RooftopPushDeath.this, MainActivity.class);
                    Persist.reset=true;
                    startActivity(fifthChoice);
                }
            } catch (Exception e){}
        }
    }
}
