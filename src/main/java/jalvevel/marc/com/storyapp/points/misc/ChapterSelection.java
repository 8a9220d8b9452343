/*
 * Builds the chapter menu. Buttons for chapters two to five are revealed according to
 * Persist.currentUnlockedChapter, chapter one is always shown, and one kind of listener routes
 * each click by view id. Chapters one to three and the back button start new activities; every
 * other button only shows a toast.
 */
package jalvevel.marc.com.storyapp.points.misc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import jalvevel.marc.com.storyapp.MainActivity;
import jalvevel.marc.com.storyapp.Persist;
import jalvevel.marc.com.storyapp.R;
import jalvevel.marc.com.storyapp.points.chapterOne.IntroductionActivity;
import jalvevel.marc.com.storyapp.points.chapterThree.IntroductionActivityChapterThree;
import jalvevel.marc.com.storyapp.points.chapterTwo.IntroductionActivityChapterTwo;

public class ChapterSelection extends MainActivity {


    Button chapterOneButton;
    Button chapterTwoButton;
    Button chapterThreeButton;
    Button chapterFourButton;
    Button chapterFiveButton;
    Button chapterSixButton;
    Button back;
    Intent intent;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_selection);
        chapterOneButton = findViewById(R.id.chapterOneButton);
        chapterTwoButton = findViewById(R.id.chapterTwoButton);
        chapterThreeButton = findViewById(R.id.chapterThreeButton);
        chapterFourButton = findViewById(R.id.chapterFourButton);
        chapterFiveButton = findViewById(R.id.chapterFiveButton);
        chapterSixButton = findViewById(R.id.finalChapterButton);
        back = findViewById(R.id.backFromChapterSelection);


        // The cases have no break, so they fall through: a value of 4 shows buttons four, three
        // and two, and 5 shows five down to two. Any other value, including 1, reveals none of
        // them here, and chapter six's button is never touched by this switch.
        switch (Persist.currentUnlockedChapter) {
            case 5:
                chapterFiveButton.setVisibility(Button.VISIBLE);
            case 4:
                chapterFourButton.setVisibility(Button.VISIBLE);
            case 3:
                chapterThreeButton.setVisibility(Button.VISIBLE);
            case 2:
                chapterTwoButton.setVisibility(Button.VISIBLE);

        }
        // Chapter one is made available whatever the unlocked value is.
        chapterOneButton.setVisibility(Button.VISIBLE);


        chapterOneButton.setOnClickListener(new ChapterMenuListener());
        chapterTwoButton.setOnClickListener(new ChapterMenuListener());
        chapterThreeButton.setOnClickListener(new ChapterMenuListener());
        chapterFourButton.setOnClickListener(new ChapterMenuListener());
        chapterFiveButton.setOnClickListener(new ChapterMenuListener());
        chapterSixButton.setOnClickListener(new ChapterMenuListener());
        back.setOnClickListener(new ChapterMenuListener());
    }

    /**
     * Buttons four, five and six reach the final else and get the toast, as does any other id. The
     * startActivity calls open the target without finishing this screen.
     */
    private class ChapterMenuListener implements View.OnClickListener {
        public void onClick(View v) {
            try {

                if (v.getId() == R.id.chapterOneButton) {
                    intent = new Intent(ChapterSelection.this, IntroductionActivity.class);
                    startActivity(intent);

                } else if (v.getId() == R.id.chapterTwoButton) {
                    intent = new Intent(ChapterSelection.this, IntroductionActivityChapterTwo.class);
                    startActivity(intent);

                } else if (v.getId() == R.id.chapterThreeButton) {
                    intent = new Intent(ChapterSelection.this, IntroductionActivityChapterThree.class);
                    startActivity(intent);
                } else if (v.getId() == R.id.backFromChapterSelection) {
                    intent = new Intent(ChapterSelection.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    Toast toast = Toast.makeText(Persist.context, "That chapter is still being created. Sorry! Come back later.", Toast.LENGTH_SHORT);
                    toast.show();
                }
            } catch (Exception e) {

            }
        }
    }
}
