/*
 * Shows one food's ingredient list under a header of food details, with every ingredient amount
 * rescaled to a chosen number of people. onCreate reads the food id from the arguments, loads that
 * food's materials and builds the adapter, whose constructor fills the shared unit-name map.
 * onCreateView then injects the views, loads the food record, fills the header and wires its
 * controls. peoplecount is the state the header and the rows share: the radio group listener
 * updates it and calls notifyDataSetChanged, and getView rescales each row from it against
 * food.personcount. Tapping an underlined ingredient title fills and shows the popup, and any
 * touch on the popup hides it.
 */
package com.brimevia.summerdig.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.brimevia.summerdig.ExpandCollapseAnimation;
import com.brimevia.summerdig.R;
import com.brimevia.summerdig.Utils;
import com.brimevia.summerdig.db.tblFood;
import com.brimevia.summerdig.db.tblLevel;
import com.brimevia.summerdig.db.tblMaterial;
import com.brimevia.summerdig.db.tblType;
import com.brimevia.summerdig.db.tblUnit;
import com.brimevia.summerdig.tracker;
import com.brimevia.summerdig.widget.AutofitTextView;
import com.brimevia.summerdig.widget.FarsiRadioButton;
import com.brimevia.summerdig.widget.FarsiTextView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.appkraft.parallax.ParallaxListView;

public class materialfragment extends Fragment
{
	/**
	 * Argument key under which newInstance stores the food id and onCreate reads it back.
	 */
	private static final String FOODID = "foodid";
	LayoutInflater inflater;

	String TAG = "materialfragment";
	private int foodid;
	/**
	 * Maps unit id to unit name; it is filled once by the adapter constructor and read by getView,
	 * including for the unit conversions.
	 */
	HashMap<Integer, String> unitmap;
	/**
	 * Number of people the amounts are scaled to. It starts at food.personcount, and the arrow
	 * handlers keep it between 1 and 10.
	 */
	private int peoplecount;
	materialadapter adapter;
	/**
	 * Set only in onCreateView, so getView, which divides by its personcount, depends on
	 * onCreateView having run first.
	 */
	tblFood food;
	List < tblMaterial > materials;
	// row color bar colors, repeating every five rows
	int[] colors = {0xff447800, 0xff69a619, 0xff98d44a, 0xffb5ed6b, 0xffc8fa87};
	@InjectView (R.id.popup) RelativeLayout popup;
	@InjectView (R.id.imgmaterial) ImageView imgmaterial;
	@InjectView (R.id.txtmaterial) TextView txtmaterial;
	@InjectView (R.id.materiallistView) ParallaxListView parallaxListView;

	/**
	 * View slots of the separately inflated list header, bound by ButterKnife.inject in
	 * onCreateView.
	 */
	public class HeaderHolder
	{
		@InjectView (R.id.imgfood) ImageView imgfood;
		@InjectView (R.id.imgright) ImageView imgright;
		@InjectView (R.id.imgleft) ImageView imgleft;
		@InjectView (R.id.infobar) LinearLayout infobar;
		@InjectView (R.id.txtcalorie) AutofitTextView txtcalorie;
		@InjectView (R.id.txtlevel) FarsiTextView txtlevel;
		@InjectView (R.id.txttype) FarsiTextView txttype;
		@InjectView (R.id.txttime) AutofitTextView txttime;
		@InjectView (R.id.txtfoodname) FarsiTextView txtfoodname;
		@InjectView (R.id.txtpeoplecount) FarsiTextView txtpeoplecount;
		@InjectView (R.id.radionumgroup) RadioGroup radionumgroup;
		@InjectView (R.id.chkfav) CheckBox chkfav;
		@InjectView (R.id.peoplehandler) LinearLayout peoplehandler;
		@InjectView (R.id.imgPeople) ImageView imgPeople;
		@InjectView (R.id.peoplecountlayout) LinearLayout peoplecountlayout;
		@InjectView (R.id.peoplescroll) HorizontalScrollView peoplescroll;

		@InjectViews ({R.id.radionum1, R.id.radionum2, R.id.radionum3, R.id.radionum4, R.id.radionum5, R.id.radionum6, R.id.radionum7, R.id.radionum8, R.id.radionum9, R.id.radionum10})List < FarsiRadioButton > RadioButtons;
	}

	HeaderHolder headerholder;

	Picasso picasso;

