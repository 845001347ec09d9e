package com.example.element;

/**
 * A row of the settings list; a single row shows its name and no content line.
 */
public class SettingItem {
	public String name;
	public String content;
	public boolean single;
	public SettingItem(String name,String content,boolean single){
		this.name=name;
		this.content=content;
		this.single=single;
	}
}
