/*
 * Shows the martyr passage of chapter one and branches to either SecondChoiceHospital or
 * SecondChoiceCity. On creation it marks the player as infected in the shared Persist state before
 * any view work, so the flag is set even if the player never taps an option. The two option labels
 * are added to the list and matched again by text in the inner listener, which builds an Intent
 * for the matching screen and starts it. This activity is not finished, so it stays on the back
 * stack.
 */
package jalvevel.marc.com.storyapp.points.chapterOne.firstChoices;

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
import jalvevel.marc.com.storyapp.points.chapterOne.secondChoices.SecondChoiceCity;
import jalvevel.marc.com.storyapp.points.chapterOne.secondChoices.SecondChoiceHospital;

//Chapter one Sick choices of branching from next is the second choice activity: Hospital or City
public class FirstChoiceMartyr extends MainActivity {
    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    TextView text;
    ListView listView;
    Intent intentChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);
        // Persist.infected is static shared state; running onCreate again leaves it true, and
        // nothing in this class clears it.
        Persist.infected = true;
        optionList = new ArrayList<String>();

        text = findViewById(R.id.story_text);
        //Makes the story scroll
        text.setMovementMethod(new ScrollAndChangeIcon());
        text.setText(R.string.first_choice_martyr_content);


        optionList.add("Hospital");
        optionList.add("City");




        listView = findViewById(R.id.mobile_list);

        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList );

        listView.setAdapter(adapter);




        listView.setOnItemClickListener(new IntentChoice());
    }
    private class IntentChoice implements AdapterView.OnItemClickListener {
        @Override

        public void onItemClick(AdapterView<?> parent, final View view,
                                final int position, final long id)  {
            try {
                TextView b = (TextView) view;
                String text = b.getText().toString();
                Log.d(text, text);

                // Matching is by label text, so "Hospital" and "City" here must equal the strings
                // added in onCreate.
                if (text.equals("Hospital")) {
                    intentChoice = new Intent(FirstChoiceMartyr.this, SecondChoiceHospital.class);
                    startActivity(intentChoice);
                }
                else if (text.equals("City")) {
                    intentChoice = new Intent(FirstChoiceMartyr.this,SecondChoiceCity.class);
                    startActivity(intentChoice);
                }
            } catch (Exception e) {

            }
        }

    }
}
