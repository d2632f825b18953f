/*
 * Maps rows of tblFoodMaterial onto public fields through Column annotations, with FMId as primary
 * key, and loads all rows for one food through DefaultDAO.
 */
package com.lanrario.dig.db;

import android.content.Context;

import com.dortalix.hadi.DefaultDAO;
import com.dortalix.hadi.annotation.Column;
import com.dortalix.hadi.annotation.Table;

import java.util.List;

@Table(createable = false, name = "tblFoodMaterial")
public class tblFoodMaterial {
	@Column(name = "FMId", primary = true)
	public int FMId;

	@Column(name = "FoodId")
	public int FoodId;

	@Column(name = "MaterialId")
	public int MaterialId;

	@Column(name = "Amount")
	public String Amount;

	private static String TAG = tblFoodMaterial.class.getSimpleName();

	/**
	 * Builds the where clause by concatenating the id, so foodid 7 gives "FoodId=7". It binds no
	 * params and passes empty strings for the remaining select arguments.
	 */
	public static List<tblFoodMaterial> getMaterial(Context context, int foodid) {
		DefaultDAO dao = new DefaultDAO(context);

		List<tblFoodMaterial> materials = (List<tblFoodMaterial>) dao.select(
				tblFoodMaterial.class, // Class Name
				false,
				"FoodId=" + foodid, // Where conditions
				null, // Params of where conditions
				"",
				"",
				"",
				"");

		return materials;
	}

}
