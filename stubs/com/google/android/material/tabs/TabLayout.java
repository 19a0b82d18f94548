// Stand-in for com.google.android.material.tabs.TabLayout: a row of tabs, one per page title of a ViewPager;
// clicking a tab shows its page.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    private final List<Tab> tabs = new ArrayList<>();

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tabs are built once from the current titles. Unlike the library, no selected tab is tracked,
     * and later adapter changes do not rebuild the row.
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllViews();
        tabs.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            Tab tab = new Tab(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabs.add(tab);
            addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    public static class Tab {

        final FrameLayout view;
        private CharSequence text;
        private View customView;

        Tab(Context context) {
            view = new FrameLayout(context);
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            update();
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        /** The tab shows the custom view; its TextView with id android.R.id.text1, if any, gets the tab's text. */
        public Tab setCustomView(View customView) {
            this.customView = customView;
            update();
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        private void update() {
            view.removeAllViews();
            TextView textView;
            if (customView == null) {
                textView = new TextView(view.getContext());
                view.addView(textView);
            } else {
                textView = customView.findViewById(android.R.id.text1);
                view.addView(customView);
            }
            if (textView != null) {
                textView.setText(text);
            }
        }
    }
}
