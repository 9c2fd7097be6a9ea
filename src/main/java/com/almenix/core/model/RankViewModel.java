/*
 * Display holder for one ranking entry. The id and name are fixed at construction. Rank and stars
 * are mutable, and both stay 0 until their setters are called.
 */
package com.almenix.core.model;

public class RankViewModel {
    private final String _id;
    private final String _name;
    private int _rank;
	private int _stars;

    public RankViewModel(String id, String name){
        _id = id;
        _name = name;
    }
    
    public String getName(){
        return _name;
    }
    
    public String getId(){
        return _id;
    }
    
    public void setRank(int rank){
        _rank = rank;
    }
    
    public int getRank(){
        return _rank;
    }
    
    public void setStars(int stars){
        _stars = stars;
    }
    
    public int getStars(){
        return _stars;
    }
}
