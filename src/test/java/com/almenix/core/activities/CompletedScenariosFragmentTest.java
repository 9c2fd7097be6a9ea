/*
 * Exercises the history screen from end to end. Before any solve, the history shows its
 * placeholder and hides the list. After four solves, each row shows the scenario's id, name and
 * star icons in solve order. A three-star row opens a read-only view of that scenario, and back
 * steps lead to history and then home.
 */
package com.almenix.core.activities;

import static com.almenix.core.App.back;
import static com.almenix.core.App.click;
import static com.almenix.core.App.clickRow;
import static com.almenix.core.App.row;
import static com.almenix.core.App.shown;
import static com.almenix.core.App.solveShown;
import static com.almenix.core.App.text;
import static com.almenix.core.App.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.almenix.core.App;
import com.almenix.core.R;
import com.almenix.core.model.Scenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompletedScenariosFragmentTest {

    @Test
    public void historyListsTheSolvedScenariosWithTheirStarsAndOpensThemInFull() throws Exception {
        MainActivity activity = App.start();
        // Row 0 is the English player.
        clickRow(activity, R.id.userStatesListView, 0);
        click(activity, R.id.userhome_viewhistory);
        // No scenario solved yet, so the placeholder replaces the list.
        assertTrue(visible(activity, R.id.noCompletedScenarios));
        assertFalse(visible(activity, R.id.completedScenariosListView));
        click(activity, R.id.backToUserHome);

        click(activity, R.id.userhome_start);
        List<Scenario> solved = new ArrayList<Scenario>();
        // Solves four scenarios, clicking next after each; the assertions below expect the rows in
        // this same solve order.
        for (int i = 0; i < 4; i++) {
            solved.add(solveShown(activity));
            click(activity, R.id.scenario_next);
        }
        back(activity);
        click(activity, R.id.userhome_viewhistory);

        assertFalse(visible(activity, R.id.noCompletedScenarios));
        assertEquals(4, ((ListView) activity.findViewById(R.id.completedScenariosListView)).getAdapter().getCount());
        // Stays -1 unless one of the four solved scenarios is worth three stars, and the row click
        // below needs such a row.
        int threeStars = -1;
        for (int i = 0; i < solved.size(); i++) {
            Scenario scenario = solved.get(i);
            View row = row(activity, R.id.completedScenariosListView, i);
            assertEquals("# " + scenario.getId(), ((TextView) row.findViewById(R.id.scenario_id)).getText().toString());
            assertEquals(scenario.getName(), ((TextView) row.findViewById(R.id.scenario_name)).getText().toString());
            // The second icon shows from two stars up and the third only at three: a 2-star row
            // shows icon 2 and hides icon 3.
            assertEquals(scenario.getStars() >= 2, row.findViewById(R.id.scenario_StarsIcon2).getVisibility() == View.VISIBLE);
            assertEquals(scenario.getStars() == 3, row.findViewById(R.id.scenario_StarsIcon3).getVisibility() == View.VISIBLE);
            if (scenario.getStars() == 3) {
                threeStars = i;
            }
        }

        clickRow(activity, R.id.completedScenariosListView, threeStars);
        Scenario scenario = solved.get(threeStars);
        assertTrue(shown(activity) instanceof ScenarioReadOnlyFragment);
        assertEquals("Scénario #" + scenario.getId(), text(activity, R.id.scenario_id));
        // The read-only view shows the full name in the field that holds the masked name during
        // play.
        assertEquals("3", text(activity, R.id.scenario_stars));
        assertEquals(scenario.getDescription(), text(activity, R.id.scenario_description));
        assertEquals(scenario.getName(), text(activity, R.id.scenario_maskedName));

        // Back returns to the history, whose own back button then leads home.
        back(activity);
        click(activity, R.id.backToUserHome);
        assertTrue(shown(activity) instanceof UserHomeFragment);
    }
}
