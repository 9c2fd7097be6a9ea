/*
 * Checks ScenarioViewModel on a scenario whose mask "A_C__" has three blanks and whose valid
 * letters are "bde". Input fills the blanks left to right, may grow only up to the number of
 * blanks, and completes the scenario only on the right letters in any case.
 */
package com.almenix.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScenarioViewModelTest {

    private final ScenarioViewModel viewModel =
            new ScenarioViewModel(new Scenario(7, "Abcde", "A_C__", "bde", "description", 2));

    @Test
    public void inputFillsTheBlanksLeftToRightAndIgnoresTheRest() {
        // "xy" fills the first two blanks, giving "AxCy_". The "w" in "xyzw" has no blank left and
        // is dropped.
        assertEquals("A_C__", viewModel.mergeMask(""));
        assertEquals("AxCy_", viewModel.mergeMask("xy"));
        assertEquals("AxCyz", viewModel.mergeMask("xyzw"));
    }

    @Test
    public void inputMayGrowUpToTheNumberOfBlanks() {
        assertTrue(viewModel.canInputMore("xy"));
        assertTrue(viewModel.canInputMore("xyz"));
        // Four characters exceed the three blanks.
        assertFalse(viewModel.canInputMore("xyzw"));
    }

    @Test
    public void onlyTheValidLettersCompleteInAnyCase() {
        // The match ignores case. A wrong letter or input that is too short gives null.
        CompletedScenarioViewModel completed = viewModel.tryComplete("BdE");
        assertTrue(completed.getIsCompleted());
        assertEquals(7, completed.getScenario().getId());
        assertNull(viewModel.tryComplete("bdf"));
        assertNull(viewModel.tryComplete("bd"));
    }
}
