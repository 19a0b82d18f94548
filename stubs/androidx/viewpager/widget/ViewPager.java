// Stand-in for androidx.viewpager.widget.ViewPager: a FrameLayout that shows the adapter's current page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Pages do not follow swipes, unlike the library.
 */
public class ViewPager extends FrameLayout {

    private PagerAdapter adapter;
    private int currentItem;
    private Object currentPage;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            populate(-1);
            this.adapter.viewPager = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.viewPager = this;
        }
        populate(0);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /** Only the current page is kept, whatever the limit. */
    public void setOffscreenPageLimit(int limit) {
    }

    public void setCurrentItem(int item) {
        // Even the current item is destroyed and re-created, with no scroll, whereas the library
        // does nothing for the same item.
        populate(item);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Destroys the shown page and shows the given one, kept within the adapter's pages (none for -1). */
    void populate(int item) {
        if (currentPage != null) {
            adapter.destroyItem(this, currentItem, currentPage);
            currentPage = null;
        }
        int count = adapter == null || item < 0 ? 0 : adapter.getCount();
        currentItem = Math.max(0, Math.min(item, count - 1));
        if (count > 0) {
            currentPage = adapter.instantiateItem(this, currentItem);
        }
    }
}
