/*
 * Shows an about screen. Three text views are filled from string resources, and the one button
 * returns to MainActivity only when its label reads exactly "Back".
 */
package jalvevel.marc.com.storyapp.points.misc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.R;

public class About extends MainActivity {

    Button backButton;
    ArrayList<String> optionList;
    Intent returnToMain;
    TextView text_1;
    TextView text_2;
    TextView text_start;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        optionList = new ArrayList<>();
        text_start = findViewById(R.id.about_top);
        text_1 = findViewById(R.id.resource_1);
        text_2 = findViewById(R.id.resource_2);
        backButton = findViewById(R.id.backFromAboutScreen);
        text_start.setText(R.string.about_top);
        text_1.setText(R.string.about_1);
        text_2.setText(R.string.about_2);
        backButton.setOnClickListener(new IntentChoice());
    }

    /**
     * The choice is made from the clicked view's visible text, not its id, so any other label,
     * such as a translated one, makes the click do nothing. A view that is not a TextView throws
     * ClassCastException, which the empty catch absorbs.
     */
    private class IntentChoice implements View.OnClickListener {
        public void onClick(View v) {
            try {
                TextView b = (TextView) v;
                String text = b.getText().toString();
                // The label is logged as both the tag and the message.
                Log.d(text, text);
                if (text.equals("Back")) {
                    returnToMain = new Intent(About.this, MainActivity.class);
                    startActivity(returnToMain);
                }
            } catch (Exception e) {
            }
        }
    }
}
