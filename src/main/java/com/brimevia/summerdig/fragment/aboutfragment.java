/*
 * Drives an about/settings screen: it inflates the layout, binds its views, restores a stored text
 * size and a wake-up flag from config, and shows the app version. The seek bar progress is the
 * single source for the text size: the plus and minus buttons only move the bar, and its change
 * callback saves the size and resizes the preview. The wake-up checkbox works the same way for its
 * setting and for the colors of the two switch labels, which only set the box. The other handlers
 * log a tracker event and launch an outside activity. The four region rows open a popup through
 * showpopup, and the popup is kept in dlg.
 */
package com.brimevia.summerdig.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.brimevia.summerdig.R;
import com.brimevia.summerdig.Utils;
import com.brimevia.summerdig.config;
import com.brimevia.summerdig.tracker;

public class aboutfragment extends Fragment {

	@InjectView(R.id.imgdig)
	ImageView imgdig;
	@InjectView(R.id.imgshareplus)
	ImageView imgshareplus;
	@InjectView(R.id.imgshareinstagram)
	ImageView imgshareinstagram;
	@InjectView(R.id.imgmetafor)
	ImageView imgmetafor;
	@InjectView(R.id.imgsharetwitter)
	ImageView imgsharetwitter;
	@InjectView(R.id.imgsharefacebook)
	ImageView imgsharefacebook;
	@InjectView(R.id.fontseekBar)
	SeekBar fontseekBar;
	@InjectView(R.id.txtfontpreview)
	TextView txtfontpreview;
	@InjectView(R.id.italian)
	LinearLayout italian;
	@InjectView(R.id.nourthen)
	LinearLayout nourthen;
	@InjectView(R.id.asian)
	LinearLayout asian;
	@InjectView(R.id.south)
	LinearLayout south;
	@InjectView(R.id.imgdecress)
	ImageView imgdecress;
	@InjectView(R.id.imgincress)
	ImageView imgincress;
	@InjectView(R.id.imgsendphoto)
	ImageView imgsendphoto;
	@InjectView(R.id.imgsendcomment)
	ImageView imgsendcomment;
	@InjectView(R.id.chkwakeup)
	CheckBox chkwakeup;
	@InjectView(R.id.txtswitchoff)
	TextView txtswitchoff;
	@InjectView(R.id.txtswitchon)
	TextView txtswitchon;
	@InjectView(R.id.txtversion)
	TextView txtversion;
	/**
	 * Holds the popup most recently built by showpopup, replaced on each call; its click and
	 * cancel listeners dismiss through this field.
	 */
	Dialog dlg;

