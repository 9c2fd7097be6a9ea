/*
 * Checks the Facebook friends ranking against a local server started before each test and stopped
 * after it. Friends' stars come from the server, and the player appears as "Vous" among them. Rows
 * are sorted by stars, most first. Logging out returns to the home with login offered again. When
 * the friends request fails, only the player is ranked.
 */
package com.almenix.core.activities;

import static com.almenix.core.App.click;
import static com.almenix.core.App.clickRow;
import static com.almenix.core.App.row;
import static com.almenix.core.App.shown;
import static com.almenix.core.App.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.almenix.core.App;
import com.almenix.core.R;
import com.almenix.server.AppServer;
import com.facebook.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankFragmentTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        // No data file is given; the rank test only uses star records.
        server = App.server(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void friendsRankByTheirStarsOnTheServerAndLogoutReturnsHome() throws Exception {
        // Records for one id add up: id 2 gets 1 + 3 = 4 stars, shown below for Alice.
        server.record("2", 1);
        server.record("2", 3);
        server.record("3", 2);
        MainActivity activity = App.start();
        clickRow(activity, R.id.userStatesListView, 0);
        click(activity, R.id.authButton);
        // Friends are matched to server records by id; Carol's id 4 has no record, so she ranks
        // with 0 stars.
        Session.getActiveSession().addStandInFriend("4", "Carol");
        Session.getActiveSession().addStandInFriend("3", "Bob");
        Session.getActiveSession().addStandInFriend("2", "Alice");

        click(activity, R.id.userhome_rank);

        // Once the load is done, the progress bar is hidden.
        assertFalse(visible(activity, R.id.progressBar));
        // Three friends plus the player's own row.
        assertEquals(4, ((ListView) activity.findViewById(R.id.rankListView)).getAdapter().getCount());
        assertRank(row(activity, R.id.rankListView, 0), "1. Alice", "4");
        assertRank(row(activity, R.id.rankListView, 1), "2. Bob", "2");
        // At equal stars the player's row comes before Carol's.
        assertRank(row(activity, R.id.rankListView, 2), "3. Vous", "0");
        assertRank(row(activity, R.id.rankListView, 3), "4. Carol", "0");

        // Logging out leaves the rank screen and restores the login button on the home.
        click(activity, R.id.facebook_logout_button);
        assertTrue(shown(activity) instanceof UserHomeFragment);
        assertTrue(visible(activity, R.id.authButton));
        assertFalse(visible(activity, R.id.userhome_rank));
    }

    @Test
    public void whenTheFriendsRequestFailsYouAreRankedAlone() throws Exception {
        MainActivity activity = App.start();
        clickRow(activity, R.id.userStatesListView, 0);
        click(activity, R.id.authButton);

        // Clicked without idling, so the rank screen starts its friends request. Closing the
        // session before the looper runs makes that request fail.
        activity.findViewById(R.id.userhome_rank).performClick();
        Session.getActiveSession().closeAndClearTokenInformation();
        App.idle();

        assertTrue(shown(activity) instanceof RankFragment);
        assertEquals(1, ((ListView) activity.findViewById(R.id.rankListView)).getAdapter().getCount());
        // With no friends loaded, the player ranks first alone with no stars.
        assertRank(row(activity, R.id.rankListView, 0), "1. Vous", "0");
    }

    private static void assertRank(View row, String name, String stars) {
        assertEquals(name, ((TextView) row.findViewById(R.id.friend_name)).getText().toString());
        assertEquals(stars, ((TextView) row.findViewById(R.id.friend_stars)).getText().toString());
    }
}
