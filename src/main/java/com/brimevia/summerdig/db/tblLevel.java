/*
 * Maps tblLevel rows, level id to name, and reads them back as a list, a single name or a count.
 */
package com.brimevia.summerdig.db;

import android.content.Context;

import com.dortalix.hadi.DefaultDAO;
import com.dortalix.hadi.annotation.Column;
import com.dortalix.hadi.annotation.Table;

import java.util.List;

@Table(name = "tblLevel", createable = false)
public class tblLevel{

	private static String TAG = tblLevel.class.getSimpleName();

	@Column(name = "LevelId", primary = true)
	public int LevelId;

	@Column(name = "LevelName")
	public String LevelName;

	/**
	 * FoodAdapter builds its level map from this list.
	 */
	public static List<tblLevel> getLevels(Context context) {
		DefaultDAO dao = new DefaultDAO(context);
		List<tblLevel> levels= (List<tblLevel>) dao.select(tblLevel.class, false, "", null, "","","","");
		return levels;
	}	

	/**
	 * Expects a row with this LevelId, since get(0) needs at least one match.
	 */
	public static String getLevelName(Context context, int LevelId) {
		DefaultDAO dao = new DefaultDAO(context);
		List<tblLevel> levels= (List<tblLevel>) dao.select(tblLevel.class, false, "LevelId="+LevelId, null, "","","","");
		return levels.get(0).LevelName;
	}	
	
	/**
	 * Loads every row and counts them in memory, so the cost grows with the table.
	 */
	public static int getCount(Context context) {
		DefaultDAO dao = new DefaultDAO(context);
		List<tblLevel> levels= (List<tblLevel>) dao.select(tblLevel.class, false, "", null, "","","","");
		return levels.size() ;
	}	

}
