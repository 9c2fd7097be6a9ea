package com.almenix.core.services;

import static com.almenix.core.App.back;
import static com.almenix.core.App.click;
import static com.almenix.core.App.clickRow;
import static com.almenix.core.App.solveShown;
import static com.almenix.core.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almenix.core.App;
import com.almenix.core.R;
import com.almenix.core.activities.MainActivity;
import com.almenix.server.AppServer;
import com.facebook.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class RankServiceTest {

    private AppServer server;
    private MainActivity activity;

    @Before
    public void startServerAndPlay() throws Exception {
        server = App.server(null);
        activity = App.start();
        // A user state has to be chosen before the start button, so the solves below belong to the
        // first state.
        clickRow(activity, R.id.userStatesListView, 0);
        click(activity, R.id.userhome_start);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginMergesBothWaysAndEachSolvedScenarioIsPosted() throws Exception {
        int solved = solveShown(activity).getId();
        // If the solved scenario is 2 the server gets 3, otherwise 2, so the merge always has two
        // distinct ids to bring together.
        int other = solved == 2 ? 3 : 2;
        server.record(Session.STAND_IN_USER_ID, other);
        back(activity);

        click(activity, R.id.authButton);
        // Compared as sets, because the order of the merged ids is not what this test checks.
        assertEquals(new HashSet<Integer>(Arrays.asList(solved, other)),
                new HashSet<Integer>(server.completed(Session.STAND_IN_USER_ID)));

        click(activity, R.id.userhome_start);
        int next = solveShown(activity).getId();
        // A solve made after signing in is expected on the server at once.
        assertTrue(server.completed(Session.STAND_IN_USER_ID).contains(next));

        // The restart reloads the home screen, whose stars text must equal the three scenarios'
        // stars added together.
        activity = App.start();
        IScenariosService scenarios = ServiceLocator.getInstance().getScenariosService();
        int stars = scenarios.getScenario(solved).getStars() + scenarios.getScenario(other).getStars()
                + scenarios.getScenario(next).getStars();
        assertEquals(String.valueOf(stars), text(activity, R.id.starsTextView));
    }

    @Test
    public void aUserTheServerDoesNotKnowGetsEveryLocalCompletionPosted() throws Exception {
        int first = solveShown(activity).getId();
        click(activity, R.id.scenario_next);
        int second = solveShown(activity).getId();
        back(activity);

        click(activity, R.id.authButton);

        // Compared as a list: the server keeps each user's ids in insertion order, so both ids
        // must be posted, first then second.
        assertEquals(Arrays.asList(first, second), server.completed(Session.STAND_IN_USER_ID));
    }
}
