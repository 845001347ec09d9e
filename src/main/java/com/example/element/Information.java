package com.example.element;

/**
 * A row of the information table.
 */
public class Information {
	public String logid;
	public String title;
	public String inform;
	public Information(String logid,String title,String inform){
		this.logid=logid;
		this.title=title;
		this.inform=inform;
	}
}
