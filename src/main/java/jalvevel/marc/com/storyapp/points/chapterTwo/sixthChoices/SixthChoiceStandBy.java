/*
 * Presents the stand-by story passage with two choices, Leave and Stand By, each leading to a
 * seventh-stage activity. onCreate fills in the story text and the option list and attaches the
 * IntentChoice listener. The listener compares the tapped row's label to pick the target. Picking
 * Stand By shows an item toast before launching the cloth branch, while Leave goes straight on.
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
import jalvevel.marc.com.storyapp.points.chapterTwo.seventhChoices.SeventhChoiceCloth;
import jalvevel.marc.com.storyapp.points.chapterTwo.seventhChoices.SeventhChoiceLeave;

public class SixthChoiceStandBy extends MainActivity {

    TextView text;
    ListView listView ;
    ArrayList<String> optionList ;
    ArrayAdapter<String> adapter;
    Intent intentChoice;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_points);
            // The background goes on the root view of the layout inflated just above, so this must
            // come after setContentView.
            findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);

            optionList= new ArrayList<String>();

            text=findViewById(R.id.story_text);
            text.setMovementMethod(new ScrollAndChangeIcon());
            text.setText(R.string.sixth_choice_stand_by);

            // The display labels must equal the strings tested in onItemClick exactly, including
            // case and the space in "Stand By".
            optionList.add("Leave");
            optionList.add("Stand By");

            //Adding to listview options for user to choose
            listView = findViewById(R.id.mobile_list);
            // Each row is inflated from R.layout.option, whose root this adapter treats as a
            // TextView; the cast in onItemClick depends on that.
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
                    Log.d(option, option);

                    // Branches are chosen by label, not by position, so swapping the two add calls
                    // above changes only the on-screen order. A tap whose text matches neither
                    // string starts no activity.
                    if (option.equals("Stand By")){
                        Toast toast = Toast.makeText(getApplicationContext(), "Obtained cloth", Toast.LENGTH_SHORT);
                        toast.show();
                        // The toast is built from the application context rather than this
                        // activity and is shown before the next screen starts.
                        intentChoice = new Intent(SixthChoiceStandBy.this, SeventhChoiceCloth.class);
                        startActivity(intentChoice);
                    }
                    else if (option.equals("Leave")){
                        intentChoice = new Intent(SixthChoiceStandBy.this, SeventhChoiceLeave.class);
                        startActivity(intentChoice);
                    }

                } catch (Exception e) {

                }
            }
        }
    }
