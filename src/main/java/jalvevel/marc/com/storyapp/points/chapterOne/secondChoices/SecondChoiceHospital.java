/*
 * Picks the hospital passage and its options from three shared Persist flags, then routes the
 * tapped option to the next screen. onCreate checks the flags in a fixed order, so late with
 * infected wins over smash, and smash wins over infected alone; if none match, the text is left as
 * the layout gives it and the list has no rows. IntentChoice reads the row's label and, for "Top
 * Floor", also rechecks Persist.infected.
 */
package jalvevel.marc.com.storyapp.points.chapterOne.secondChoices;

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
import jalvevel.marc.com.storyapp.points.chapterOne.deaths.StayOneDeath;
import jalvevel.marc.com.storyapp.points.chapterOne.fifthChoices.FifthChoiceAlleyway;
import jalvevel.marc.com.storyapp.points.chapterOne.thirdChoices.ThirdChoiceTop;

public class SecondChoiceHospital extends MainActivity {
    ListView listView;
    ArrayAdapter<String> adapter;
    ArrayList<String> optionList;
    TextView text;
    Intent thirdChoice;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_points);

        optionList = new ArrayList<>();
        text = findViewById(R.id.story_text);
        text.setMovementMethod(new ScrollAndChangeIcon());

        // Example: late=true with infected=true gives only the death text and one "Return to main
        // menu" row; late=false, smash=true, infected=true takes the smash branch instead.
        if (Persist.late && Persist.infected){
            text.setText(R.string.death_late_hospital);
            optionList.add("Return to main menu");
        }
        else if (Persist.smash) {
            text.setText(R.string.second_choice_hospital_smash);
            optionList.add("Top Floor");
            optionList.add("Back Exit");
        }
        else if (Persist.infected) {
            text.setText(R.string.second_choice_hospital_martyr);
            optionList.add("Top Floor");
            optionList.add("Back Exit");
        }


        listView = findViewById(R.id.mobile_list);
        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new IntentChoice());
    }



    private class IntentChoice implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TextView b = (TextView) view;
                String text = b.getText().toString();
                Log.d(text, text);
                // Checked before the plain "Top Floor" case, so an infected reader choosing Top
                // Floor from either branch goes to StayOneDeath; for example smash=true,
                // infected=true still ends there.
                if (text.equals("Top Floor") && Persist.infected){
                    thirdChoice = new Intent(SecondChoiceHospital.this, StayOneDeath.class);
                    startActivity(thirdChoice);
                }
                else if (text.equals("Top Floor")) {
                    thirdChoice = new Intent(SecondChoiceHospital.this, ThirdChoiceTop.class);
                    startActivity(thirdChoice);
                }
                else if (text.equals("Back Exit")) {
                    thirdChoice = new Intent(SecondChoiceHospital.this, FifthChoiceAlleyway.class);
                    startActivity(thirdChoice);
                }
                else if (text.equals("Return to main menu")) {
                    thirdChoice = new Intent(SecondChoiceHospital.this, MainActivity.class);
                    // Raises the shared reset flag together with the jump to MainActivity; nothing
                    // in this screen clears it.
                    Persist.reset=true;
                    startActivity(thirdChoice);
                }
            }
            catch (Exception e){}
        }


    }
}
