/*
 * Shows one story passage over the farm background and offers two options, each opening a
 * ninth-choice screen. onCreate sets the layout, fills in the passage, builds the option list and
 * then attaches the IntentChoice listener. IntentChoice decides where to go by comparing the
 * tapped row's text with the same literals used to build the list, not by the row's position.
 * Picking "Search camp" also shows a short notice before the next screen starts.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.eighthChoices;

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

public class EighthChoiceLeave extends MainActivity {

        TextView text;
        ArrayList<String> optionList;
        ArrayAdapter<String> adapter;
        ListView listView;
        /**
         * Reassigned on every tap and read only right after being set, so it holds just the most
         * recent Intent.
         */
        Intent intentChoice;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_points);

            findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);


            // The list is created before labels are added and before the adapter wraps it, since
            // the adapter displays this same list.
            optionList = new ArrayList<String>();

            text = findViewById(R.id.story_text);
            text.setMovementMethod(new ScrollAndChangeIcon());
            text.setText(R.string.eight_choice_leave);

            // These labels double as routing keys: onItemClick compares against them exactly, so
            // changing a label here without changing it there leaves that row doing nothing.
            optionList.add("Search camp");
            optionList.add("Keep walking");

            listView = findViewById(R.id.mobile_list);
            adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new IntentChoice());
        }

        private class IntentChoice implements AdapterView.OnItemClickListener {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int location, long ID ){
                try {

                    // The cast relies on R.layout.option producing a TextView row, which
                    // ArrayAdapter needs when given only a layout id.
                    TextView optionView = (TextView) view;
                    String text = optionView.getText().toString();
                    Log.d(text,text);
                    if (text.equals("Keep walking")) {
                        intentChoice = new Intent(EighthChoiceLeave.this, NinthChoiceKeepGoing.class);
                        startActivity(intentChoice);
                    }
                    else if (text.equals("Search camp")) {
                        // "Search camp" shows the toast before starting NinthChoiceSearch, while
                        // "Keep walking" starts NinthChoiceKeepGoing with no notice.
                        intentChoice = new Intent(EighthChoiceLeave.this, NinthChoiceSearch.class);
                        Toast toast = Toast.makeText(getApplicationContext(), "Obtained matches", Toast.LENGTH_SHORT);
                        toast.show();
                        startActivity(intentChoice);
                    }

                } catch (Exception e) {
                }


            }

        }
    }
