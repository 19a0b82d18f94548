/*
 * The pager adapter and this activity share the files list. removeFileAt shortens that list, and
 * notifyDataSetChanged then tells the adapter to redraw.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.calroza.snaptubevidmatevideodownloader.R;

import app.statussaver.ui.FullViewPagerAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the saved files ("files" extra) one page each, starting at the "position" extra, with
 * play, share and delete on every page.
 */
public class FullViewActivity extends AppCompatActivity {
    public ArrayList<File> files;
    public FullViewPagerAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view);
        // The extra must hold an ArrayList of File; the cast cannot be checked, which is why the
        // warning is suppressed.
        files = (ArrayList<File>) getIntent().getSerializableExtra("files");
        adapter = new FullViewPagerAdapter(this, files, this);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // Without a "position" extra the pager opens at the first file.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    /** Called once the file at the position is deleted: its page leaves the pager. */
    public void removeFileAt(int position) {
        // position must be a valid index into files, or remove throws IndexOutOfBoundsException.
        files.remove(position);
        adapter.notifyDataSetChanged();
    }
}
