/*
 * Maps tblKind rows, kind id to name, with lookups for a single name or for all kinds.
 */
package com.brimevia.summerdig.db;

import android.content.Context;

import com.dortalix.hadi.DefaultDAO;
import com.dortalix.hadi.annotation.Column;
import com.dortalix.hadi.annotation.Table;

import java.util.List;

@Table(name = "tblKind", createable = false)
public class tblKind{

	private static String TAG = tblKind.class.getSimpleName();

	@Column(name = "ID", primary = true)
	public int kindId;

	@Column(name = "kind")
	public String kindname;


	/**
	 * Expects a row with this ID; the name of the first match is returned.
	 */
	public static String getKindName(Context context, int kindId) {
		DefaultDAO dao = new DefaultDAO(context);
		List<tblKind> kinds= (List<tblKind>) dao.select(tblKind.class, false, "ID="+kindId, null, "","","","");
		return kinds.get(0).kindname;
	}
   /**
    * FoodAdapter turns this list into its id-to-name map.
    */
   public static List<tblKind> getKinds(Context context) {
		DefaultDAO dao = new DefaultDAO(context);
		List<tblKind> kinds= (List<tblKind>) dao.select(tblKind.class, false, "", null, "","","","");
		return kinds;
	}
  

}
