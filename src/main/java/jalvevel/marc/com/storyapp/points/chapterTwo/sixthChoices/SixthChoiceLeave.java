/*
 * Shows a chapter-two story passage over a farm background and offers two choices in a list, then
 * opens the next passage that matches the tapped row. onCreate builds the screen and attaches
 * IntentChoice as the click listener. The listener reads the tapped row's text and uses the shared
 * intentChoice field to launch either the search branch or the keep-going branch. Choosing to
 * search also shows a short toast before moving on.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.sixthChoices;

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

public class SixthChoiceLeave extends MainActivity {

    TextView text;
    ListView listView ;
    ArrayList<String> optionList ;
    ArrayAdapter<String> adapter;
    Intent intentChoice;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout must be set first, because every findViewById call below looks up views
            // inside it and would return null before this.
            setContentView(R.layout.activity_points);
            findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);

            optionList= new ArrayList<String>();

            text=findViewById(R.id.story_text);
            text.setMovementMethod(new ScrollAndChangeIcon());
            text.setText(R.string.sixth_choice_leave);

            // These calls only set the order the rows appear in. The click handler matches on
            // these exact strings, so any label change must be made in onItemClick too, or that
            // row will open nothing.
            optionList.add("Search camp");
            optionList.add("Keep walking");

            //Adding to listview options for user to choose
            listView = findViewById(R.id.mobile_list);
            // ArrayAdapter built from a bare layout id expects that layout's root to be a
            // TextView, which is what lets onItemClick cast each row view to TextView.
            adapter = new ArrayAdapter<String>(
                    this, R.layout.option, optionList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new IntentChoice());

        }

        private class IntentChoice implements AdapterView.OnItemClickListener {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                try {
                           /*
                            * ViewGroup,row is representing each row in the list
                            * View is a generic view widget/control that can set TextView, button, ImagePushButton, etc.
                            */
                    TextView b;
                    b = (TextView) view;

                    String option = b.getText().toString();
                    // The row text is used as both the log tag and the message.
                    Log.d(option, option);

                    if (option.equals("Keep walking")){
                        intentChoice = new Intent(SixthChoiceLeave.this, NinthChoiceKeepGoing.class);
                        startActivity(intentChoice);
                    }
                    else if (option.equals("Search camp")){
                        intentChoice = new Intent(SixthChoiceLeave.this, NinthChoiceSearch.class);
                        Toast toast = Toast.makeText(getApplicationContext(), "Obtained matches", Toast.LENGTH_SHORT);
                        toast.show();
                        startActivity(intentChoice);
                    }

                } catch (Exception e) {

                }
            }
        }
    }
