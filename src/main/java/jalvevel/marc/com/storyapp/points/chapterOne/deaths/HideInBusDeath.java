/*
 * Shows the death that follows choosing "Hide" on the introduction screen, using the text in
 * R.string.first_choice_hide_content. The only option, "Return to main menu", is handled by
 * IntentChoice. IntentChoice raises Persist.reset and starts MainActivity, the same exit every
 * death screen here uses.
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

public class HideInBusDeath extends MainActivity {
    /**
     * This first holds the intent that opened the screen. A matching tap replaces it with the
     * intent back to MainActivity.
     */
    Intent firstChoice;
    ListView listView;
    ArrayList<String> optionList;
    TextView text;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        optionList = new ArrayList<>();
        listView = findViewById(R.id.mobile_list);
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());
        firstChoice = getIntent();
        text.setText(R.string.first_choice_hide_content);
        // This label must match the literal in IntentChoice exactly. It is the only entry, so the
        // list always has one row.
        optionList.add("Return to main menu");
        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HideInBusDeath.IntentChoice());
    }

    private class IntentChoice implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                String text=b.getText().toString();
                Log.d(text,text);
                // The label is compared rather than the position. The flag is set before the
                // launch so MainActivity sees it set on creation. Any exception is swallowed and
                // leaves this screen showing.
                if (text.equals("Return to main menu")) {
                    firstChoice = new Intent(HideInBusDeath.this, MainActivity.class);
                    Persist.reset=true;
                    startActivity(firstChoice);
                }
            } catch (Exception e){}
        }
    }
}
