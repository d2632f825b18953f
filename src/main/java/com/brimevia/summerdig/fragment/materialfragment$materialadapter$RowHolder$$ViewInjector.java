/*
 * Binds one ingredient row's three text views and color bar into a RowHolder by id, and clears
 * them again. getView calls inject once per newly inflated row and keeps the holder in the row's
 * tag.
 */
package com.brimevia.summerdig.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brimevia.summerdig.R;
import com.brimevia.summerdig.widget.FarsiTextView;

public class materialfragment$materialadapter$RowHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final materialfragment.materialadapter.RowHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtamount, "field 'txtamount'");
    target.txtamount = (FarsiTextView) view;
    view = finder.findRequiredView(source, R.id.txtunit, "field 'txtunit'");
    target.txtunit = (FarsiTextView) view;
    view = finder.findRequiredView(source, R.id.txttitle, "field 'txttitle'");
    target.txttitle = (FarsiTextView) view;
    view = finder.findRequiredView(source, R.id.colorbar, "field 'colorbar'");
    target.colorbar = (LinearLayout) view;
  }

  /**
   * Nulls the four row fields that inject set.
   */
  public static void reset(materialfragment.materialadapter.RowHolder target) {
    target.txtamount = null;
    target.txtunit = null;
    target.txttitle = null;
    target.colorbar = null;
  }
}
