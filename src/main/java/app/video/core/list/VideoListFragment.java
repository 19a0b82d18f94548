/*
 * Builds its whole view in code as one vertical RecyclerView, with no layout file. The adapter
 * gets MainActivity2's static folder and video lists as they are when the view is created.
 */
package app.video.core.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroza.snaptubevidmatevideodownloader.videoplayer.MainActivity2;

import app.video.list.FolderListAdapter;

/**
 * The folder list of MainActivity2: one row per folder in MainActivity2.folders, counted over
 * MainActivity2.videos.
 */
public class VideoListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView folderList = new RecyclerView(getContext());
        folderList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both lists are static fields, so they must be filled before this view is created; later
        // changes show only once the adapter is notified.
        folderList.setAdapter(new FolderListAdapter(MainActivity2.folders, MainActivity2.videos, getActivity()));
        return folderList;
    }
}
