/*
 * Feeds a list of foods into a ListView, one row per food, alternating between two row layouts by
 * position. The constructor loads every level name and kind name once into maps. getView then
 * fills each row from those maps, from Utils formatting and from a photo in the app's assets. Rows
 * are recycled: the holder of bound views rides in each row's tag, and every visible field is set
 * again on each bind.
 */
package com.brimevia.summerdig.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brimevia.summerdig.R;
import com.brimevia.summerdig.Utils;
import com.brimevia.summerdig.db.tblFood;
import com.brimevia.summerdig.db.tblKind;
import com.brimevia.summerdig.db.tblLevel;
import com.brimevia.summerdig.widget.FarsiTextView;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

public class FoodAdapter extends ArrayAdapter<tblFood> {

	Context context;
	List<tblFood> foodlist;
	LayoutInflater inflater;
	private static final int ODD_TYPE = 1;
	private static final int EVEN_TYPE = 0;
	/**
	 * Level id to name and kind id to name, filled only in the constructor. Rows added to those
	 * tables later get no name until a new adapter is built.
	 */
	HashMap<Integer,String> levelmap;
	HashMap<Integer,String> kindmap;
	Picasso picasso;

	/**
	 * context must be an Activity, since its inflater is taken by cast. Count and ids are read
	 * from items, not from the base adapter's storage, which is given no list.
	 */
	public FoodAdapter(Context context, List<tblFood> items) {
		super(context, 0);
		this.context = context;
		this.foodlist = items;
		inflater = ((Activity) context).getLayoutInflater();
		
		levelmap=new HashMap<Integer,String>();
		kindmap=new HashMap<Integer,String>();
		for (tblLevel level: tblLevel.getLevels(context))
			levelmap.put(level.LevelId, level.LevelName);
		
		for (tblKind kind: tblKind.getKinds(context))
			kindmap.put(kind.kindId, kind.kindname);
		
		picasso=Picasso.with(context);
			
	}

	@Override
	public int getItemViewType(int position) {
		// Position 0 gives EVEN_TYPE, 1 gives ODD_TYPE and 2 gives EVEN_TYPE again. Both values
		// stay within 0 to getViewTypeCount()-1, as ListView requires.
		if (position % 2 == 0) {
			return EVEN_TYPE;

		} else {
			return ODD_TYPE;
		}
	}

	@Override
	public int getViewTypeCount() {
		// Two recycle pools mean a convertView handed to getView has the layout of its position's
		// type.
		return 2;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public int getCount() {

		return foodlist.size();
	}

	@Override
	public long getItemId(int position) {
		// The row id is the food's primary key, not its position.
		return foodlist.get(position).foodid;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		int viewtype = getItemViewType(position);
		switch (viewtype) {
		case EVEN_TYPE:

			// A new row is inflated and bound once; later binds reuse the holder kept in the tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.food_odd_row, null);
				holder = new ViewHolder();
				ButterKnife.inject(holder,convertView);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
			break;
		case ODD_TYPE:
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.food_even_row, null);
				holder = new ViewHolder();
				ButterKnife.inject(holder,convertView);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
			break;
		}
		
		
		// Every field is written on each call, because a recycled row still shows the previous
		// food.
		holder.txttitle.setText(Utils.persian(foodlist.get(position).title));
		holder.txtdesc.setText(Utils.persian(foodlist.get(position).desc));
		holder.txttimer.setText(Utils.getfoodtime(foodlist.get(position).totaltime));
		// A level missing from levelmap yields null here.
		holder.txtlevel.setText(levelmap.get(foodlist.get(position).level));
		// INVISIBLE, unlike GONE, keeps the tag's space in the layout.
		holder.txtkind.setVisibility(foodlist.get(position).Kind==0?View.INVISIBLE:View.VISIBLE);
		holder.txtkind.setText(kindmap.get(foodlist.get(position).Kind));
		// Every kind sets its background, so a recycled row drops the one of an earlier row.
		if (foodlist.get(position).Kind==2)
			convertView.findViewById(R.id.txtkind).setBackgroundResource(R.drawable.tag_new);
		else if (foodlist.get(position).Kind==0)
			convertView.findViewById(R.id.txtkind).setBackgroundResource(R.drawable.tag_green);
		else
			convertView.findViewById(R.id.txtkind).setBackgroundResource(R.color.tagspecial);
		String pic="file:///android_asset/photos/" + foodlist.get(position).foodid + ".jpg";
		holder.imgfood.setTag(pic);
		picasso.load(pic).fit().centerCrop().into(holder.imgfood);

		
		
		return convertView;
	}

	 public  class ViewHolder {

		@InjectView(R.id.txttitle)
		FarsiTextView txttitle;
		@InjectView(R.id.txtdesc)
		FarsiTextView txtdesc;
		@InjectView(R.id.txttimer)
		FarsiTextView txttimer;
		@InjectView(R.id.imgfood)
		ImageView imgfood;
		@InjectView(R.id.txtkind)
		TextView txtkind;
		@InjectView(R.id.txtlevel)
		TextView txtlevel;

		
	}

}
