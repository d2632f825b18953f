/*
 * Maps tblType rows, type id to name, and reads them back as a list or a single name.
 */
package com.brimevia.summerdig.db;

import android.content.Context;

import com.dortalix.hadi.DefaultDAO;
import com.dortalix.hadi.annotation.Column;
import com.dortalix.hadi.annotation.Table;

import java.util.List;

@Table(name = "tblType", createable = false)
public class tblType{

	private static String TAG = tblType.class.getSimpleName();

	@Column(name = "TypeId", primary = true)
	public int TypeId;

	@Column(name = "TypeName")
	public String TypeName;

	


	public static List<tblType> getTypes(Context context) {
		DefaultDAO dao = new DefaultDAO(context);
		List<tblType> types= (List<tblType>) dao.select(tblType.class, false, "", null, "","","TypeId","");
		return types;
	}	

	public static String getTypeName(Context context, int typeId) {
		DefaultDAO dao = new DefaultDAO(context);
		// Expects a row with this TypeId; the name of the first match is returned.
		List<tblType> types= (List<tblType>) dao.select(tblType.class, false, "TypeId=" + typeId, null,"","","","");
		return types.get(0).TypeName;
	}	

}
