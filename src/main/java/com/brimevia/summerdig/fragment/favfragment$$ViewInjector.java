/*
 * Binds favfragment's list and empty-state layout from an inflated view; reset nulls both fields.
 */
package com.brimevia.summerdig.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brimevia.summerdig.R;

public class favfragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final favfragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.emptylayout, "field 'emptylayout'");
    target.emptylayout = (LinearLayout) view;
  }

  /**
   * Clears both bound fields so the fragment holds no views of a destroyed layout.
   */
  public static void reset(favfragment target) {
    target.mListView = null;
    target.emptylayout = null;
  }
}
