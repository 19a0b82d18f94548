/*
 * Pages through a list of files in full view, with one page per file built from
 * slidingimages_layout. Each page loads its file with Glide and offers share and delete, plus play
 * for ".mp4" files. Delete removes the file from disk, then asks FullViewActivity.removeFileAt to
 * drop that position. Because getItemPosition returns POSITION_NONE, a notifyDataSetChanged
 * rebuilds every page with fresh positions.
 */
package app.statussaver.ui;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.FullViewActivity;

import app.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class FullViewPagerAdapter extends PagerAdapter {
    public FullViewActivity activity;
    public Context context;
    public ArrayList<File> files;
    public LayoutInflater inflater;

    /**
     * Returning null keeps no pager state across recreation; restoreState below ignores what it is
     * given.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public FullViewPagerAdapter(Context context, ArrayList<File> arrayList, FullViewActivity fullViewActivity) {
        this.context = context;
        this.files = arrayList;
        this.activity = fullViewActivity;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // files must be non-null here, unlike the RecyclerView adapters, which treat null as an
        // empty list.
        return this.files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page View itself as its key, so equality of view and key
        // identifies a page.
        return view.equals(obj);
    }

    @Override
    public int getItemPosition(Object obj) {
        // After notifyDataSetChanged every page is destroyed and rebuilt, which keeps positions
        // right after a delete shifts the list.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // The key object is the page view returned by instantiateItem, so it can be removed from
        // the container directly.
        viewGroup.removeView((View) obj);
    }

    @Override
    public Object instantiateItem(final ViewGroup viewGroup, final int position) {
        View page = this.inflater.inflate(R.layout.slidingimages_layout, viewGroup, false);

        ImageView imageView = page.findViewById(R.id.im_fullViewImage);
        ImageView playIcon = page.findViewById(R.id.im_vpPlay);
        ImageView shareIcon = page.findViewById(R.id.im_share);
        ImageView deleteIcon = page.findViewById(R.id.im_delete);
        Glide.with(this.context).load(this.files.get(position).getPath()).into(imageView);
        viewGroup.addView(page, 0);
        if (this.files.get(position).getName().endsWith(".mp4")) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }
        // The "Play" caption shows and hides with its icon.
        page.findViewById(R.id.tv_vpPlay).setVisibility(playIcon.getVisibility());

        // Every listener on this page captures position. Play, share and delete all look the file
        // up again at click time, so each acts on whatever file is at that index when clicked.
        OpenVideoAtPositionClickListener openVideoListener = new OpenVideoAtPositionClickListener(this, position);
        playIcon.setOnClickListener(openVideoListener);
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses shareVideo or shareImage with the same lowercase ".mp4" test used for
                // the play icon.
                if (FullViewPagerAdapter.this.files.get(position).getName().endsWith(".mp4")) {
                    AppUtils.shareVideo(FullViewPagerAdapter.this.context, FullViewPagerAdapter.this.files.get(position).getPath());
                } else {
                    AppUtils.shareImage(FullViewPagerAdapter.this.context, FullViewPagerAdapter.this.files.get(position).getPath());
                }
            }
        });
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeFileAt is called only when File.delete() returns true, so a failed
                // deletion leaves the list and the pages as they are.
                if (FullViewPagerAdapter.this.files.get(position).delete()) {
                    FullViewPagerAdapter.this.activity.removeFileAt(position);
                }
            }
        });
        return page;
    }
}
