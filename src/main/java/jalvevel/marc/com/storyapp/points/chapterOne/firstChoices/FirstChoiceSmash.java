/*
 * Handles the smash-the-glass outcome. It records the choice in Persist, adds a glass item, shows
 * a short toast about picking it up and offers a single "Hospital" option that leads to
 * SecondChoiceHospital. The flag, the item and the toast all happen in onCreate, so they occur
 * when the screen is created, not when the player taps. The inner listener firstObserve dispatches
 * on the tapped row's text.
 */
package jalvevel.marc.com.storyapp.points.chapterOne.firstChoices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import jalvevel.marc.com.storyapp.Item;
import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterOne.secondChoices.SecondChoiceHospital;

//The first choice in the game if you smash the glass; hospital will be the next
//intent in the new activity


public class FirstChoiceSmash extends MainActivity {



    ArrayList<String> optionList;
    ArrayAdapter<String> adapter;
    TextView text;
    ListView listView;
    Intent firstChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);


        optionList = new ArrayList<String>();
        //boolean value is set to true based on selection of choices
        Persist.smash = true;

        text = findViewById(R.id.story_text);
        listView = findViewById(R.id.mobile_list);
        text.setMovementMethod(new ScrollAndChangeIcon());

        text.setText(R.string.first_choice_smash_content);
        // firstChoice first holds the Intent that launched this screen; a tap on Hospital replaces
        // it with the Intent for the next screen.
        firstChoice = getIntent();


        optionList.add("Hospital");


        listView = findViewById(R.id.mobile_list);

        adapter = new ArrayAdapter<String>(this, R.layout.option, optionList );

        listView.setAdapter(adapter);
        //Inner class takes the selected list item to the intent of a new activity
        listView.setOnItemClickListener(new firstObserve());
        // This local CharSequence named text hides the TextView field of the same name for the
        // rest of onCreate.
        CharSequence text = "You pick up a piece of glass on the way";
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(this, text, duration);
        // Built with a name and a description; Persist.addItem runs on each onCreate of this
        // screen, just before the toast is shown.
        Item glass = new Item("Glass", "A shard of glass. It can be used as a weapon.");
        Persist.addItem(glass);
        toast.show();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything or calling super means this screen adds no
        // items to the menu.
        return true;
    }




    private class firstObserve implements AdapterView.OnItemClickListener {
        @Override

        public void onItemClick(AdapterView<?> parent, final View view,
                                final int position, final long id)  {
            try{
                // Perform action on click

                TextView b = (TextView) view;
                String text = b.getText().toString();
                Log.d(text, text);
                if (text.equals("Hospital")) {
                    firstChoice = new Intent(FirstChoiceSmash.this, SecondChoiceHospital.class);
                    startActivity(firstChoice);
                }

            } catch (Exception e) {

            }
        }
    }


}
