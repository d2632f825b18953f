/*
 * Binds the fragment's four view fields to views found in the source by id, and clears them again.
 * inject must run before any of these fields is read, and reset sets each one back to null.
 */
package com.brimevia.summerdig.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brimevia.summerdig.R;

import net.appkraft.parallax.ParallaxListView;

public class materialfragment$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which throws an exception naming the quoted field
   * if the id is absent. A layout missing one of these views therefore stops injection at that
   * point.
   */
  public static void inject(ButterKnife.Finder finder, final materialfragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.popup, "field 'popup'");
    target.popup = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.imgmaterial, "field 'imgmaterial'");
    target.imgmaterial = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txtmaterial, "field 'txtmaterial'");
    target.txtmaterial = (TextView) view;
    view = finder.findRequiredView(source, R.id.materiallistView, "field 'parallaxListView'");
    target.parallaxListView = (ParallaxListView) view;
  }

  public static void reset(materialfragment target) {
    target.popup = null;
    target.imgmaterial = null;
    target.txtmaterial = null;
    target.parallaxListView = null;
  }
}
