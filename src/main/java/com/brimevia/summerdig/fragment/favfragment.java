/*
 * Shows the foods returned by tblFood.getFavFood in a list, opens the food screen for a tapped
 * row, and shows emptylayout when the list is empty. onCreateView binds the views and calls
 * reload, which can be called again later to refresh the list.
 */
package com.brimevia.summerdig.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brimevia.summerdig.R;
import com.brimevia.summerdig.adapter.FoodAdapter;
import com.brimevia.summerdig.db.tblFood;
import com.brimevia.summerdig.food;

import java.util.List;

public class favfragment extends Fragment {

    public static favfragment newInstance() {
        return new favfragment();
    }

    @InjectView(R.id.listView)
    ListView mListView;

    FoodAdapter adapter;
    List<tblFood> foods;

    @InjectView(R.id.emptylayout)
    LinearLayout emptylayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fav, null);
        ButterKnife.inject(this, view);
        reload();
        return view;
    }

    /**
     * Replaces foods, the adapter and the click listener together, so a tapped position always
     * indexes the list being shown.
     */
    public void reload() {
        foods = tblFood.getFavFood(getActivity());
        adapter = new FoodAdapter(getActivity(), foods);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), food.class);
                intent.putExtra("foodid", foods.get(i).foodid);
                startActivityForResult(intent, 0);
            }
        });
        // Visible only for an empty result, hidden otherwise.
        emptylayout.setVisibility(foods.size() == 0 ? View.VISIBLE : View.GONE);
    }

}
