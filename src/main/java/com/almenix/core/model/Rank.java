/*
 * Gson-mapped ranking record that pairs an id, read from JSON key "Id", with a list of completed
 * integers from "Completed". Both fields stay null when the key is absent.
 */
package com.almenix.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Rank {
    @SerializedName("Id")
    private String _id;
    
    @SerializedName("Completed")
    private ArrayList<Integer> _completed;

    public String getId(){
        return _id;
    }
    
    public ArrayList<Integer> getCompleted() {
        return _completed;
    }
}
