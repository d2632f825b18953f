/*
 * Maps tblMaterial rows and reads them back by id, all at once, or for one food through the
 * tblFoodMaterial link table.
 */
package com.brimevia.summerdig.db;

import android.content.Context;

import com.dortalix.hadi.DefaultDAO;
import com.dortalix.hadi.annotation.Column;
import com.dortalix.hadi.annotation.Table;

import java.util.List;

@Table(name = "tblMaterial", createable = false)
public class tblMaterial{

	private static String TAG = tblMaterial.class.getSimpleName();

	@Column(name = "MaterialId", primary = true)
	public int MaterialId;

	@Column(name = "Title")
	public String Title;

	@Column(name = "desc")
	public String desc;

	@Column(name = "Amount")
	public String Amount;

	/**
	 * Stored as an int, unlike Amount, which is text.
	 */
	@Column(name = "Unit")
	public int Unit;
	
	@Column(name = "pic")
	public String pic;
	
	

	/**
	 * Expects a row with this MaterialId; only the first is returned.
	 */
	public static tblMaterial getMaterial(Context context, int MaterialId) {
		DefaultDAO dao = new DefaultDAO(context);
		List<tblMaterial> materials= (List<tblMaterial>) dao.select(tblMaterial.class, false, "MaterialId="+MaterialId, null, "","","","");
		return materials.get(0);
	}

	public static List<tblMaterial> getMaterials(Context context) {
		DefaultDAO dao = new DefaultDAO(context);
		List<tblMaterial> materials= (List<tblMaterial>) dao.select(tblMaterial.class, false, "", null, "","","","");
		return materials;
	}	
	

	public static List<tblMaterial> getMaterialsByFood(Context context, int foodid) {
		DefaultDAO dao = new DefaultDAO(context);
		// The inner join keeps only materials linked to foodid in tblFoodMaterial and adds that
		// link's Amount to the material columns. A material linked twice to one food comes back
		// twice.
		List<tblMaterial> materials= (List<tblMaterial>) dao.selectquery(tblMaterial.class, "select tblMaterial.*, tblFoodMaterial.Amount from tblMaterial inner join tblFoodMaterial on tblMaterial.MaterialId=tblFoodMaterial.MaterialId where tblFoodMaterial.FoodId="+foodid,null);
		return materials;
	}

}
