/*
 * Binds the fragment's listView field to the required view with id listView inside source; reset
 * clears that field again once the view is gone.
 */
package com.brimevia.summerdig.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brimevia.summerdig.R;

public class instructionfragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final instructionfragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) view;
  }

  public static void reset(instructionfragment target) {
    target.listView = null;
  }
}
