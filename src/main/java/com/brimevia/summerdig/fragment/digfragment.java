/*
 * Shows a list of foods with two ways to narrow it: a title search box, and a filter panel whose
 * four pager pages (types, level, time, material) write the fragment fields mealids, level, time
 * and material. onCreateView loads every food, wires the list and the search box, then builds the
 * pager and collapses the panel. search builds an SQL query from the filter fields, and
 * searchtitle searches by the box's text. Each replaces foods and adapter together and sets
 * searched, which resetsearch and issearching read. Pages are rebuilt from the fields, so filter
 * choices last while a page is destroyed and recreated.
 */
package com.brimevia.summerdig.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.brimevia.summerdig.ExpandCollapseAnimation;
import com.brimevia.summerdig.R;
import com.brimevia.summerdig.Utils;
import com.brimevia.summerdig.adapter.FoodAdapter;
import com.brimevia.summerdig.db.tblFood;
import com.brimevia.summerdig.db.tblLevel;
import com.brimevia.summerdig.db.tblType;
import com.brimevia.summerdig.food;
import com.brimevia.summerdig.tracker;
import com.brimevia.summerdig.widget.FarsiCheckBox;
import com.brimevia.summerdig.widget.FarsiEditText;
import com.brimevia.summerdig.widget.FlowLayout;
import com.brimevia.summerdig.widget.PagerSlidingTabStrip;
import com.brimevia.summerdig.widget.widgettools;

import java.util.ArrayList;
import java.util.List;

public class digfragment extends Fragment {

    /**
     * Takes no arguments; each new instance starts with empty filters and no adapter.
     */
    public static digfragment newInstance() {
        return new digfragment();
    }

    @InjectView(R.id.listView)
    ListView mListView;

    @InjectView(R.id.viewpager)
    ViewPager viewpager;

    @InjectView(R.id.chkexpand)
    CheckBox chkexpand;

    @InjectView(R.id.expandlayout)
    LinearLayout expandlayout;

    @InjectView(R.id.tabstrip)
    PagerSlidingTabStrip tabstrip;

    @InjectView(R.id.imgsearch)
    ImageView imgsearch;

    @InjectView(R.id.txtsearchtitle)
    TextView txtsearchtitle;

    @InjectView(R.id.txtsearchnotfound)
    TextView txtsearchnotfound;

    @InjectView(R.id.edittitle)
    EditText edittitle;

    @InjectView(R.id.imgsearchtitle)
    ImageView imgsearchtitle;

