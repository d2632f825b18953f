/*
 * Shows the cooking steps of one food in a list: each row has a number in a colored circle, and a
 * step can have a countdown timer that the user starts and pauses. onCreate loads the steps for
 * the food id passed through the newInstance arguments. onCreateView builds the list with a header
 * showing the food title and starts a once-per-second tick on a Handler. The tick and the adapter
 * share state through the step objects themselves: isplaying, the remaining seconds, and the
 * txttime view most recently bound for that step. onDestroyView stops the tick and clears the
 * bound views.
 */
package com.brimevia.summerdig.fragment;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brimevia.summerdig.R;
import com.brimevia.summerdig.Utils;
import com.brimevia.summerdig.config;
import com.brimevia.summerdig.db.tblFood;
import com.brimevia.summerdig.db.tblInstruction;
import com.brimevia.summerdig.widget.FarsiTextView;
import com.brimevia.summerdig.widget.TouchableSpan;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class instructionfragment extends Fragment {

    /**
     * newInstance stores the food id under this key and onCreate reads it back.
     */
    private final static String FOODID = "foodid";

    /**
     * Colors for the number circles, picked by position modulo five, so the sixth step uses
     * circle1 again.
     */
    int[] colors = new int[]{
            R.color.circle1,
            R.color.circle2,
            R.color.circle3,
            R.color.circle4,
            R.color.circle5,
    };

    /**
     * Loaded once in onCreate, so timer state survives a rebuilt view but not a new fragment; the
     * tick and the adapter both change these same objects.
     */
    List<tblInstruction> instructions;
    FarsiTextView txtfoodname;
    @InjectView(R.id.listView)
    ListView listView;
    instructionadapter adapter;

    Handler timerHandler;

    private int foodid;

    private Animation inFromRightAnimation(int duration) {
        Animation inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(duration);
        inFromRight.setInterpolator(new DecelerateInterpolator());
        return inFromRight;
    }

    private Animation outToRightAnimation(int duration) {
        Animation outtoRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoRight.setDuration(duration);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }
    /**
     * onCreate reads the id through getArguments(), which returns null if no arguments were set,
     * so the fragment has to be created with an argument bundle like this one.
     */
    public static instructionfragment newInstance(int foodid) {
        instructionfragment f = new instructionfragment();
        Bundle b = new Bundle();
        b.putInt(FOODID, foodid);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        foodid = getArguments().getInt(FOODID);
        instructions = tblInstruction.getInstruction(getActivity(), foodid);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.instruction, container, false);
        ButterKnife.inject(this, view);
        // The header is added as non-selectable and before setAdapter, which older ListView
        // versions require.
        View headerview = getActivity().getLayoutInflater().inflate(R.layout.instruction_listheader, null);
        txtfoodname = (FarsiTextView) headerview.findViewById(R.id.txtfoodname);
        txtfoodname.setText(Utils.persian(tblFood.getFood(getActivity(), foodid).title));
        listView.addHeaderView(headerview, null, false);
        adapter = new instructionadapter();
        listView.setAdapter(adapter);

        timerHandler = new Handler();

        // Timer: counts down every running instruction once per second
        Runnable timerRunnable = new Runnable() {
            @Override
            public void run() {
                // Each second, every playing step with time left loses one second. When it reaches
                // zero it stops and the beeps sound plays, and on completion the count resets to
                // Timer minutes in seconds (Timer 5 gives 300).
                for (final tblInstruction inst : instructions) {
                    if (inst.second > 0 && inst.isplaying) {
                        inst.second--;
                        if (inst.second == 0) {
                            inst.isplaying = false;
                            Utils.playsound(getActivity(), "beeps", new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    inst.second = inst.Timer * 60L;
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                    // Only rows that have been bound have a txttime; for those the display is
                    // refreshed on every tick, whether the step is playing or not.
                    if (inst.txttime != null) {
                        inst.txttime.setText(Utils.getfoodtime(inst.second));
                    }
                }
                // The runnable reposts itself, so ticks continue until onDestroyView clears the
                // handler; the first tick runs 500 ms after the view is built.
                timerHandler.postDelayed(this, 1000);
            }
        };
        timerHandler.postDelayed(timerRunnable, 500);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ticks stop with the view; onCreateView starts them again for a new one.
        timerHandler.removeCallbacksAndMessages(null);
        ButterKnife.reset(this);
    }

    /**
     * getView never reuses convertView, so every call inflates a fresh row and rebinds the
     * adapter's fields. Those fields therefore point only at the row built last.
     */
    public class instructionadapter extends BaseAdapter {
        @InjectView(R.id.txtcontent)
        FarsiTextView txtcontent;
        @InjectView(R.id.txtno)
        FarsiTextView txtno;
        @InjectView(R.id.imgtimer)
        ImageView imgtimer;
        @InjectView(R.id.timer)
        View timer;
        @InjectView(R.id.timerlayout)
        LinearLayout timerlayout;
        @InjectView(R.id.imgplay)
        ImageView imgplay;
        @InjectView(R.id.txttime)
        FarsiTextView txttime;

        @Override
        public int getCount() {
            return instructions.size();
        }

        @Override
        public Object getItem(int i) {
            return instructions.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Rows are neither clickable nor selectable; only the play button inside a row reacts to
         * taps.
         */
        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            View rowView = getActivity().getLayoutInflater().inflate(R.layout.instruction_row, null);
            ButterKnife.inject(this, rowView);
            // Step numbers start at 1, so position 0 shows the Utils.persian form of 1.
            txtno.setText(Utils.persian(Integer.toString(position + 1)));
            ShapeDrawable shape = new ShapeDrawable();
            shape.setShape(new OvalShape());
            shape.setDither(true);

            shape.getPaint().setColor(getActivity().getResources().getColor(colors[position % colors.length]));
            txtno.setBackgroundDrawable(shape);

            final tblInstruction inst = instructions.get(position);
            String content = Utils.persian(inst.Desc);

            // Link movement lets the spans added below receive touches, and setting the text as
            // SPANNABLE makes the cast of getText to Spannable possible.
            txtcontent.setMovementMethod(LinkMovementMethod.getInstance());
            txtcontent.setText(content, TextView.BufferType.SPANNABLE);
            txtcontent.setTag(position);
            Spannable mySpannable = (Spannable) txtcontent.getText();
            // Persian digits followed by the word for "minutes"
            Pattern p = Pattern.compile("([۰|۱|۲|۳|۴|۵|۶|۷|۸|۹])+ دقیقه");
            Matcher m = p.matcher(content);
            // Each match is covered by a gray span whose click does nothing. The span reaches one
            // character past the match and is clamped to the text length: a 7-character match at
            // 10 spans 10 to 18.
            while (m.find()) {
                TouchableSpan myClickableSpan = new TouchableSpan(Color.GRAY) {
                    @Override
                    public void onClick(View widget) {
                    }


                };
                myClickableSpan.setPosition(position);
                int start = m.start();
                mySpannable.setSpan(myClickableSpan, start, Math.min(start + m.group(0).length() + 1, mySpannable.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            txtcontent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.getFoodTextSize(getActivity()));

            imgtimer.setTag(position);
            imgtimer.bringToFront();
            // The step keeps references to this row's views so the tick can update txttime without
            // a rebind.
            inst.imgtimer = imgtimer;

            // A step with Timer 0 has no countdown, so its timer layout is hidden.
            timerlayout.setVisibility(inst.Timer != 0 ? View.VISIBLE : View.GONE);
            timer.setVisibility(View.VISIBLE);
            // Only a playing step keeps its count across rebinds; a stopped one restarts at
            // Timer*60 seconds (Timer 2 gives 120). Pausing calls notifyDataSetChanged, so a
            // paused step comes back here with its full count.
            if (!inst.isplaying) {
                inst.second = inst.Timer * 60L;
            }
            // With a count of zero the layout's own text stays, and that layout is hidden in this
            // case anyway.
            if (inst.second > 0) {
                txttime.setText(Utils.getfoodtime(inst.second));
            }
            inst.txttime = txttime;

            inst.timer = timer;

            if (inst.isplaying) {
                imgplay.setImageResource(R.drawable.timer_pause);
            } else {
                imgplay.setImageResource(R.drawable.timer_play);
            }

            // The listener reads the position back from the clicked view's tag, not from the
            // position captured here.
            imgplay.setTag(position);
            imgplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = Integer.parseInt(view.getTag().toString());
                    tblInstruction inst = instructions.get(position);

                    // Flipping isplaying and redrawing every row swaps the play or pause icon, and
                    // the next tick acts on the new state.
                    if (inst.isplaying) {
                        inst.isplaying = false;
                        instructionadapter.this.notifyDataSetChanged();
                    } else {
                        inst.isplaying = true;
                        instructionadapter.this.notifyDataSetChanged();
                    }
                }
            });
            return rowView;
        }

    }
}
