/*
 * Copies six views of one food row into the fields of a FoodAdapter.ViewHolder, looking each up by
 * id, and clears them again in reset; inject must run on a freshly inflated row before the
 * holder's fields are read.
 */
package com.brimevia.summerdig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brimevia.summerdig.R;
import com.brimevia.summerdig.widget.FarsiTextView;

public class FoodAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is required, so a missing id raises an error naming the field from the description
   * string. Each cast must match the view type in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final FoodAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txttitle, "field 'txttitle'");
    target.txttitle = (FarsiTextView) view;
    view = finder.findRequiredView(source, R.id.txtdesc, "field 'txtdesc'");
    target.txtdesc = (FarsiTextView) view;
    view = finder.findRequiredView(source, R.id.txttimer, "field 'txttimer'");
    target.txttimer = (FarsiTextView) view;
    view = finder.findRequiredView(source, R.id.imgfood, "field 'imgfood'");
    target.imgfood = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txtkind, "field 'txtkind'");
    target.txtkind = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtlevel, "field 'txtlevel'");
    target.txtlevel = (TextView) view;
  }

  /**
   * Drops the holder's references to the row's views.
   */
  public static void reset(FoodAdapter.ViewHolder target) {
    target.txttitle = null;
    target.txtdesc = null;
    target.txttimer = null;
    target.imgfood = null;
    target.txtkind = null;
    target.txtlevel = null;
  }
}
