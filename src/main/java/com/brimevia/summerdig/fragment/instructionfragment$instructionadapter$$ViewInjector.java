/*
 * Looks up each of the seven widgets of one instruction row by id in source and stores it in the
 * matching field of the adapter, and every one of them must be present. Because the fields live on
 * the adapter itself rather than on a per-row holder, each inject call overwrites the references
 * left by the previous row. reset sets all seven fields back to null.
 */
package com.brimevia.summerdig.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brimevia.summerdig.R;
import com.brimevia.summerdig.widget.FarsiTextView;

public class instructionfragment$instructionadapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final instructionfragment.instructionadapter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtcontent, "field 'txtcontent'");
    target.txtcontent = (FarsiTextView) view;
    view = finder.findRequiredView(source, R.id.txtno, "field 'txtno'");
    target.txtno = (FarsiTextView) view;
    view = finder.findRequiredView(source, R.id.imgtimer, "field 'imgtimer'");
    target.imgtimer = (ImageView) view;
    view = finder.findRequiredView(source, R.id.timer, "field 'timer'");
    // timer is kept as a plain View, so unlike the other fields no cast is applied.
    target.timer = view;
    view = finder.findRequiredView(source, R.id.timerlayout, "field 'timerlayout'");
    target.timerlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.imgplay, "field 'imgplay'");
    target.imgplay = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txttime, "field 'txttime'");
    target.txttime = (FarsiTextView) view;
  }

  public static void reset(instructionfragment.instructionadapter target) {
    target.txtcontent = null;
    target.txtno = null;
    target.imgtimer = null;
    target.timer = null;
    target.timerlayout = null;
    target.imgplay = null;
    target.txttime = null;
  }
}
