/*
 * Shows the join-gang passage, puts a golf club into the shared inventory and offers two moves.
 * onCreate stores the item through Persist before building the option list. IntentChoice sends
 * "Attack him" to a death screen and "Attack the farm" to the fourth-stage farm attack. The
 * inventory change happens whenever onCreate runs, before any choice is made.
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

import jalvevel.marc.com.storyapp.Item;
import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterTwo.deaths.BetrayGangDeath;
import jalvevel.marc.com.storyapp.points.chapterTwo.fourthChoices.FourthChoiceAttackFarm;

public class ThirdChoiceGang extends MainActivity {

    TextView text;
    ListView listView ;
    ArrayList<String> optionList ;
    ArrayAdapter<String> adapter;
    Intent intentChoice;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_points);
            findViewById(R.id.activity_points).setBackgroundResource(R.drawable.farm_sunscreen);

            optionList= new ArrayList<String>();

            text=findViewById(R.id.story_text);
            text.setMovementMethod(new ScrollAndChangeIcon());
            text.setText(R.string.third_choice_join_gang);

            //Storing golf club in inventory
            Item golfClub=new Item("Golf Club", "A slightly bent, rusted four iron golf club");
            // This runs in onCreate, so it happens each time this activity is created, including
            // when it is recreated after a configuration change such as rotation.
            Persist.addItem(golfClub);

            // The labels double as branch keys and must match the equals checks in onItemClick
            // character for character.
            optionList.add("Attack him");
            optionList.add("Attack the farm");

            //Adding to listview options for user to choose
            listView = findViewById(R.id.mobile_list);
            // Each row comes from R.layout.option, whose TextView root lets onItemClick read the
            // label by casting the clicked view.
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

                    // "Attack him" ends at the death screen, and "Attack the farm" carries the
                    // story on. A tap that matches neither label leaves intentChoice unchanged and
                    // starts nothing.
                    if (option.equals("Attack him")){
                        intentChoice = new Intent(ThirdChoiceGang.this, BetrayGangDeath.class);
                        startActivity(intentChoice);
                    }
                    else if (option.equals("Attack the farm")){
                        intentChoice = new Intent(ThirdChoiceGang.this, FourthChoiceAttackFarm.class);
                        startActivity(intentChoice);
                    }

                } catch (Exception e) {

                }
            }
        }
    }
