/*
 * Binds the list header's views into a materialfragment.HeaderHolder and clears them again. inject
 * looks up sixteen single views by id and casts each to the field's type. It then gathers the ten
 * numbered radio buttons into one list. The fragment calls inject right after inflating the header
 * layout, and every field is read only after that call. reset nulls each field, including the
 * list, so the holder stops referring to the header views.
 */
package com.brimevia.summerdig.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.brimevia.summerdig.R;
import com.brimevia.summerdig.widget.AutofitTextView;
import com.brimevia.summerdig.widget.FarsiRadioButton;
import com.brimevia.summerdig.widget.FarsiTextView;

public class materialfragment$HeaderHolder$$ViewInjector {
  /**
   * Lookups run in field order and each is required. If an id is absent, findRequiredView throws
   * with the quoted field description, and the fields after it stay unset. A cast to the wrong
   * widget type fails at that line instead.
   */
  public static void inject(ButterKnife.Finder finder, final materialfragment.HeaderHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgfood, "field 'imgfood'");
    target.imgfood = (ImageView) view;
    view = finder.findRequiredView(source, R.id.imgright, "field 'imgright'");
    target.imgright = (ImageView) view;
    view = finder.findRequiredView(source, R.id.imgleft, "field 'imgleft'");
    target.imgleft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.infobar, "field 'infobar'");
    target.infobar = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.txtcalorie, "field 'txtcalorie'");
    target.txtcalorie = (AutofitTextView) view;
    view = finder.findRequiredView(source, R.id.txtlevel, "field 'txtlevel'");
    target.txtlevel = (FarsiTextView) view;
    view = finder.findRequiredView(source, R.id.txttype, "field 'txttype'");
    target.txttype = (FarsiTextView) view;
    view = finder.findRequiredView(source, R.id.txttime, "field 'txttime'");
    target.txttime = (AutofitTextView) view;
    view = finder.findRequiredView(source, R.id.txtfoodname, "field 'txtfoodname'");
    target.txtfoodname = (FarsiTextView) view;
    view = finder.findRequiredView(source, R.id.txtpeoplecount, "field 'txtpeoplecount'");
    target.txtpeoplecount = (FarsiTextView) view;
    view = finder.findRequiredView(source, R.id.radionumgroup, "field 'radionumgroup'");
    target.radionumgroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.chkfav, "field 'chkfav'");
    target.chkfav = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.peoplehandler, "field 'peoplehandler'");
    target.peoplehandler = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.imgPeople, "field 'imgPeople'");
    target.imgPeople = (ImageView) view;
    view = finder.findRequiredView(source, R.id.peoplecountlayout, "field 'peoplecountlayout'");
    target.peoplecountlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.peoplescroll, "field 'peoplescroll'");
    target.peoplescroll = (HorizontalScrollView) view;
    // The buttons are collected in fixed order radionum1 to radionum10, so list index i holds
    // radionum(i+1). Every id is required, so if any one is missing the list is never assigned.
    // The fragment reads the buttons through radionumgroup.getChildAt instead of this list.
    target.RadioButtons = ButterKnife.Finder.listOf(
        (FarsiRadioButton) finder.findRequiredView(source, R.id.radionum1, "RadioButtons")
        , (FarsiRadioButton) finder.findRequiredView(source, R.id.radionum2, "RadioButtons")
        , (FarsiRadioButton) finder.findRequiredView(source, R.id.radionum3, "RadioButtons")
        , (FarsiRadioButton) finder.findRequiredView(source, R.id.radionum4, "RadioButtons")
        , (FarsiRadioButton) finder.findRequiredView(source, R.id.radionum5, "RadioButtons")
        , (FarsiRadioButton) finder.findRequiredView(source, R.id.radionum6, "RadioButtons")
        , (FarsiRadioButton) finder.findRequiredView(source, R.id.radionum7, "RadioButtons")
        , (FarsiRadioButton) finder.findRequiredView(source, R.id.radionum8, "RadioButtons")
        , (FarsiRadioButton) finder.findRequiredView(source, R.id.radionum9, "RadioButtons")
        , (FarsiRadioButton) finder.findRequiredView(source, R.id.radionum10, "RadioButtons")
    );
  }

  /**
   * Clears every field that inject set, including the radio button list, in the same order.
   */
  public static void reset(materialfragment.HeaderHolder target) {
    target.imgfood = null;
    target.imgright = null;
    target.imgleft = null;
    target.infobar = null;
    target.txtcalorie = null;
    target.txtlevel = null;
    target.txttype = null;
    target.txttime = null;
    target.txtfoodname = null;
    target.txtpeoplecount = null;
    target.radionumgroup = null;
    target.chkfav = null;
    target.peoplehandler = null;
    target.imgPeople = null;
    target.peoplecountlayout = null;
    target.peoplescroll = null;
    target.RadioButtons = null;
  }
}
