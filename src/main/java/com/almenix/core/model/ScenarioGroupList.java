/*
 * Concrete list type that lets Gson deserialize the top-level array of culture groups.
 */
package com.almenix.core.model;

import java.util.ArrayList;

public class ScenarioGroupList extends ArrayList<ScenarioGroup> {

}
