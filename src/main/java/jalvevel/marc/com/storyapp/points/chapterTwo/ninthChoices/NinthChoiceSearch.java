/*
 * Shows the camp search passage and adds a Matches item to the shared Persist inventory. It then
 * offers the same four possible moves as the "keep going" screen. The item is added before the
 * inventory checks, so those checks already see it. IntentChoice maps the tapped row's label to
 * the next screen: the molotov branch, a golf club death, or one of the two plain deaths.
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

import jalvevel.marc.com.storyapp.Item;
import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.GolfClubDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.RunDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.StayInPlaceDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.tenthChoices.TenthChoiceMolotovShack;

public class NinthChoiceSearch extends MainActivity {
    /**
     * Row labels in display order; the conditional rows come first when present, so positions vary
     * and clicks are routed by label text.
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
        text.setText(R.string.ninth_choice_search);

        // This is the step where the player gains matches. The toast shown by SeventhChoiceLeave
        // before opening this screen only announces it. The item is added again whenever onCreate
        // runs.
        Item matches = new Item("Matches","Matches found at the campsite. They were used to start a fire");

        Persist.addItem(matches);

        // Matches were added just above, so in practice this depends on Cloth and Whiskey. For
        // example, holding Cloth and Whiskey but no Golf Club gives "Throw molotov", "Stay in
        // place", "Run for it".
        if (Persist.getInventory().containsKey("Cloth") && Persist.getInventory().containsKey("Matches") && Persist.getInventory().containsKey("Whiskey")) {
            optionList.add("Throw molotov");
        }

        if (Persist.getInventory().containsKey("Golf Club")) {
            optionList.add("Attack with golf club");
        }

        optionList.add("Stay in place");
        optionList.add("Run for it");

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this,R.layout.option, optionList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {
        /**
         * The labels compared here must stay identical to those added in onCreate. An unmatched
         * label starts nothing, and exceptions are swallowed, so a failed launch leaves the player
         * on this screen.
         */
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                String text =  b.getText().toString();

                Log.d(text, text);

                if (text.equals("Throw molotov")) {
                    intentChoice = new Intent(NinthChoiceSearch.this,TenthChoiceMolotovShack.class);
                    startActivity(intentChoice);
                } else if (text.equals("Attack with golf club")) {
                    intentChoice = new Intent(NinthChoiceSearch.this,GolfClubDeath.class);
                    startActivity(intentChoice);
                } else if (text.equals("Stay in place")) {
                    intentChoice = new Intent(NinthChoiceSearch.this,StayInPlaceDeath.class);
                    startActivity(intentChoice);
                } else if (text.equals("Run for it")) {
                    intentChoice = new Intent(NinthChoiceSearch.this,RunDeath.class);
                    startActivity(intentChoice);
                }

            } catch (Exception e) {
                // do nothing
            }
        }
    }
}
