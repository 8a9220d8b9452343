package jalvevel.marc.com.storyapp.points.chapterOne.eighthChoices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterOne.deaths.RooftopLadderDeath;
import jalvevel.marc.com.storyapp.points.chapterOne.deaths.RooftopPushDeath;
import jalvevel.marc.com.storyapp.points.chapterOne.ninthChoices.NinthChoiceJump;

//Chapter one: Chase choice. The player has to choose between jump, push and ladder



public class EigthChoiceRooftop extends MainActivity {

    Random randomGenerator;
    Intent fourthChoice;


    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    TextView text;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);

        optionList = new ArrayList<String>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());


        randomGenerator = new Random();

        randomGenerator.nextInt(10);
        text.setText(R.string.eigth_choice_rooftop);

        optionList.add("Jump");
        optionList.add("Push");
        optionList.add("Ladder");



        listView = findViewById(R.id.mobile_list);

        // ArrayAdapter shows optionList in insertion order: Jump, Push, Ladder.
        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList );

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new IntentChoice());
    }
    private class IntentChoice implements AdapterView.OnItemClickListener {
        @Override

        public void onItemClick(AdapterView<?> parent, final View view,
                                final int position, final long id)  {
            try{
                // Perform action on click

                TextView b = (TextView) view;
                String text = b.getText().toString();
                // The clicked label serves as both log tag and message, so each choice is logged
                // under its own tag.
                Log.d(text, text);
                // At most one branch can match because the three labels differ; a label that
                // matches none falls through, nothing is started and this screen stays in place.
                if (text.equals("Jump")) {
                    fourthChoice = new Intent(EigthChoiceRooftop.this, NinthChoiceJump.class);
                    startActivity(fourthChoice);
                }
                else if (text.equals("Push")) {
                    fourthChoice = new Intent(EigthChoiceRooftop.this, RooftopPushDeath.class);
                    startActivity(fourthChoice);
                }
                else if (text.equals("Ladder")) {
                    fourthChoice = new Intent(EigthChoiceRooftop.this,RooftopLadderDeath.class);
                    startActivity(fourthChoice);
                }
            } catch (Exception e) {

            }
        }

    }
}
