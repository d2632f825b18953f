/*
 * Maps one cooking step of a food, with its Timer column. It also carries view references and
 * timer flags used while that step is shown.
 */
package com.brimevia.summerdig.db;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalix.hadi.DefaultDAO;
import com.dortalix.hadi.annotation.Column;
import com.dortalix.hadi.annotation.Table;

import java.util.List;

@Table(name = "tblInstruction", createable = false)
public class tblInstruction{

	private static String TAG = tblInstruction.class.getSimpleName();

	@Column(name = "InstructionId", primary = true)
	public int InstructionId;

	@Column(name = "Desc")
	public String Desc;

	@Column(name = "FoodId")
	public int FoodId;
	
	@Column(name = "Timer")
	public int Timer;



	public  View timer;
	public  TextView txttime;
	public  ImageView imgtimer;
	public boolean timervisible;
	public boolean timerplaying;
	public boolean isplaying;
	public long second;
	

	public static List<tblInstruction> getInstruction(Context context,int fid) {
		DefaultDAO dao = new DefaultDAO(context);
		// Returns the steps whose FoodId equals fid; SQLite matches the column name foodId
		// regardless of case.
		List<tblInstruction> instructions= (List<tblInstruction>) dao.select(tblInstruction.class, false, "foodId="+fid, null, "","","","");
		
		return instructions;
	}

}
