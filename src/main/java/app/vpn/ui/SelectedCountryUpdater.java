/*
 * A Runnable that sets the flag image and the server label of the activity, reached through the
 * callback owner, for the given country code, or shows the globe and the select-country text when
 * the code is empty.
 */
package app.vpn.ui;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.vpn.UIActivity;

import java.util.Locale;

public class SelectedCountryUpdater implements Runnable{
    public final UIActivity.CurrentServerCallback owner;
    public final String countryCode;

    public SelectedCountryUpdater(UIActivity.CurrentServerCallback owner, String countryCode) {
        this.owner = owner;
        this.countryCode = countryCode;
    }

    public void run() {
        // The view is first reset to the globe icon and the select-country text. The else branch
        // below repeats that same reset.
        this.owner.activity.country_flag.setImageDrawable(this.owner.activity.getResources().getDrawable(R.drawable.ic_earth));
        this.owner.activity.selectedServerTextView.setText(R.string.select_country);
        // An empty code keeps the reset, while a null code throws here.
        if (!this.countryCode.equals("")) {
            String selectedCountry = new Locale("", this.countryCode).getDisplayCountry();
            // The flag is found by resource name, so "US" looks up drawable "us", and
            // getIdentifier gives 0 when there is none. The label is the country name shown in the
            // device's default locale.
            this.owner.activity.country_flag.setImageResource(this.owner.activity.getResources().getIdentifier("drawable/" + this.countryCode.toLowerCase(), null, this.owner.activity.getPackageName()));
            this.owner.activity.selectedServerTextView.setText(selectedCountry);
        } else {
            this.owner.activity.country_flag.setImageDrawable(this.owner.activity.getResources().getDrawable(R.drawable.ic_earth));
            this.owner.activity.selectedServerTextView.setText(R.string.select_country);
        }
    }
}
