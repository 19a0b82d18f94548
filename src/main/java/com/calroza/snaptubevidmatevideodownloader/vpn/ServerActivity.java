/*
 * Shows the server picker. onCreate sets up a RecyclerView with ServerListAdapter and a
 * ListListener, then passes a callback to s5.a. On error the callback shows the message. On
 * success it builds the rows, replaces adapter.servers and calls notifyDataSetChanged so the list
 * redraws. SelectionCallback and ListListener only hold the activity they were built with.
 */
package com.calroza.snaptubevidmatevideodownloader.vpn;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroza.snaptubevidmatevideodownloader.R;

import app.utils.AppUtils;
import app.vpn.ui.ServerListAdapter;
import app.vpn.ui.model.ServerLocation;
import h.b.b.c.e.d_2;
import h.b.e.s5;
import h.b.h.m.a;
import h.b.h.o.n_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the VPN SDK's countries, below a best-performance row that holds the first of them. A tap
 * returns the row to the caller (ServerClickListener).
 */
public class ServerActivity extends AppCompatActivity {

    public SelectionCallback selectionCallback;
    public ServerListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        selectionCallback = new SelectionCallback(this);
        RecyclerView serverList = findViewById(R.id.server_list);
        serverList.setLayoutManager(new LinearLayoutManager(this));
        // No rows are given to the adapter here; they arrive only when the callback's b runs.
        adapter = new ServerListAdapter(new ListListener(this), this);
        serverList.setAdapter(adapter);

        s5.a(new a<List<d_2>>() {
            @Override
            public void a(n_2 e) {
                // The list stays as the adapter had it, and the screen stays open.
                AppUtils.showMessage(ServerActivity.this, e.getMessage());
            }

            @Override
            public void b(List<d_2> countries) {
                List<ServerLocation> servers = new ArrayList<>();
                // Row 0 repeats countries.get(0), so N countries yield N + 1 rows; for example, 3
                // countries give 4 rows with the first country twice.
                servers.add(new ServerLocation(countries.get(0), false));
                for (d_2 country : countries) {
                    // Every row is built with false as its second argument.
                    servers.add(new ServerLocation(country, false));
                }
                // Assigning a new list replaces any earlier rows, and notifyDataSetChanged then
                // redraws them all.
                adapter.servers = servers;
                adapter.notifyDataSetChanged();
            }
        });
    }

    public static class SelectionCallback {
        public final Activity activity;

        public SelectionCallback(Activity activity) {
            this.activity = activity;
        }
    }

    public static class ListListener implements ServerListAdapter.ServerSelectListener {
        public final ServerActivity activity;

        public ListListener(ServerActivity activity) {
            this.activity = activity;
        }
    }
}
