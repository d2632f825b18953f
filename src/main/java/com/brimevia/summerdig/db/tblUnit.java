/*
 * Maps tblUnit rows, unit id to name, with a single-name lookup and a full list.
 */
package com.brimevia.summerdig.db;

import android.content.Context;

import com.dortalix.hadi.DefaultDAO;
import com.dortalix.hadi.annotation.Column;
import com.dortalix.hadi.annotation.Table;

import java.util.List;

@Table(name = "tblUnit", createable = false)
public class tblUnit{

	private static String TAG = tblUnit.class.getSimpleName();

	@Column(name = "UnitId", primary = true)
	public int UnitId;

	@Column(name = "UnitName")
	public String UnitName;


	/**
	 * Expects a row with this UnitId; the name of the first match is returned.
	 */
	public static String getUnitName(Context context, int unitId) {
		DefaultDAO dao = new DefaultDAO(context);
		List<tblUnit> units= (List<tblUnit>) dao.select(tblUnit.class, false, "UnitId="+unitId, null, "","","","");
		return units.get(0).UnitName;
	}

	/**
	 * Every unit, with no filter applied.
	 */
	public static List<tblUnit> getUnits(Context context) {
		DefaultDAO dao = new DefaultDAO(context);
		List<tblUnit> units= (List<tblUnit>) dao.select(tblUnit.class, false, "", null, "","","","");
		return units;
	}	
	

}
