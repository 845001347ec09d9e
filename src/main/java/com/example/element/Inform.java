package com.example.element;

/**
 * A row of the inform table, as DataDeal.insertInform writes it; join and good are the one-letter
 * flags of columns ifjoin and good.
 */
public class Inform {
	public String logid;
	public String title;
	public String inform;
	public int joinnumber;
	public int goodnumber;
	public String join;
	public String good;
}
