/*
 * Shows the betray_gang_death story text over the farm background with a single option, "Return to
 * main menu". Tapping that row sets Persist.reset to true and then starts MainActivity; a row with
 * any other text does nothing.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.deaths;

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

public class BetrayGangDeath extends MainActivity {

    /**
     * Holds the single label; the listener compares against the same literal, so both must change
     * together.
     */
    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    ListView listView;
    TextView text;
    /**
     * First holds the Intent that launched this screen, then is replaced by the Intent for
     * MainActivity when the option is tapped.
     */
    Intent firstChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_points);

        // Must follow setContentView, because the root view can only be found once the layout is
        // set.
        findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);

        optionList = new ArrayList<>();
        listView = findViewById(R.id.mobile_list);
        text = findViewById(R.id.story_text);

        text.setMovementMethod(new ScrollAndChangeIcon());
        firstChoice = getIntent();
        text.setText(R.string.betray_gang_death);

        optionList.add("Return to main menu");

        // Add the options to a list to be selected from
        listView = findViewById(R.id.mobile_list);
        // R.layout.option must be a TextView for this adapter constructor, and the listener also
        // casts each row to TextView.
        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BetrayGangDeath.IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

            // Exceptions in the handler are caught and dropped, so a failed tap leaves the user on
            // this screen.
            try {

                TextView b = (TextView) view;
                String s = b.getText().toString();
                // The row label is logged as both tag and message.
                Log.d(s, s);

                if(s.equals("Return to main menu")){

                    firstChoice = new Intent(BetrayGangDeath.this, MainActivity.class);
                    // The flag is set before startActivity, so it is already true when
                    // MainActivity is created.
                    Persist.reset = true;
                    startActivity(firstChoice);
                }

            }catch (Exception e){

            }
        }
    }
}
