/*
 * Binds the views of an inflated layout to digfragment's fields and ties three of them to fragment
 * methods. A change on the expand checkbox calls expandcheckbox, and clicks on the two search
 * images call search and searchtitle. reset clears the same fields. Each listener holds the target
 * fragment itself, so it can still call the fragment after reset has nulled the fields.
 */
package com.brimevia.summerdig.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brimevia.summerdig.R;
import com.brimevia.summerdig.widget.PagerSlidingTabStrip;

public class digfragment$$ViewInjector {
  /**
   * Looks up each id under source in the order shown, casting each view to its field's type;
   * findRequiredView throws with the quoted description when an id is absent, so the fields after
   * that id stay unset.
   */
  public static void inject(ButterKnife.Finder finder, final digfragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.chkexpand, "field 'chkexpand' and method 'expandcheckbox'");
    target.chkexpand = (android.widget.CheckBox) view;
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        // The new checked state p1 is ignored: each toggle, on or off, calls expandcheckbox, which
        // picks expand or collapse from the panel's current visibility.
        @Override public void onCheckedChanged(
          android.widget.CompoundButton p0,
          boolean p1
        ) {
          target.expandcheckbox();
        }
      });
    view = finder.findRequiredView(source, R.id.expandlayout, "field 'expandlayout'");
    target.expandlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tabstrip, "field 'tabstrip'");
    target.tabstrip = (PagerSlidingTabStrip) view;
    view = finder.findRequiredView(source, R.id.imgsearch, "field 'imgsearch' and method 'search'");
    target.imgsearch = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.search();
        }
      });
    view = finder.findRequiredView(source, R.id.txtsearchtitle, "field 'txtsearchtitle'");
    target.txtsearchtitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.txtsearchnotfound, "field 'txtsearchnotfound'");
    target.txtsearchnotfound = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.edittitle, "field 'edittitle'");
    target.edittitle = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.imgsearchtitle, "field 'imgsearchtitle' and method 'searchtitle'");
    target.imgsearchtitle = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.searchtitle();
        }
      });
  }

  /**
   * Nulls exactly the ten fields inject sets, so the fragment holds no reference to those views
   * afterwards; the listeners already set on the views stay attached.
   */
  public static void reset(digfragment target) {
    target.mListView = null;
    target.viewpager = null;
    target.chkexpand = null;
    target.expandlayout = null;
    target.tabstrip = null;
    target.imgsearch = null;
    target.txtsearchtitle = null;
    target.txtsearchnotfound = null;
    target.edittitle = null;
    target.imgsearchtitle = null;
  }
}
