/*
 * Maps tblFood rows to objects and offers static lookups. Each lookup opens a DefaultDAO on the
 * given context and casts its untyped result to a list of foods. Favourites live outside the
 * table: SetFav and getFavFood go through the favourite-id list kept by Utils.
 */
package com.brimevia.summerdig.db;

import android.content.Context;

import com.brimevia.summerdig.Utils;
import com.dortalix.hadi.DefaultDAO;
import com.dortalix.hadi.annotation.Column;
import com.dortalix.hadi.annotation.Table;

import java.util.List;

@Table(name = "tblFood", createable = false)
public class tblFood{

	private static String TAG = tblFood.class.getSimpleName();

	@Column(name = "FoodId", primary = true)
	public int foodid;

	@Column(name = "Title")
	public String title;

	@Column(name = "Desc")
	public String desc;

	@Column(name = "Calorie")
	public int calorie;

	@Column(name = "Taste")
	public String taste;

	/**
	 * Shown in each row after formatting by Utils.getfoodtime.
	 */
	@Column(name = "TotalTime")
	public int totaltime;

	@Column(name = "PrepTime")
	public int preptime;

	@Column(name = "Type")
	public int type;

	/**
	 * FoodAdapter hides the tag for Kind 0 and gives Kind 2 its own background.
	 */
	@Column(name = "Kind")
	public int Kind;

	@Column(name = "PersonCount")
	public int personcount;

	/**
	 * Key into tblLevel's LevelId, turned into a name by FoodAdapter.
	 */
	@Column(name = "Level")
	public int level;





	public static List<tblFood> getFood(Context context) {
		DefaultDAO dao = new DefaultDAO(context);
		List<tblFood> foods = (List<tblFood>) dao.select(tblFood.class, false, "", null, "",
				"", "FoodId", "");
		return foods;
	}

	/**
	 * Expects at least one row with this id; only the first is returned.
	 */
	public static tblFood getFood(Context context, int foodid) {
		DefaultDAO dao = new DefaultDAO(context);
		List<tblFood> foods = (List<tblFood>) dao.select(tblFood.class, false, "foodid="+foodid, null, "",
				"", "FoodId", "");
		return foods.get(0);
	}

	public static List<tblFood> getFavFood(Context context) {
		DefaultDAO dao = new DefaultDAO(context);
		// The result of Utils.favGetList is spliced into an IN list, so it has to be
		// comma-separated ids.
		List<tblFood> foods = (List<tblFood>) dao.select(tblFood.class, false, "foodid in (" + Utils.favGetList(context) + ")", null, "",
				"", "FoodId", "");
		return foods;
	}
	
	/**
	 * Changes only the Utils list, not the table; getFavFood sees the change on its next call.
	 */
	public static void SetFav(Context context,int foodid, boolean fav) {
		if (fav)
			Utils.favAddToList(context,foodid);
		else 
			Utils.favRemoveFromList(context,foodid);
	}

	public static List<tblFood> getFoodByQuery(Context context,String query) {
		DefaultDAO dao = new DefaultDAO(context);
		// The caller's SQL runs as given, with no arguments bound.
		List<tblFood> foods = (List<tblFood>) dao.selectquery(tblFood.class, query, null);
		return foods;
	}
	
	public static List<tblFood> getFoodByTitle(Context context,String title) {
		DefaultDAO dao = new DefaultDAO(context);
		// the search text is bound as an argument, not spliced into the SQL
		List<tblFood> foods = (List<tblFood>) dao.select(tblFood.class,false, "Title like ?", new String[] { "%"+title+"%" },"","","","");
		return foods;
	}

}
