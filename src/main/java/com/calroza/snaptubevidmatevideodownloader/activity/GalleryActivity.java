/*
 * onResume walks the /StatusSaver/ tree depth first into files and builds a new adapter over that
 * list. The adapter reports a row's position to onFileAction, and that position indexes the same
 * list sent on to FullViewActivity.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroza.snaptubevidmatevideodownloader.R;

import app.statussaver.core.callbacks.FileCallback;
import app.statussaver.ui.FileListAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists every file saved under /StatusSaver/ on external storage, in all its site folders. A
 * row's action opens FullViewActivity at that file.
 */
public class GalleryActivity extends AppCompatActivity implements FileCallback {
    /**
     * Rebuilt on each resume; the adapter and FullViewActivity index into it by the same
     * positions.
     */
    public ArrayList<File> files;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
    }

    // The folder is read again on every return, so files deleted in FullViewActivity are gone.
    @Override
    public void onResume() {
        super.onResume();
        // A new list each time, so files from an earlier pass are not listed twice.
        files = new ArrayList<>();
        addFiles(new File(Environment.getExternalStorageDirectory(), "StatusSaver"));
        RecyclerView recyclerView = findViewById(R.id.fileList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FileListAdapter(this, files, this));
    }

    public void addFiles(File dir) {
        File[] list = dir.listFiles();
        // listFiles gives null when the folder is missing or unreadable, for example before
        // anything is saved, so that case simply lists nothing.
        if (list == null) {
            return;
        }
        for (File file : list) {
            if (file.isDirectory()) {
                // Recursion flattens every site folder, such as /StatusSaver/Insta/, into one list
                // in listFiles order, which is not sorted.
                addFiles(file);
            } else {
                files.add(file);
            }
        }
    }

    @Override
    public void onFileAction(int position, File file) {
        Intent intent = new Intent(this, FullViewActivity.class);
        // The whole list is sent, so the viewer can page to the files next to the tapped one.
        intent.putExtra("files", files);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
