/*
 * Immutable puzzle record holding an id, a name, a masked name, a valid name, a description and a
 * star count. The one-letter serialized names map compact JSON keys onto these fields when Gson
 * reads scenario data.
 */
package com.almenix.core.model;

import com.google.gson.annotations.SerializedName;

public class Scenario				
{
	@SerializedName("i")
	private int _id;
	@SerializedName("n") 	
	private String _name;
	/**
	 * Underscores in this string mark the blanks the user fills. ScenarioViewModel counts those
	 * blanks and fills them with typed characters.
	 */
	@SerializedName("m")
	private String _maskedName;
	@SerializedName("v")
	private String _validName;
	@SerializedName("d")
	private String _description;
	@SerializedName("s")
	private int _stars;
	
	public Scenario(int id, String name, String mask, String validName, String description, int stars){
		_id = id;
		_name = name;
		_maskedName = mask;
		_validName = validName;
		_description = description;
		_stars = stars;
	}
	
	public int getId(){
		return _id;
	}
	
	public String getName(){
		return _name;
	}
	
	public String getMaskedName(){
		return _maskedName;
	}

	public String getValidName() {
		return _validName;
	}
	
	public String getDescription() {
		return _description;
	}

	public int getStars() {
		return _stars;
	}
}
