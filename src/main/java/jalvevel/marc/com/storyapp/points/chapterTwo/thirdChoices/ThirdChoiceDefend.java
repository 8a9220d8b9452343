/*
 * Shows the defend passage and lets the player either fight or protect their parents, each choice
 * mapped to a fourth-stage activity. onCreate sets the layout, background, story text and a
 * two-row option list, then attaches IntentChoice. The listener identifies the tapped row by its
 * text and starts the matching activity through the intentChoice field.
 */
package jalvevel.marc.com.storyapp.points.chapterTwo.thirdChoices;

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
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterTwo.fourthChoices.FourthChoiceProtect;
import jalvevel.marc.com.storyapp.points.chapterTwo.fourthChoices.FourthChoiceSaveYourself;

public class ThirdChoiceDefend extends MainActivity {

    TextView text;
    ListView listView ;
    ArrayList<String> optionList ;
    ArrayAdapter<String> adapter;
    /**
     * Reassigned on every handled tap, so it holds only the most recent target.
     */
    Intent intentChoice;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_points);
            findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);

            optionList= new ArrayList<String>();

            text=findViewById(R.id.story_text);
            text.setMovementMethod(new ScrollAndChangeIcon());
            text.setText(R.string.third_choice_defend);

            // "Fight Glenn" leads to the save-yourself screen and "Protect Parents" leads to the
            // protect screen, as wired in onItemClick.
            optionList.add("Fight Glenn");
            optionList.add("Protect Parents");

            //Adding to listview options for user to choose
            listView = findViewById(R.id.mobile_list);
            // R.layout.option must have a TextView root for this adapter, which is also why the
            // clicked view can be cast to TextView.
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

                    // Matching is by exact text. A label edited here but not in onCreate, or the
                    // other way round, leaves that row doing nothing when tapped.
                    if (option.equals("Fight Glenn")){
                        intentChoice = new Intent(ThirdChoiceDefend.this, FourthChoiceSaveYourself.class);
                        startActivity(intentChoice);
                    }
                    else if (option.equals("Protect Parents")){
                        intentChoice = new Intent(ThirdChoiceDefend.this, FourthChoiceProtect.class);
                        startActivity(intentChoice);
                    }

                } catch (Exception e) {

                }
            }
        }
    }
