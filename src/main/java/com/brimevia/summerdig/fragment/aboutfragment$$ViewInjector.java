/*
 * Wires each view that the fragment needs out of an inflated layout into the matching field of
 * aboutfragment, and hooks clicks or checked-state changes on those views to the fragment's
 * handler methods. inject must run after the layout exists, because every lookup searches inside
 * source. reset undoes only the field assignments, nulling the same twenty references that inject
 * set, so the fragment no longer keeps views from a discarded layout.
 */
package com.brimevia.summerdig.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brimevia.summerdig.R;

/**
 * Keeps no state of its own: both methods are static and act only on the target they are given.
 */
public class aboutfragment$$ViewInjector {
  /**
   * Looks up each id inside source in a fixed order, casts the result to the field's declared type
   * and stores it on target. findRequiredView throws when an id is absent, so one missing view
   * stops the binding partway through. Each anonymous listener captures the final target, so later
   * callbacks reach this same fragment instance.
   */
  public static void inject(final ButterKnife.Finder finder, final com.brimevia.summerdig.fragment.aboutfragment target, Object source) {
    View view;
    // The third argument only describes the binding, for the error raised when the id cannot be
    // found.
    view = finder.findRequiredView(source, R.id.imgdig, "field 'imgdig' and method 'imgdig'");
    target.imgdig = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        // The clicked view p0 is ignored because every bound handler on the fragment takes no
        // parameters.
        @Override public void onClick(View p0) {
          target.imgdig();
        }
      });
    view = finder.findRequiredView(source, R.id.imgshareplus, "field 'imgshareplus' and method 'googleplus'");
    target.imgshareplus = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.googleplus();
        }
      });
    view = finder.findRequiredView(source, R.id.imgshareinstagram, "field 'imgshareinstagram' and method 'instagram'");
    target.imgshareinstagram = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.instagram();
        }
      });
    view = finder.findRequiredView(source, R.id.imgmetafor, "field 'imgmetafor' and method 'metafor'");
    target.imgmetafor = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.metafor();
        }
      });
    view = finder.findRequiredView(source, R.id.imgsharetwitter, "field 'imgsharetwitter' and method 'twitter'");
    target.imgsharetwitter = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.twitter();
        }
      });
    view = finder.findRequiredView(source, R.id.imgsharefacebook, "field 'imgsharefacebook' and method 'facebook'");
    target.imgsharefacebook = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.facebook();
        }
      });
    // The seek bar gets no listener here; the fragment attaches its own in onCreateView.
    target.fontseekBar = (SeekBar) finder.findRequiredView(source, R.id.fontseekBar, "field 'fontseekBar'");
    view = finder.findRequiredView(source, R.id.txtfontpreview, "field 'txtfontpreview'");
    target.txtfontpreview = (TextView) view;
    // These LinearLayouts act as whole clickable rows, so the click goes to the row rather than to
    // a child view.
    view = finder.findRequiredView(source, R.id.italian, "field 'italian' and method 'italian'");
    target.italian = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.italian();
        }
      });
    view = finder.findRequiredView(source, R.id.nourthen, "field 'nourthen' and method 'nourthen'");
    target.nourthen = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.nourthen();
        }
      });
    view = finder.findRequiredView(source, R.id.asian, "field 'asian' and method 'asian'");
    target.asian = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.asian();
        }
      });
    view = finder.findRequiredView(source, R.id.south, "field 'south' and method 'south'");
    target.south = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.south();
        }
      });
    view = finder.findRequiredView(source, R.id.imgdecress, "field 'imgdecress' and method 'fontdecress'");
    target.imgdecress = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.fontdecress();
        }
      });
    view = finder.findRequiredView(source, R.id.imgincress, "field 'imgincress' and method 'fontincress'");
    target.imgincress = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.fontincress();
        }
      });
    view = finder.findRequiredView(source, R.id.imgsendphoto, "field 'imgsendphoto' and method 'imgsendphoto'");
    target.imgsendphoto = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.imgsendphoto();
        }
      });
    view = finder.findRequiredView(source, R.id.imgsendcomment, "field 'imgsendcomment' and method 'imgsendcomment'");
    target.imgsendcomment = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.imgsendcomment();
        }
      });
    view = finder.findRequiredView(source, R.id.chkwakeup, "field 'chkwakeup' and method 'chkwakeup'");
    target.chkwakeup = (CheckBox) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // The new state p1 is dropped; the target reads chkwakeup.isChecked() itself, which
        // already holds the new value when this runs.
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.chkwakeup();
        }
      });
    // This id is bound to the method named switchoff, and renaming that method means changing this
    // call too.
    view = finder.findRequiredView(source, R.id.txtswitchoff, "field 'txtswitchoff' and method 'switchoff'");
    target.txtswitchoff = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.switchoff();
        }
      });
    view = finder.findRequiredView(source, R.id.txtswitchon, "field 'txtswitchon' and method 'switchon'");
    target.txtswitchon = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.switchon();
        }
      });
    // Display-only binding with no listener; the fragment fills in its text after inject returns.
    target.txtversion = (TextView) finder.findRequiredView(source, R.id.txtversion, "field 'txtversion'");
  }

  /**
   * Nulls exactly the fields assigned in inject. Listeners already set on the views are left in
   * place, and the fragment's dlg field is not touched.
   */
  public static void reset(com.brimevia.summerdig.fragment.aboutfragment target) {
    target.imgdig = null;
    target.imgshareplus = null;
    target.imgshareinstagram = null;
    target.imgmetafor = null;
    target.imgsharetwitter = null;
    target.imgsharefacebook = null;
    target.fontseekBar = null;
    target.txtfontpreview = null;
    target.italian = null;
    target.nourthen = null;
    target.asian = null;
    target.south = null;
    target.imgdecress = null;
    target.imgincress = null;
    target.imgsendphoto = null;
    target.imgsendcomment = null;
    target.chkwakeup = null;
    target.txtswitchoff = null;
    target.txtswitchon = null;
    target.txtversion = null;
  }
}
