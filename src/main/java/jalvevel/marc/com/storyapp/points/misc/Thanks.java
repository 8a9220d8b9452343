/*
 * Shows the closing thanks text, scrollable through MainActivity.ScrollAndChangeIcon, above a
 * one-item list. The list's only entry sets Persist.reset and goes back to MainActivity.
 */
package jalvevel.marc.com.storyapp.points.misc;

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

public class Thanks extends MainActivity {

    ArrayAdapter<String> adapter;
    ArrayList<String> optionList;
    Intent thirdChoice;
    ListView listView;
    TextView text;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new MainActivity.ScrollAndChangeIcon());
        text.setText(R.string.thanks);
        // This label must match the string checked in onItemClick below, because the click is
        // matched by text.
        optionList.add("Return to main menu");

        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new IntentChoice());
    }


    private class IntentChoice implements ListView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            try {
                // This assumes each row inflated from R.layout.option is a TextView; otherwise the
                // cast throws and the catch ignores the click.
                TextView b = (TextView) v;
                String text = b.getText().toString();
                Log.d(text, text);
                if (text.equals("Return to main menu")) {
                    // The flag is set before the new MainActivity is started, so it already holds
                    // true when that activity is created.
                    Persist.reset = true;
                    thirdChoice = new Intent(Thanks.this, MainActivity.class);
                    startActivity(thirdChoice);

                }

            } catch (@SuppressWarnings("all") Exception e) {
            }

        }
    }
}
