/*
 * Checks that UserStateProvider keeps its user states across new instances: the two built-in
 * states, their completed ids and the last chosen state. The second test writes a "userstates"
 * file holding a single fr state and expects the missing en state to be added with the next id.
 */
package com.almenix.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.almenix.core.model.UserState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserStateProviderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void statesCompletionsAndTheLastChoiceSurviveASave() {
        UserStateProvider provider = new UserStateProvider(context);
        assertNull(provider.getLastUserState());
        UserState french = provider.getUserStates().get(1);
        french.addCompletedScenarioId(101);
        french.addCompletedScenarioId(103);
        provider.save();
        // The last choice is set after save() yet is read back by a fresh provider.
        provider.setLastUserState(french);

        UserStateProvider reloaded = new UserStateProvider(context);
        assertEquals(2, reloaded.getUserStates().size());
        UserState last = reloaded.getLastUserState();
        assertEquals("fr", last.getCulture());
        assertEquals("Films français et internationaux", last.getDisplayName());
        assertEquals(list(101, 103), ids(last));
        assertEquals(list(), ids(reloaded.getUserStates().get(0)));
    }

    @Test
    public void aMissingBuiltInStateIsAddedWithTheNextId() throws Exception {
        FileWriter writer = new FileWriter(new File(context.getFilesDir(), "userstates"));
        // One state line: id 5, culture fr and completed id 102 with a trailing comma. There is no
        // en state.
        writer.write("5;Mes films;Films;fr;102,\r\n");
        writer.close();

        List<UserState> states = new UserStateProvider(context).getUserStates();
        assertEquals(2, states.size());
        assertEquals(list(102), ids(states.get(0)));
        assertEquals("en", states.get(1).getCulture());
        // The only id in the file is 5, so the added state gets 6.
        assertEquals(6, states.get(1).getId());
        // A second load still finds two states, not a duplicate built-in one.
        assertEquals(2, new UserStateProvider(context).getUserStates().size());
    }

    /**
     * Copies the completed ids into a List, so they can be compared with list(...).
     */
    private static List<Integer> ids(UserState state) {
        List<Integer> ids = new ArrayList<Integer>();
        for (int id : state.getCompletedScenariosIds()) {
            ids.add(id);
        }
        return ids;
    }

    /**
     * Called with no arguments, it gives an empty list.
     */
    private static List<Integer> list(Integer... ids) {
        return java.util.Arrays.asList(ids);
    }
}
