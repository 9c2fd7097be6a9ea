/*
 * Contract for refreshing the signed-in user, syncing completions with a server, and fetching
 * ranks by id.
 */
package com.almenix.core.services;

import com.almenix.core.model.Rank;

import java.util.ArrayList;

public interface IRankService {

    void refresh();

    void syncWithServer();
    
    ArrayList<Rank> getRanks(ArrayList<String> ids);
}