	/**
	 * Passes the food id through the arguments Bundle rather than a constructor, so it is read
	 * back from getArguments in onCreate.
	 */
	public static materialfragment newInstance(int foodid)
	{
		materialfragment f = new materialfragment();
		Bundle b = new Bundle();
		b.putInt(FOODID, foodid);
		f.setArguments(b);
		return f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(getActivity());
		foodid = getArguments().getInt(FOODID);
		// Materials are loaded once per fragment instance, before any view exists; the adapter's
		// count comes from this list.
		materials = tblMaterial.getMaterialsByFood(getActivity() , foodid);
		// The shared instance: each Picasso built here would start its own threads and cache.
		picasso = Picasso.with(getActivity());
		// Building the adapter also fills unitmap from the activity. getView further needs food,
		// which only onCreateView sets.
		adapter = new materialadapter();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.material, container, false);
		ButterKnife.inject(this, view);

		View header = getActivity().getLayoutInflater().inflate(R.layout.material_listheader, null);

		headerholder = new HeaderHolder();
		ButterKnife.inject(headerholder, header);
		food = tblFood.getFood(getActivity(), foodid);
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		// Infobar height is a quarter of the display width, e.g. a 1080-pixel-wide display gives
		// 270 pixels.
		headerholder.infobar.getLayoutParams().height = (display.getWidth() / 4);
		headerholder.txtfoodname.setText(Utils.persian(food.title));
		headerholder.txttime.setText(Utils.getfoodtime(food.totaltime) + "'");
		headerholder.txtcalorie.setText(Utils.persian(Integer.toString(food.calorie) + " کالری"));
		headerholder.txtlevel.setText(tblLevel.getLevelName(getActivity(), food.level));
		headerholder.txttype.setText(tblType.getTypeName(getActivity(), food.type));
		headerholder.txtpeoplecount.setText(Utils.persian(Integer.toString(food.personcount)));
		// The checkbox is set from the saved favourites before its listener is attached, so this
		// initial state is neither written back nor tracked.
		headerholder.chkfav.setChecked(Utils.favIsInList(getActivity(), food.foodid));
		headerholder.chkfav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				tblFood.SetFav(getActivity(), foodid, isChecked);
				tracker.sendevent(getActivity() , "لیست برگزیده ها" , "غذاها" , food.title);
			}
		});
		// Requires personcount between 1 and the number of radio buttons, because the button for n
		// people is child n-1; e.g. 4 people checks the fourth button. This check runs before the
		// group listener is attached, so it does not trigger a list refresh.
		peoplecount = food.personcount;
		((FarsiRadioButton) headerholder.radionumgroup.getChildAt(peoplecount - 1)).setChecked(true);

		headerholder.radionumgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group , int checkedId)
			{
				// The checked button is looked up by id in the activity, and its position in the
				// group gives the count: the third child means 3 people.
				FarsiRadioButton radio = (FarsiRadioButton) getActivity().findViewById(checkedId);

				peoplecount = group.indexOfChild(radio) + 1;
				headerholder.txtpeoplecount.setText(Utils.persian(Integer.toString(peoplecount)));
				// Rows recompute their amounts from peoplecount in getView, so a redraw is all the
				// change needs.
				adapter.notifyDataSetChanged();
			}
		});

		headerholder.peoplehandler.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// The people selector toggles. When it is gone it expands with the checked icon;
				// otherwise it collapses with the normal icon, each over 250 ms.
				if (headerholder.peoplecountlayout.getVisibility()== View.GONE)
				{
					headerholder.imgPeople.setImageResource(R.drawable.person_checked);
					ExpandCollapseAnimation anim = new ExpandCollapseAnimation(headerholder.peoplecountlayout , ExpandCollapseAnimation.EXPAND);
					anim.setDuration(250);
					headerholder.peoplecountlayout.startAnimation(anim);
				}
				else
				{
					headerholder.imgPeople.setImageResource(R.drawable.person_normal);
					ExpandCollapseAnimation anim = new ExpandCollapseAnimation(headerholder.peoplecountlayout , ExpandCollapseAnimation.COLLAPSE);
					anim.setDuration(250);
					headerholder.peoplecountlayout.startAnimation(anim);
				}
			}
		});

		headerholder.imgright.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Child index peoplecount is the button for one more person, e.g. at 4 people
				// index 4 is the fifth button. Checking it fires the group listener, which sets
				// peoplecount to 5 and refreshes the rows. The strip scrolls so that button's left
				// edge is in view.
				if (peoplecount < 10)
				{
					RadioButton radio = (RadioButton) headerholder.radionumgroup.getChildAt(peoplecount);
					headerholder.peoplescroll.scrollTo(radio.getLeft() , 0);
					radio.setChecked(true);
				}
			}
		});

		headerholder.imgleft.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (peoplecount > 1)
				{
					// Index peoplecount-2 is the button for one fewer person, e.g. at 4 people
					// index 2 gives 3.
					RadioButton radio = (RadioButton) headerholder.radionumgroup.getChildAt(peoplecount - 2);
					headerholder.peoplescroll.scrollTo(radio.getLeft() , 0);
					radio.setChecked(true);
				}
			}
		});

		// The header is added only if the food photo opens. If the asset is missing, the
		// IOException skips addHeaderView and the parallax setup, and the list shows without any
		// header.
		try
		{
			String path = "photos/" + foodid + ".jpg";
			InputStream stream = getActivity().getAssets().open(path);
			Drawable d = Drawable.createFromStream(stream , null);
			stream.close();
			headerholder.imgfood.setImageDrawable(d);
			parallaxListView.addHeaderView(header);
			parallaxListView.setImageViewToParallax(headerholder.imgfood);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		parallaxListView.setAdapter(adapter);

		// Any touch on the popup hides it; returning false leaves the event unconsumed.
		popup.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v , MotionEvent event)
			{
				popup.setVisibility(View.GONE);
				return false;
			}
		});
		return view;
	}
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Nulls the fragment's own injected fields once its view is gone; the header holder keeps
		// its references.
		ButterKnife.reset(this);
	}

	public class materialadapter extends BaseAdapter
	{
		tblMaterial material;
		/**
		 * Builds unitmap from every unit row so getView can look names up by unit id.
		 */
		materialadapter()
		{
			unitmap = new HashMap<Integer, String>();
			List< tblUnit > units = tblUnit.getUnits(materialfragment.this.getActivity());
			for (tblUnit u : units)
				unitmap.put(u.UnitId , u.UnitName);
		}
		@Override
		public int getCount()
		{
			return materials.size();
		}

		@Override
		public Object getItem(int i)
		{
			return materials.get(i);
		}

		@Override
		public long getItemId(int i)
		{
			return i;
		}

		/**
		 * Rows report disabled, so the list treats them as non-selectable; the title's own click
		 * listener still receives taps.
		 */
		@Override
		public boolean isEnabled(int position)
		{
			return false;
		}

		@Override
		public boolean areAllItemsEnabled()
		{
			return false;
		}

		@Override
		public View getView(final int position, View view, ViewGroup viewGroup)
		{
			RowHolder rowHolder;

			// A new row inflates, binds a RowHolder and stores it in the tag; a reused row takes
			// its holder back from the tag.
			if (view == null)
			{
				rowHolder = new RowHolder();
				view = inflater.inflate(R.layout.material_row, null);
				ButterKnife.inject(rowHolder, view);
				view.setTag(rowHolder);
			}
			else
				rowHolder = (RowHolder) view.getTag();


			// This field is overwritten by every row bound, which is why the click handler below
			// reads the id from the view tag instead.
			material = materials.get(position);

			// A null Amount becomes empty so the split below works; parsing an empty amount fails
			// and leaves value at 0.
			if (materials.get(position).Amount == null)
				materials.get(position).Amount = "";
			String unitname = " " + unitmap.get(material.Unit);

			if(material.Unit==0)
				unitname="به مقدار تمایل";

			float value = 0;
			try
			{
				// An amount that is not a single number, such as a comma list, fails to parse and
				// leaves value at 0, so the amount column stays blank.
				value = Float.parseFloat(materials.get(position).Amount);
			}
			catch (Exception ex)
			{
			}

			// Scales linearly from the food's serving count: an amount of 2 for 4 people, shown
			// for 6 people, gives 3.
			value = (peoplecount * value) / food.personcount;

			// Large values switch to another unit id from unitmap. Unit 2 above 8 becomes unit 5
			// divided by 16, unit 6 above 3 becomes unit 2 divided by 3, unit 7 above 5 becomes
			// unit 6 divided by 10, and unit 9 above 1000 becomes unit 5 divided by 1000. For
			// example, 1500 in unit 9 shows as 1.5 with unit 5's name.
			switch (material.Unit)
			{
				case 2:
					if (value > 8)
					{
						unitname = unitmap.get(5);
						value = value / 16;
					}
					break;
				case 6:
					// A nonzero unit 6 amount under 0.25 is instead shown as 1 of unit 7, e.g. 0.2
					// becomes 1.
					if (value > 3)
					{
						unitname = unitmap.get(2);
						value = value / 3;

					} else if (value != 0 && value < 0.25f)
					{
						unitname = unitmap.get(7);
						value = 1;
					}
					break;
				case 7:
					if (value > 5)
					{
						unitname = unitmap.get(6);
						value = value / 10;
					}
					break;
				case 9:
					if (value > 1000)
					{
						unitname = unitmap.get(5);
						value = value / 1000;
					}
					break;
			}
			if (value != 0)
			{
				// The value is formatted to one decimal with English digits, then passed through
				// Utils.persian. Removing the '.۰' ending shows a whole value like 3.0 without its
				// decimal.
				rowHolder.txtamount.setText(Utils.persian(String.format(Locale.ENGLISH, "%.1f", value)).replace(".۰", ""));
				rowHolder.txtunit.setText(unitname);
			}
			else
			{
				// A zero or unparsed amount leaves the amount blank but still shows the unit name.
				rowHolder.txtamount.setText("");
				rowHolder.txtunit.setText(unitname);
			}

			// Each comma-separated piece i of Amount, scaled the same way, replaces placeholder
			// {i+1} in the title in both Latin and Utils.persian digit forms. For example, Amount
			// "2,1" for 4 people, shown for 2 people, fills {1} with 1.0 and {2} with 0.5. A piece
			// that fails to parse is skipped, and its placeholder stays.
			String[] amount = materials.get(position).Amount.split(",");
			String materialtitle = material.Title;

			for (int i = 0; i < amount.length; i++)
			{
				try
				{
					value = (Float.parseFloat(amount[i]) * peoplecount) / food.personcount;

					materialtitle = materialtitle.replace("{" + Integer.toString(i + 1) + "}", String.format(Locale.ENGLISH, "%.1f", value));
					materialtitle = materialtitle.replace("{" + Utils.persian(Integer.toString(i + 1)) + "}", String.format(Locale.ENGLISH, "%.1f", value));
				}
				catch (Exception ex)
				{
				}
			}

			rowHolder.txttitle.setText(Utils.persian(materialtitle).trim().replace(".۰", ""));
			// The listener is cleared first because a recycled row may still carry the handler of
			// an earlier material that had a picture.
			rowHolder.txttitle.setOnClickListener(null);
			// Colors cycle by position, e.g. position 7 uses colors[2].
			rowHolder.colorbar.setBackgroundColor(colors[position % colors.length]);
			// Only materials with a picture get an underlined title and a click handler. The
			// MaterialId goes in the tag so the handler resolves the right material.
			if (material.pic != null)
			{
				rowHolder.txttitle.setText(Html.fromHtml("<u>" + rowHolder.txttitle.getText() + "</u>"));
				rowHolder.txttitle.setTag(material.MaterialId);
				rowHolder.txttitle.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						int matid = Integer.parseInt(v.getTag().toString());
						tblMaterial mat = tblMaterial.getMaterial(getActivity(), matid);
						// Scrolling movement lets a long description scroll inside the popup's
						// text view.
						txtmaterial.setMovementMethod(new ScrollingMovementMethod());
						txtmaterial.setText(Utils.persian(Utils.clean(mat.desc)));

						String path = "file:///android_asset/ingredients/" + mat.pic + ".jpg";
						// The popup is made visible only after Picasso loads the ingredient image
						// from assets; on error it stays hidden even though its text is already
						// set.
						picasso.load(path).into(imgmaterial, new Callback()
						{
							@Override
							public void onSuccess()
							{
								popup.setVisibility(View.VISIBLE);

							}

							@Override
							public void onError()
							{

							}
						});

					}
				});
			}


			return view;
		}

		/**
		 * View slots of one ingredient row, kept in the row's tag for reuse.
		 */
		public class RowHolder
		{
			@InjectView (R.id.txtamount) FarsiTextView txtamount;
			@InjectView (R.id.txtunit) FarsiTextView txtunit;
			@InjectView (R.id.txttitle) FarsiTextView txttitle;
			@InjectView (R.id.colorbar) LinearLayout colorbar;
		}
	}

}
