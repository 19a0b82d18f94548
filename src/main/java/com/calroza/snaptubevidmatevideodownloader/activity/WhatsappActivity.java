/*
 * Shows an images tab and a videos tab in a ViewPager linked to a TabLayout, with a back button
 * and an action button. The adapter's two parallel lists are filled before setAdapter, so the page
 * count and titles exist when setupWithViewPager builds the tabs. Custom tab views are attached
 * after that call, because the tabs exist only once it has run. The stored language then replaces
 * the resource locale. Last, an i_2 view gets SplashScreen.bannerAdUnitId and a size derived from
 * the screen width, is added to its container, and is given a request.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calroza.snaptubevidmatevideodownloader.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import h.f.b.c.a.f_2;
import h.f.b.c.a.g_2;
import h.f.b.c.a.i_2;
import app.listeners.WhatsappClickListener;
import app.listeners.WhatsappAdListener;
import app.listeners.WhatsappBackClickListener;
import app.databinding.ActivityWhatsappBinding;
import app.fragments.ImagesFragment;
import app.fragments.VideosFragment;
import app.utils.LanguagePrefs;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WhatsappActivity extends AppCompatActivity {

    public ActivityWhatsappBinding binding;
    /**
     * Set to this activity in onCreate and again in onResume.
     */
    public WhatsappActivity activity;
    public LanguagePrefs localePrefs;

    public i_2 adView;
    public RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(WhatsappActivity.this, R.layout.activity_whatsapp);
        activity = WhatsappActivity.this;


        AppUtils.setup();

        ViewPager viewPager = binding.viewPager;
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other
        // page is held at the STARTED state.
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        ImagesFragment fragment1 = new ImagesFragment();
        String title1 = getResources().getString(R.string.images);
        // Each fragment and its title are added in the same order, so index i in both lists
        // describes the same page.
        adapter.fragments.add(fragment1);
        adapter.titles.add(title1);

        VideosFragment fragment2 = new VideosFragment();
        String title2 = getResources().getString(R.string.videos);
        adapter.fragments.add(fragment2);
        adapter.titles.add(title2);

        viewPager.setAdapter(adapter);
        // With two pages, a limit of 1 keeps both fragments alive whichever page is shown.
        viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.backButton.setOnClickListener(new WhatsappBackClickListener(this));

        // The tab count equals the adapter's getCount, two here, so getTabAt never receives an
        // out-of-range index. This is why the null warning on tab is suppressed.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            //noinspection ConstantConditions
            TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(tv);
        }

        binding.actionButton.setOnClickListener(new WhatsappClickListener(this));

        localePrefs = new LanguagePrefs(WhatsappActivity.this);

        String lang = localePrefs.getLanguage();

        Locale locale = new Locale(lang);

        Resources resources = getResources();

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // The tab titles were read with getString before this update, so they keep the previous
        // locale.
        resources.updateConfiguration(configuration, displayMetrics);

        h.f.b.a.a.b.f(this, new WhatsappAdListener(this));
        adContainer = findViewById(R.id.admobbanner_container);
        adView = new i_2(this);

        adView.setAdUnitId(SplashScreen.bannerAdUnitId);
        adContainer.addView(adView);

        f_2.a builder = new f_2.a();
        // register the test device before building the request
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        f_2 adRequest = new f_2(builder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPx = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density gives the width in density-independent pixels; for example,
        // 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPx / density);

        // The computed width and the context go to g_2.a, and the result becomes the view's size
        // before any request is made.
        g_2 adSize = g_2.a(this, adWidth);

        adView.setAdSize(adSize);

        // Runs last, after the unit id, container and size have all been set.
        adView.a(adRequest);
    }

    /**
     * Page count, titles and fragments all come from the two lists. If titles is shorter than
     * fragments, getPageTitle throws IndexOutOfBoundsException.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(androidx.fragment.app.FragmentManager manager, int behavior) {
            super(manager, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances stored in onCreate rather than creating new ones.
            return fragments.get(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stores the same reference that onCreate already assigned.
        activity = WhatsappActivity.this;

    }
}