    /**
     * Non-null once a view has been built, which onCreateView uses to tell a first build from a
     * rebuild.
     */
    FoodAdapter adapter;
    /**
     * The list currently shown; the row click handler indexes it by position, so it is always
     * replaced together with adapter.
     */
    List<tblFood> foods;
    /**
     * Set by search and searchtitle, cleared only by resetsearch.
     */
    boolean searched;
    /**
     * Labels on the level and time pages, reassigned each time those pages are instantiated.
     */
    TextView txtlevel;
    TextView txttime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dig, null);
        ButterKnife.inject(this, view);
        // Every type id starts in mealids, so the first filter search covers all types and every
        // type checkbox on page 0 starts checked. A view rebuilt for the same fragment, which
        // already has an adapter, keeps the types that were left checked.
        if (adapter == null) {
            List<tblType> types = tblType.getTypes(getActivity());
            for (tblType t : types) {
                mealids.add(Integer.toString(t.TypeId));
            }
        }
        // Each build shows the full unfiltered list, even if a search result was shown before the
        // view was destroyed.
        foods = tblFood.getFood(getActivity());
        adapter = new FoodAdapter(getActivity(), foods);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is valid in foods because foods and the list's adapter are always
                // assigned as a pair.
                Intent intent = new Intent(getActivity(), food.class);
                intent.putExtra("foodid", foods.get(i).foodid);
                startActivityForResult(intent, 0);
            }
        });

        // The box starts non-focusable, so opening the screen does not put focus in it; the first
        // touch makes it focusable, and returning false lets that same touch reach the EditText.
        edittitle.setFocusable(false);
        edittitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                edittitle.setFocusableInTouchMode(true);
                return false;
            }
        });
        edittitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
                // Only the search action runs searchtitle; returning false leaves the action to
                // its default handling.
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    hidekeyboard(edittitle);
                    searchtitle();
                }
                return false;
            }
        });

        tabadapter = new tabPagerAdapter(getActivity());
        viewpager.setAdapter(tabadapter);
        // Returning true consumes touch events given to the pager's own handling, so its
        // onTouchEvent never runs.
        viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // Tabs are stretched across the strip's width with no side padding.
        tabstrip.setShouldExpand(true);
        tabstrip.setTabPaddingLeftRight(0);

        // With the indicator and dividers transparent, only the selected text color marks the
        // current tab.
        tabstrip.setIndicatorColor(Color.TRANSPARENT);
        tabstrip.setDividerColor(Color.TRANSPARENT);
        tabstrip.setDividerPadding(0);

        tabstrip.setTextColor(0xffaaaaaa);
        tabstrip.setSelectedTextColor(getResources().getColor(R.color.tabselectedcolor));
        tabstrip.setTextSize((int) getResources().getDimension(R.dimen.tabtextsize));
        tabstrip.setTypeface(widgettools.typeface(getActivity(), FarsiEditText.FontName.Roya.getValue()), Typeface.NORMAL);
        tabstrip.setViewPager(viewpager);

        // Zero duration applies the collapse at once, so the screen opens with the panel closed
        // and no visible animation.
        collapse();

        return view;
    }

    /**
     * Hides the soft keyboard for the window holding edit; flag 0 sets no extra hide conditions.
     */
    private void hidekeyboard(EditText edit) {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(),
                0);
    }

    /**
     * Used both when the view is built and by resetsearch.
     */
    private void collapse() {
        ExpandCollapseAnimation anim = new ExpandCollapseAnimation(expandlayout, ExpandCollapseAnimation.COLLAPSE);
        anim.setDuration(0);
        expandlayout.startAnimation(anim);
    }

    /**
     * The checkbox's own state is not read: GONE expands the panel, and any other visibility
     * collapses it, each over 250 ms.
     */
    @OnCheckedChanged(R.id.chkexpand)
    public void expandcheckbox() {
        if (expandlayout.getVisibility() == View.GONE) {
            ExpandCollapseAnimation anim = new ExpandCollapseAnimation(expandlayout, ExpandCollapseAnimation.EXPAND);
            anim.setDuration(250);
            expandlayout.startAnimation(anim);
        } else {
            ExpandCollapseAnimation anim = new ExpandCollapseAnimation(expandlayout, ExpandCollapseAnimation.COLLAPSE);
            anim.setDuration(250);
            expandlayout.startAnimation(anim);
        }
    }

    @OnClick(R.id.imgsearch)
    public void search() {
        // Joins mealids with commas, e.g. ["2","5"] gives ",2,5", then "2,5" after the leading
        // comma is cut; with no type checked, ids stays empty and the list in the query is "()".
        String ids = "";
        for (int i = 0; i < mealids.size(); i++) {
            ids += "," + mealids.get(i);
        }
        if (ids.startsWith(",")) {
            ids = ids.substring(1);
        }

        // The joins yield one row per material of a food, so distinct keeps a food from appearing
        // once per matching material row.
        String query = "select distinct tblfood .* from tblFood inner join tblFoodMaterial on tblFood.FoodId=tblFoodMaterial.FoodId ";
        query += "inner join tblMaterial on tblFoodMaterial.MaterialId=tblMaterial.MaterialId ";
        query += "where ";
        query += "','+Type+',' in (" + ids + ") ";
        // Zero means no filter for both level and time; time is multiplied by 60 before the
        // compare, e.g. 2 gives TotalTime<=120.
        if (this.level != 0) {
            query += " and Level=" + Integer.toString(this.level);
        }
        if (this.time != 0) {
            query += " and TotalTime<=" + Integer.toString(this.time * 60);
        }
        // The other comma form is turned into "," before splitting, e.g. "a، b" gives "a" and "
        // b", trimmed to "a" and "b". Every term is ANDed against the same joined material row, so
        // a food matches only through one material title containing all terms. An empty piece such
        // as the middle of "a,,b" yields like '%%'.
        if (!this.material.trim().equals("")) {
            this.material = this.material.replace("،", ",");
            String[] mat = this.material.split(",");
            for (int k = 0; k < mat.length; k++) {
                // escape quotes so the term stays inside the SQL string literal
                query += " and tblMaterial.Title like '%" + mat[k].trim().replace("'", "''") + "%' ";
            }
            // The event is sent only when a material filter is given, and carries the raw material
            // text.
            tracker.sendevent(getActivity(), "جستجو", "عنوان غذا", material);
        }

        // foods and adapter are replaced together so row clicks read the new results.
        foods = tblFood.getFoodByQuery(getActivity(), query);
        adapter = new FoodAdapter(getActivity(), foods);
        mListView.setAdapter(adapter);
        // The not-found label follows the result count, but the final step shows the title label
        // whatever the count.
        txtsearchnotfound.setVisibility(foods.size() == 0 ? View.VISIBLE : View.GONE);
        txtsearchtitle.setVisibility(foods.size() != 0 ? View.VISIBLE : View.GONE);
        searched = true;
        txtsearchtitle.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.imgsearchtitle)
    public void searchtitle() {
        // The keyboard is hidden first, since this runs from both the image click and the search
        // action.
        hidekeyboard(edittitle);
        foods = tblFood.getFoodByTitle(getActivity(), edittitle.getText().toString());
        adapter = new FoodAdapter(getActivity(), foods);
        mListView.setAdapter(adapter);
        txtsearchnotfound.setVisibility(foods.size() == 0 ? View.VISIBLE : View.GONE);
        tracker.sendevent(getActivity(), "جستجو", "عنوان غذا", edittitle.getText().toString());
        searched = true;
    }

    /**
     * Does nothing unless a search is shown. It clears the box, collapses the panel and hides the
     * title label, then refills the list through searchtitle with empty text. searched and the
     * not-found label are cleared only afterwards, because searchtitle sets searched to true and
     * can show that label.
     */
    public void resetsearch() {
        if (searched) {
            edittitle.setText("");
            collapse();
            txtsearchtitle.setVisibility(View.GONE);
            searchtitle();
            searched = false;
            txtsearchnotfound.setVisibility(View.GONE);
        }
    }

    /**
     * Reports whether a search result, rather than the first full list, was last loaded.
     */
    public boolean issearching() {
        return searched;
    }

    String[] leveltitle = new String[]{"ساده", "متوسط", "سخت"};
    /**
     * Type ids kept as strings; filled on the first view build and changed by the page 0
     * checkboxes. remove drops the first equal entry.
     */
    List<String> mealids = new ArrayList<String>();
    /**
     * Zero level, zero time and blank material each mean that filter is left out of search.
     */
    int level = 0;
    int time = 0;
    String material = "";
    tabPagerAdapter tabadapter;

    /**
     * Serves four fixed pages, each inflated anew on instantiateItem and removed on destroyItem;
     * the page view itself is the key the pager keeps.
     */
    private class tabPagerAdapter extends PagerAdapter {

        Context context;
        /**
         * Indexed by position, with one title for each of the getCount pages.
         */
        String TITLES[] = new String[]{"نوع", "سختی", "زمان", "محتویات"};

        public tabPagerAdapter(Context context) {
            super();
            this.context = context;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public Object instantiateItem(View pager, int position) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = null;
            switch (position) {
                case 0:
                    layout = inflater.inflate(R.layout.tab1, null);
                    final FlowLayout flowLayout = (FlowLayout) layout
                            .findViewById(R.id.checkgroup);
                    final ScrollView groupscrollview = (ScrollView) layout
                            .findViewById(R.id.groupScrollView);
                    // One checkbox per type, tagged with its TypeId.
                    List<tblType> types = tblType.getTypes(context);
                    for (tblType t : types) {
                        FarsiCheckBox check = new FarsiCheckBox(context);
                        check.setTag(t.TypeId);
                        // The checked state is set before the listener is attached, so restoring
                        // it does not add the id to mealids again.
                        check.setChecked(mealids.contains(Integer
                                .toString(t.TypeId)));
                        check.setTypeface(widgettools.typeface(context,
                                FarsiEditText.FontName.Roya.getValue()));
                        check.setText(t.TypeName);
                        check.setTextAppearance(getActivity(),
                                R.style.MediumSize);
                        check.setTextColor(getResources().getColorStateList(
                                R.color.mealcheckboxcolor));
                        check.setButtonDrawable(R.drawable.empty);
                        check.setBackgroundResource(R.drawable.mealcheckbox);
                        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(
                                    CompoundButton compoundButton, boolean b) {
                                // The Integer tag's toString gives the same text Integer.toString
                                // put into mealids, so add and remove match those entries.
                                String id = compoundButton.getTag().toString();
                                if (b) {
                                    mealids.add(id);
                                } else {
                                    mealids.remove(id);
                                }
                            }
                        });
                        int padding = widgettools.dp2px(context, 10);
                        check.setPadding(padding, 0, padding, 0);
                        flowLayout.addView(check);
                    }
                    // Posted so it runs after layout, when the child's width is known; ScrollView
                    // clamps the requested x to its largest offset.
                    groupscrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            groupscrollview.scrollTo(groupscrollview
                                    .getChildAt(0).getWidth(), 0);
                        }
                    });
                    break;
                case 1:
                    layout = inflater.inflate(R.layout.tab2, null);
                    txtlevel = (TextView) layout
                            .findViewById(R.id.lbllevelseekbar);
                    SeekBar levelseekbar = (SeekBar) layout
                            .findViewById(R.id.levelseekBar);
                    // Max equals the level count, so progress 0 means any level and 1 to count
                    // selects a level whose name is looked up by that number.
                    levelseekbar.setMax(tblLevel.getCount(context));
                    levelseekbar
                            .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                        @Override
                                        public void onProgressChanged(
                                                SeekBar seekBar, int i,
                                                boolean b) {
                                            // Runs on every change, including the setProgress call
                                            // made just after the listener is attached.
                                            level = i;
                                            if (i == 0)
                                                txtlevel.setText("");
                                            else {
                                                txtlevel.setText(tblLevel
                                                        .getLevelName(context,
                                                                i));
                                            }
                                        }

                                        @Override
                                        public void onStartTrackingTouch(
                                                SeekBar seekBar) {
                                        }

                                        @Override
                                        public void onStopTrackingTouch(
                                                SeekBar seekBar) {
                                        }
                                    }

                            );
                    // Set after the listener, which shows the kept level's name on a rebuilt page.
                    levelseekbar.setProgress(level);
                    break;
                case 2:
                    layout = inflater.inflate(R.layout.tab3, null);
                    txttime = (TextView) layout
                            .findViewById(R.id.lbltimeseekbar);
                    SeekBar timeseekbar = (SeekBar) layout
                            .findViewById(R.id.timeseekBar);
                    timeseekbar
                            .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar,
                                                              int i, boolean b) {
                                    // Progress is stored as is; search multiplies it by 60. Zero
                                    // clears the label and means no time filter.
                                    time = i;
                                    if (time == 0)
                                        txttime.setText("");
                                    else
                                        txttime.setText(Utils.persian("کمتر از "
                                                + Integer.toString(i)
                                                + " ساعت "));
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                }
                            });
                    // Set after the listener, so a rebuilt page shows the kept time's label.
                    timeseekbar.setProgress(time);
                    break;
                case 3:
                    layout = inflater.inflate(R.layout.tab4, null);
                    final EditText edit = (EditText) layout
                            .findViewById(R.id.editmaterial);
                    // Restored before the TextWatcher is added, so restoring does not run
                    // afterTextChanged.
                    edit.setText(material);
                    edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView,
                                                      int action, KeyEvent keyEvent) {
                            // Every editor action is consumed by returning true, but only the
                            // search action runs search.
                            if (action == EditorInfo.IME_ACTION_SEARCH) {
                                hidekeyboard((EditText) textView);
                                search();
                            }
                            return true;
                        }
                    });
                    edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence,
                                                      int i, int i2, int i3) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence,
                                                  int i, int i2, int i3) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Keeps material in step with each edit, so search reads the latest
                            // text even when it is started by the image click.
                            material = edit.getText().toString();
                        }
                    });
                    break;
            }
            ((ViewPager) pager).addView(layout, 0);
            // The same view is returned as the page's key, which isViewFromObject compares by
            // equals.
            return layout;
        }

        @Override
        public void destroyItem(View pager, int position, Object view) {
            ((ViewPager) pager).removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public int getCount() {
            return 4;
        }
    }
}
