package com.example.element;

import java.util.Date;

/**
 * One row of the informs list: what InformAdapter shows.
 */
public class InformContent {
	public String title;
	public Date holdtime;
	public String place;
	public String content;
	public InformContent(String title,Date holdtime,String place,String content){
		this.title=title;
		this.holdtime=holdtime;
		this.place=place;
		this.content=content;
	}
}
