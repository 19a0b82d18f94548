/*
 * The folder is read once, when the view is created, so a file that appears later shows up only
 * after the view is built again. The fragment gives itself to FileListAdapter as the FileCallback,
 * and onFileAction copies the tapped file and reports success or failure through
 * AppUtils.showMessage.
 */
package app.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroza.snaptubevidmatevideodownloader.R;

import app.statussaver.core.callbacks.FileCallback;
import app.statussaver.ui.FileListAdapter;
import app.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lists the statuses WhatsApp keeps in WhatsApp/Media/.Statuses that end with one extension. A
 * row's action copies its file into /StatusSaver/Whatsapp/.
 */
public class StatusFilesFragment extends Fragment implements FileCallback {
    /**
     * The match is case-sensitive and checks only the end of the name, so ".jpg" does not match
     * "photo.JPG".
     */
    public final String extension;

    public StatusFilesFragment(String extension) {
        this.extension = extension;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        ArrayList<File> files = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable. The check below turns
        // that into an empty list rather than a crash.
        File[] list = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").listFiles();
        if (list != null) {
            for (File file : list) {
                if (file.getName().endsWith(extension)) {
                    files.add(file);
                }
            }
        }
        RecyclerView recyclerView = view.findViewById(R.id.statusList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new FileListAdapter(getActivity(), files, this));
        return view;
    }

    @Override
    public void onFileAction(int position, File file) {
        File dir = new File(Environment.getExternalStorageDirectory(), "StatusSaver/Whatsapp");
        // The result of mkdirs is ignored. If the folder cannot be made, opening the output stream
        // fails and the catch shows the not-saved message.
        dir.mkdirs();
        // try-with-resources closes both streams even when a read or write throws. A file of the
        // same name already in the folder is overwritten.
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(new File(dir, file.getName()))) {
            byte[] buffer = new byte[8192];
            int count;
            // Each pass copies at most 8192 bytes and writes only count of them, so a last chunk
            // of 100 bytes is written as exactly 100.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            AppUtils.showMessage(getActivity(), getActivity().getString(R.string.status_saved));
        } catch (IOException e) {
            AppUtils.showMessage(getActivity(), getActivity().getString(R.string.status_not_saved));
        }
    }
}
