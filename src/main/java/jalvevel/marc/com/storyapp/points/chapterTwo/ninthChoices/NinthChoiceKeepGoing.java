/*
 * Tells the "keep going" part of the story over the farm background and offers the next moves. The
 * moves depend on the inventory that Persist holds across screens. onCreate builds optionList,
 * passes it to an ArrayAdapter and attaches IntentChoice. IntentChoice reads the text of the
 * tapped row and starts the matching screen. The molotov and golf club rows appear only when the
 * needed items are held; "Stay in place" and "Run for it" are always offered.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.ninthChoices;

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
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.GolfClubDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.RunDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.StayInPlaceDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.tenthChoices.TenthChoiceMolotovShack;

public class NinthChoiceKeepGoing extends MainActivity {
    /**
     * Row labels in display order, built fresh on each onCreate. The conditional rows come first,
     * so a row's position changes with the inventory, which is why the click handler matches on
     * label text rather than position.
     */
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

        text.setText(R.string.ninth_choice_keep_going);

        // All three keys must be present. For example, holding Cloth and Whiskey but not Matches
        // or a Golf Club leaves only "Stay in place" and "Run for it".
        if (Persist.getInventory().containsKey("Cloth") && Persist.getInventory().containsKey("Matches") && Persist.getInventory().containsKey("Whiskey")) {
            optionList.add("Throw molotov");
        }

        if (Persist.getInventory().containsKey("Golf Club")) {
            optionList.add("Attack with golf club");
        }

        optionList.add("Stay in place");
        optionList.add("Run for it");

        listView = findViewById(R.id.mobile_list);
        // The adapter wraps optionList, so the list shows rows in the order they were added above.
        adapter = new ArrayAdapter<String>(this,R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {
        /**
         * Casts the tapped row to a TextView and compares its label with the same literals added
         * in onCreate, so renaming an option means changing both places. A label that matches none
         * of them starts nothing, and any exception thrown here is caught and dropped, leaving the
         * screen as it is.
         */
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                String text = b.getText().toString();

                // The row label serves as both the log tag and the message.
                Log.d(text, text);

                if (text.equals("Throw molotov")) {
                    intentChoice = new Intent(NinthChoiceKeepGoing.this,TenthChoiceMolotovShack.class);
                    startActivity(intentChoice);
                } else if (text.equals("Attack with golf club")) {
                    intentChoice = new Intent(NinthChoiceKeepGoing.this,GolfClubDeath.class);
                    startActivity(intentChoice);
                } else if (text.equals("Stay in place")) {
                    intentChoice = new Intent(NinthChoiceKeepGoing.this,StayInPlaceDeath.class);
                    startActivity(intentChoice);
                } else if (text.equals("Run for it")) {
                    intentChoice = new Intent(NinthChoiceKeepGoing.this,RunDeath.class);
                    startActivity(intentChoice);
                }

            } catch (Exception e) {
                // do nothing
            }
        }
    }
}
