/*
 * Checks navigation and saved progress through whole process starts. A first run lists both
 * players with their flags. A chosen player's home shows zero progress, and each home button opens
 * its screen and back returns home. A restart opens the last chosen player directly with that
 * player's own stars and percent. A start with saved instance state restores only the saved
 * screen, and its back stack leads home.
 */
package com.almenix.core.activities;

import static com.almenix.core.App.back;
import static com.almenix.core.App.click;
import static com.almenix.core.App.clickRow;
import static com.almenix.core.App.row;
import static com.almenix.core.App.shown;
import static com.almenix.core.App.text;
import static com.almenix.core.App.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.almenix.core.App;
import com.almenix.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstRunListsBothPlayersWithTheirFlags() throws Exception {
        MainActivity activity = App.start();

        // On a first run the player list is shown, not a home.
        assertTrue(shown(activity) instanceof UserStatesFragment);
        assertPlayerRow(row(activity, R.id.userStatesListView, 0), "English and international movies", R.drawable.en);
        assertPlayerRow(row(activity, R.id.userStatesListView, 1), "Films français et internationaux", R.drawable.fr);
    }

    private static void assertPlayerRow(View row, String name, int flag) {
        assertEquals(name, ((TextView) row.findViewById(R.id.userstate_name)).getText().toString());
        ImageView image = (ImageView) row.findViewById(R.id.userstate_cultureimage);
        // Compared through Robolectric's shadow, which records the resource id a drawable was
        // built from.
        assertEquals(flag, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void choosingAPlayerOpensItsHomeWhoseButtonsOpenTheirScreens() throws Exception {
        MainActivity activity = App.start();
        clickRow(activity, R.id.userStatesListView, 1);

        assertTrue(shown(activity) instanceof UserHomeFragment);
        assertEquals("Films français et internationaux", text(activity, R.id.userhome_username));
        // A fresh player has no stars, and 0 completed scenarios gives 0 %.
        assertEquals("0", text(activity, R.id.starsTextView));
        assertEquals("0 %", text(activity, R.id.percentTextView));
        // Change logs appear one per line.
        assertEquals("Quatre scénarios pour commencer\nJusqu'à trois étoiles par scénario",
                text(activity, R.id.scenario_changeLogs));
        // App.start clears the Facebook session, so login is offered and rank is hidden.
        assertTrue(visible(activity, R.id.authButton));
        assertFalse(visible(activity, R.id.userhome_rank));

        click(activity, R.id.userhome_start);
        assertTrue(shown(activity) instanceof ScenarioFragment);
        // Back from each screen lands on the home, so each of these screens sits above the home on
        // the back stack.
        back(activity);
        click(activity, R.id.userhome_viewhistory);
        assertTrue(shown(activity) instanceof CompletedScenariosFragment);
        back(activity);
        // Opening the session makes the rank button visible, so it can be clicked next.
        click(activity, R.id.authButton);
        click(activity, R.id.userhome_rank);
        assertTrue(shown(activity) instanceof RankFragment);
        back(activity);
        click(activity, R.id.userhome_changeuser);
        assertTrue(shown(activity) instanceof UserStatesFragment);

        // Back on the player list closes the activity instead of returning to the home it came
        // from.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRestartOpensTheLastPlayerWithItsOwnProgress() throws Exception {
        MainActivity activity = App.start();
        clickRow(activity, R.id.userStatesListView, 0);
        click(activity, R.id.userhome_start);
        int stars = App.solveShown(activity).getStars();

        // A new process start with no saved state goes straight to the last chosen player's home.
        activity = App.start();
        assertTrue(shown(activity) instanceof UserHomeFragment);
        assertEquals("English and international movies", text(activity, R.id.userhome_username));
        assertEquals(String.valueOf(stars), text(activity, R.id.starsTextView));
        // One of four scenarios solved: 1 × 100 / 4 = 25.
        assertEquals("25 %", text(activity, R.id.percentTextView));
        click(activity, R.id.userhome_viewhistory);
        assertEquals(1, ((ListView) activity.findViewById(R.id.completedScenariosListView)).getAdapter().getCount());

        back(activity);
        click(activity, R.id.userhome_changeuser);
        clickRow(activity, R.id.userStatesListView, 1);
        // Progress is kept per player, so the French player still has no stars.
        assertEquals("0", text(activity, R.id.starsTextView));

        // The French player was chosen last, so this restart opens that player; switching back to
        // English shows its earlier stars unchanged.
        activity = App.start();
        assertEquals("Films français et internationaux", text(activity, R.id.userhome_username));
        click(activity, R.id.userhome_changeuser);
        clickRow(activity, R.id.userStatesListView, 0);
        assertEquals(String.valueOf(stars), text(activity, R.id.starsTextView));
    }

    @Test
    public void aScreenRestoredAfterTheProcessDiedIsShownAloneWithItsBackStack() throws Exception {
        MainActivity activity = App.start();
        clickRow(activity, R.id.userStatesListView, 0);
        click(activity, R.id.userhome_viewhistory);
        Bundle state = new Bundle();
        // State is saved while the history screen is on top of the home.
        new Instrumentation().callActivityOnSaveInstanceState(activity, state);

        activity = App.start(state);

        assertTrue(shown(activity) instanceof CompletedScenariosFragment);
        // A single child means the restored screen is not stacked over a freshly added start
        // screen.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildCount());
        back(activity);
        // The restored back stack still holds the home beneath the history.
        assertTrue(shown(activity) instanceof UserHomeFragment);
    }
}