	public static aboutfragment newInstance() {

		return new aboutfragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The view is inflated with a null parent, so container is unused.
		View view = View.inflate(getActivity(), R.layout.about, null);
		// Has to run before any field is touched below, or those fields are still null.
		ButterKnife.inject(this, view);

		// The listener is attached before setProgress on the restored value, so that call runs
		// onProgressChanged, which saves the size and sizes the preview. If the stored size equals
		// the minimum, progress stays at 0, no callback fires, and the preview keeps its layout
		// size.
		fontseekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

				// stored text size is the seek bar progress offset by the minimum size of 24
				config.putFoodTextSize(getActivity(), progress + config.MIN_FOOD_TEXT_SIZE);
				txtfontpreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, progress + config.MIN_FOOD_TEXT_SIZE);
			}
		});

		// Example: a stored size of MIN_FOOD_TEXT_SIZE + 6 gives progress 6. SeekBar clamps the
		// value to 0..max, and the callback then stores the clamped size.
		fontseekBar.setProgress(config.getFoodTextSize(getActivity()) - config.MIN_FOOD_TEXT_SIZE);
		chkwakeup.setChecked(config.getWakeUp(getActivity()));
		// setChecked only fires the bound listener when the state changes, so this direct call
		// makes sure the label colors are set even when the stored flag matches the current state.
		chkwakeup();
		try {
			// Flag 0 asks for the basic package info only. On NameNotFoundException the trace is
			// printed and the version label keeps its layout text.
			PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
			txtversion.setText(Utils.persian("نسخه "+pInfo.versionName));
		}catch (PackageManager.NameNotFoundException e){
			e.printStackTrace();
		}
		return view;
	}

	@OnClick(R.id.imgsendphoto)
	public void imgsendphoto() {

		// One resource string serves as both the intent data URI and the recipient in EXTRA_EMAIL.
		// setClassName targets one specific compose activity, so launching needs that component to
		// be installed.
		String email = getActivity().getResources().getString(R.string.photoemail);

		Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		sendIntent.setType("plain/text");
		sendIntent.setData(Uri.parse(email));
		sendIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
		sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
		startActivity(sendIntent);
	}

	@OnClick(R.id.imgsendcomment)
	public void imgsendcomment() {

		// Same flow as imgsendphoto, but the address comes from R.string.contactemail.
		String email = getActivity().getResources().getString(R.string.contactemail);

		Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		sendIntent.setType("plain/text");
		sendIntent.setData(Uri.parse(email));
		sendIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
		sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
		startActivity(sendIntent);

	}

	@OnClick(R.id.imgincress)
	public void fontincress() {

		// The bound keeps progress within 0..max. Each accepted step changes the stored size by
		// exactly 1 through onProgressChanged, and at max a click does nothing.
		if (fontseekBar.getProgress() < fontseekBar.getMax())
			fontseekBar.setProgress(fontseekBar.getProgress() + 1);
	}

	@OnClick(R.id.imgdecress)
	public void fontdecress() {

		// Lower bound of the same range: at progress 0 a click does nothing.
		if (fontseekBar.getProgress() > 0)
			fontseekBar.setProgress(fontseekBar.getProgress() - 1);
	}

	@OnClick(R.id.italian)
	public void italian() {

		// Only this row passes a package name to showpopup. The other three pass "", so their
		// popup's download image gets no click listener.
		tracker.sendevent(getActivity(), "اپ های دیگر", "مشاهده", "دیگ ایتالیایی");
		showpopup(R.drawable.about_icon_italian, "دیگ ایتالیایی", R.color.italian, R.string.italian, "com.brimevia.italiandig");
	}

	@OnClick(R.id.asian)
	public void asian() {

		tracker.sendevent(getActivity(), "اپ های دیگر", "مشاهده", "آسیایی");
		showpopup(R.drawable.about_icon_asian, "دیگ آسیایی", R.color.asian, R.string.asian, "");
	}

	@OnClick(R.id.nourthen)
	public void nourthen() {

		tracker.sendevent(getActivity(), "اپ های دیگر", "مشاهده", "شمالی");
		showpopup(R.drawable.about_icon_northern, "دیگ شمالی", R.color.north, R.string.north, "");
	}

	@OnClick(R.id.south)
	public void south() {

		tracker.sendevent(getActivity(), "اپ های دیگر", "مشاهده", "جنوبی");
		showpopup(R.drawable.about_icon_southern, "دیگ جنوبی", R.color.south, R.string.south, "");
	}

	@OnClick(R.id.txtswitchon)
	public void switchon() {

		// If the box was unchecked, setChecked fires chkwakeup through the bound listener. The
		// direct call covers the case where it was already checked and no change event fires.
		chkwakeup.setChecked(true);
		chkwakeup();
	}

	@OnClick(R.id.txtswitchoff)
	public void switchoff() {

		chkwakeup.setChecked(false);
		chkwakeup();
	}

	@OnCheckedChanged(R.id.chkwakeup)
	public void chkwakeup() {

		// Saves the flag, then colors the label for the current state with R.color.switchon and
		// the other label with R.color.switchoff. Example: checked gives txtswitchon the switchon
		// color and txtswitchoff the switchoff color.
		config.putWakeUp(getActivity(), chkwakeup.isChecked());
		txtswitchoff.setTextColor(!chkwakeup.isChecked() ? getResources().getColor(R.color.switchon)
				: getResources().getColor(R.color.switchoff));
		txtswitchon.setTextColor(chkwakeup.isChecked() ? getResources().getColor(R.color.switchon)
				: getResources().getColor(R.color.switchoff));
	}

	@OnClick(R.id.imgsharefacebook)
	public void facebook() {

		// The event is logged before the launch, so it is recorded even if no activity opens.
		tracker.sendevent(getActivity(), "اشتراک گذاری", "", "فیس بوک");
		// Tries the app URI first. When nothing handles it, startActivity throws
		// ActivityNotFoundException and the catch opens the web page instead.
		try {
			String facebookScheme = "fb://profile/recipeaccount.example";
			Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookScheme));
			startActivity(facebookIntent);
		}
		catch (ActivityNotFoundException ex) {
			Intent facebookIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://www.facebook.com/profile.php?id=recipeaccount.example"));
			startActivity(facebookIntent);
		}
	}

	@OnClick(R.id.imgshareinstagram)
	public void instagram() {

		tracker.sendevent(getActivity(), "اشتراک گذاری", "", "اینستاگرام");
		// A plain web URI with no app-first attempt.
		Uri uri = Uri.parse("http://instagram.com/recipeaccount");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	@OnClick(R.id.imgmetafor)
	public void metafor() {

		tracker.sendevent(getActivity(), "وب سایت", "", "متافور");
		// The target address comes from a string resource, so changing it needs no code change.
		String url = getResources().getString(R.string.metaforwebsite);
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	@OnClick(R.id.imgdig)
	public void imgdig() {

		tracker.sendevent(getActivity(), "وب سایت", "", "دیگ");
		String url = getResources().getString(R.string.digwebsite);
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	@OnClick(R.id.imgshareplus)
	public void googleplus() {

		tracker.sendevent(getActivity(), "اشتراک گذاری", "", "گوگل+");
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Names an explicit component and passes the profile path in the customAppUri extra.
			// The catch falls back to a web URL.
			intent.setClassName("com.google.android.apps.plus", "com.google.android.apps.plus.phone.UrlGatewayActivity");
			intent.putExtra("customAppUri", "100000000000000000000/about");
			startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://plus.google.com/u/0/100000000000000000000/about")));
		}
	}

	@OnClick(R.id.imgsharetwitter)
	public void twitter() {

		tracker.sendevent(getActivity(), "اشتراک گذاری", "", "تویتر");
		try {
			// Same app-then-web fallback pattern as facebook.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=recipeprofile")));
		}
		catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/recipeprofile")));
		}
	}

	private void showpopup(int iconid, String title, int titlecolor, int messageid, final String packagename) {

		// Each call builds a new dialog and overwrites dlg, so the listeners below act on this
		// newest one.
		dlg = new Dialog(getActivity());
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.about_popup, null);
		// Replaces the dialog's default window background with a transparent one.
		dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		((ImageView) view.findViewById(R.id.imgicon)).setImageResource(iconid);
		((TextView) view.findViewById(R.id.txtcontent)).setText(messageid);
		TextView txttitle = (TextView) view.findViewById(R.id.txttitle);
		txttitle.setText(title);
		txttitle.setTextColor(getActivity().getResources().getColor(titlecolor));

		ImageView imgdownload = (ImageView) view.findViewById(R.id.imgfrombazaar);
		// The download image is chosen by iconid, not by packagename. The italian icon gets
		// getfrombazaar, the other three get getfrombazaarsoon, and any other icon leaves the
		// layout's own image.
		switch (iconid) {

		case R.drawable.about_icon_italian:
			imgdownload.setImageResource(R.drawable.getfrombazaar);
			break;
		case R.drawable.about_icon_asian:
			imgdownload.setImageResource(R.drawable.getfrombazaarsoon);
			break;
		case R.drawable.about_icon_northern:
			imgdownload.setImageResource(R.drawable.getfrombazaarsoon);
			break;
		case R.drawable.about_icon_southern:
			imgdownload.setImageResource(R.drawable.getfrombazaarsoon);
			break;
		}

		// The tag carries the package name, which onClick reads back from the clicked view.
		imgdownload.setTag(packagename);
		// only apps that are already published get a store link
		if (!packagename.equals("")) {
			imgdownload.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					dlg.dismiss();
					// Appends the tagged package name to the store's details URI.
					Uri uri = Uri.parse("bazaar://details?id=" + v.getTag().toString());
					Intent i = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(i);
				}
			});
		}

		// Cancelling, such as by back press or touching outside, dismisses through dlg, the dialog
		// built in this call.
		dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {

				dlg.dismiss();
			}
		});
		// The content view is set before show so the popup appears fully filled.
		dlg.setContentView(view);
		dlg.show();
	}
}
