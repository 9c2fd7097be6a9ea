/*
 * Drives the play screen of the English player, opened fresh before each test. The tests cover the
 * shown scenario's stars, mask and description, and a right answer that adds stars, shows the
 * success panel and writes the player state to the userstates file. They also check input
 * filtering, a wrong answer, skipping and the end of the scenario list, and hiding the controls
 * while the keyboard is up.
 */
package com.almenix.core.activities;

import static com.almenix.core.App.click;
import static com.almenix.core.App.clickRow;
import static com.almenix.core.App.shown;
import static com.almenix.core.App.shownScenario;
import static com.almenix.core.App.solveShown;
import static com.almenix.core.App.text;
import static com.almenix.core.App.type;
import static com.almenix.core.App.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.almenix.core.App;
import com.almenix.core.R;
import com.almenix.core.model.Scenario;
import com.almenix.core.services.ServiceLocator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ScenarioFragmentTest {

    private MainActivity activity;

    @Before
    public void openPlay() throws Exception {
        activity = App.start();
        clickRow(activity, R.id.userStatesListView, 0);
        click(activity, R.id.userhome_start);
    }

    @Test
    public void aRightAnswerEarnsItsStarsAndIsSaved() throws Exception {
        Scenario scenario = shownScenario(activity);
        assertEquals(String.valueOf(scenario.getStars()), text(activity, R.id.scenario_stars));
        assertEquals(scenario.getMaskedName(), text(activity, R.id.scenario_maskedName));
        TextView description = (TextView) activity.findViewById(R.id.scenario_description);
        // The description uses a typeface other than the default.
        assertNotSame(Typeface.DEFAULT, description.getTypeface());
        // A touch down on the description container shows the whole description at once.
        long now = SystemClock.uptimeMillis();
        activity.findViewById(R.id.scenario_descriptionContainer)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(scenario.getDescription(), description.getText().toString());

        solveShown(activity);

        assertFalse(visible(activity, R.id.scenario_playContainer));
        assertTrue(visible(activity, R.id.scenario_successContainer));
        int[] scores = {R.string.content_score_1, R.string.content_score_2, R.string.content_score_3};
        // The score text is picked by stars: 2 stars gives index 1, content_score_2.
        assertEquals(activity.getString(scores[scenario.getStars() - 1]), text(activity, R.id.scenario_score));
        assertTrue(visible(activity, R.id.scenario_next));
        // Other scenarios remain, so next is offered instead of the end message.
        assertFalse(visible(activity, R.id.scenario_nomore));
        assertEquals(scenario.getStars(), ServiceLocator.getInstance().getScenariosService().getTotalUserStars());
        String saved = new String(Files.readAllBytes(new File(activity.getFilesDir(), "userstates").toPath()), "UTF-8");
        // Solving appends ";en;<id>," for the English player, for example ";en;12," for scenario
        // 12.
        assertTrue(saved, saved.contains(";en;" + scenario.getId() + ","));
    }

    @Test
    public void theWholeDescriptionIsWrittenEvenWhenTheScreenFallsBehindTheTimer() throws Exception {
        // New scenario data is written to references.dat before a restart, which reopens the
        // English player's home.
        Files.write(activity.getFileStreamPath("references.dat").toPath(), App.NEW_DATA.getBytes("UTF-8"));
        activity = App.start();
        click(activity, R.id.userhome_start);
        String description = shownScenario(activity).getDescription();

        // Sleeps about 50 ms per character plus 10 spare, for example 50 × 46 = 2300 ms for a
        // 36-character description. Real time passes while the looper does not run, and one idle
        // must then write the whole text.
        Thread.sleep(50L * (description.length() + 10));
        App.idle();

        assertEquals(description, text(activity, R.id.scenario_description));
    }

    @Test
    public void typingFillsTheBlanksWithLettersAndDigitsOnlyAndNeverMore() {
        Scenario scenario = shownScenario(activity);
        String answer = scenario.getValidName();
        View validate = activity.findViewById(R.id.scenario_validate);

        // The dash and space are refused, so only the first letter is kept and it fills the first
        // blank of the mask. Validate stays disabled while blanks remain.
        type(activity, "-" + answer.substring(0, 1) + " ");
        assertEquals(answer.substring(0, 1), text(activity, R.id.scenario_userInput));
        assertEquals(scenario.getMaskedName().replaceFirst("_", answer.substring(0, 1)),
                text(activity, R.id.scenario_maskedName));
        assertFalse(validate.isEnabled());

        // The trailing 9 is dropped because every blank is already filled. The completed mask
        // reads as the name in upper case.
        type(activity, answer.substring(1) + "9");
        assertEquals(answer, text(activity, R.id.scenario_userInput));
        assertEquals(scenario.getName().toUpperCase(), text(activity, R.id.scenario_maskedName));
        assertTrue(validate.isEnabled());
    }

    @Test
    public void aWrongAnswerShowsTheToastAndClearsTheInput() {
        // Every character becomes 7, so the input has the right length and fills every blank, but
        // it is wrong.
        type(activity, shownScenario(activity).getValidName().replaceAll(".", "7"));
        click(activity, R.id.scenario_validate);

        assertEquals(activity.getString(R.string.toast_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.scenario_userInput));
        assertTrue(visible(activity, R.id.scenario_playContainer));
        // A wrong answer adds no stars and stays on the play panel.
        assertEquals(0, ServiceLocator.getInstance().getScenariosService().getTotalUserStars());
    }

    @Test
    public void goToNextSkipsWhileMoreThanOneIsLeftAndTheLastEndsWithBack() {
        // Skipping shows a different scenario.
        int first = shownScenario(activity).getId();
        click(activity, R.id.scenario_gotonext);
        assertNotEquals(first, shownScenario(activity).getId());

        // Skip is offered while more than one scenario is left and hidden for the last one.
        for (int left = 4; left > 1; left--) {
            assertTrue(visible(activity, R.id.scenario_gotonext));
            solveShown(activity);
            click(activity, R.id.scenario_next);
        }
        assertFalse(visible(activity, R.id.scenario_gotonext));
        solveShown(activity);

        assertFalse(visible(activity, R.id.scenario_next));
        assertTrue(visible(activity, R.id.scenario_nomore));
        click(activity, R.id.scenario_back);
        assertTrue(shown(activity) instanceof UserHomeFragment);
        // All four scenarios are solved: their stars total 7 and 4 of 4 completed gives 100 %.
        assertEquals("7", text(activity, R.id.starsTextView));
        assertEquals("100 %", text(activity, R.id.percentTextView));
    }

    @Test
    public void theButtonsAndTitleHideWhileTheKeyboardIsUp() {
        View content = activity.findViewById(android.R.id.content);
        int width = content.getWidth();
        int height = content.getHeight();

        // Shrinking the content to a quarter of its height makes the root view exceed it by more
        // than KeyboardUtilities' threshold, which counts as the keyboard showing. Restoring the
        // full height counts as it hiding.
        content.layout(0, 0, width, height / 4);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertFalse(visible(activity, R.id.scenario_validate));
        assertFalse(visible(activity, R.id.scenario_gotonext));
        assertFalse(visible(activity, R.id.scenario_titleContainer));

        content.layout(0, 0, width, height);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(visible(activity, R.id.scenario_validate));
        assertTrue(visible(activity, R.id.scenario_gotonext));
        assertTrue(visible(activity, R.id.scenario_titleContainer));
    }
}
