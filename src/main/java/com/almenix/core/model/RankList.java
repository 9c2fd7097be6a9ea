/*
 * Concrete list type that gives Gson a non-generic class for deserializing rank arrays.
 */
package com.almenix.core.model;

import java.util.ArrayList;

public class RankList extends ArrayList<Rank> {

}
