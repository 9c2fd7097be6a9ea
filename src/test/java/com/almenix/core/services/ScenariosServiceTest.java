/*
 * Checks ScenariosService over the bundled scenarios and user states, with fresh providers and the
 * first user state chosen before each test. It covers answer checking, stars and counts, totals
 * kept per state, a completion that only counts from the next load, and the random pick of an
 * uncompleted scenario.
 */
package com.almenix.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.almenix.core.model.Scenario;
import com.almenix.core.model.UserState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScenariosServiceTest {

    private Context context;
    private UserStateProvider userStates;
    private ScenariosService service;

    @Before
    public void chooseEnglish() {
        context = RuntimeEnvironment.getApplication();
        userStates = new UserStateProvider(context);
        service = new ScenariosService(new ScenariosProvider(context), userStates);
        service.setUserState(userStates.getUserStates().get(0));
    }

    @Test
    public void starsAndCountsFollowTheCompletions() {
        assertEquals(4, service.size());
        // A wrong answer is refused. "AW" here and "aw" in the random-pick test both complete
        // scenario 2.
        assertFalse(service.tryCompleteScenario(3, "xyz"));
        assertTrue(service.tryCompleteScenario(3, "ati"));
        assertTrue(service.tryCompleteScenario(2, "AW"));

        // Scenario 3 is worth 3 stars (see the next test), so scenario 2 is worth 2, and 3 + 2 =
        // 5.
        assertEquals(5, service.getTotalUserStars());
        assertEquals(2, service.getCompletedScenariosCount());
        // Four scenarios with two completed leaves two uncompleted.
        assertEquals(2, service.getUncompletedScenariosCount());

        UserState french = userStates.getUserStates().get(1);
        service.setUserState(french);
        // The second state keeps its own completions, so it starts at 0. Switching back gives 5
        // again.
        assertEquals(0, service.getTotalUserStars());
        service.setUserState(userStates.getUserStates().get(0));
        assertEquals(5, service.getTotalUserStars());
    }

    @Test
    public void aServerCompletionCountsFromTheNextLoad() {
        service.setScenarioCompleted(3);
        // setScenarioCompleted leaves the loaded totals unchanged. Only a service built from fresh
        // providers counts the scenario.
        assertEquals(0, service.getTotalUserStars());

        ScenariosService reloaded = new ScenariosService(new ScenariosProvider(context), new UserStateProvider(context));
        assertEquals(3, reloaded.getTotalUserStars());
        assertEquals(1, reloaded.getCompletedScenariosCount());
    }

    @Test
    public void theRandomPickSkipsTheShownOneUnlessItIsTheLastAndStopsWhenNoneIsLeft() {
        service.tryCompleteScenario(1, "ani");
        service.tryCompleteScenario(4, "baa");
        // With 1 and 4 done, only 2 and 3 are left. The shown 2 is skipped, so every one of the 20
        // random picks must give 3.
        for (int i = 0; i < 20; i++) {
            assertEquals(3, service.getRandomUncompletedScenario(2).getId());
        }
        service.tryCompleteScenario(2, "aw");
        // Scenario 3 is both shown and the only one left, and it is still returned.
        assertEquals(3, service.getRandomUncompletedScenario(3).getId());
        service.tryCompleteScenario(3, "ati");
        assertFalse(service.hasUncompletedScenarios());
        assertNull(service.getRandomUncompletedScenario());
        // With nothing left, the pick gives null with or without a shown id.
        assertNull(service.getRandomUncompletedScenario(3));
    }
}
