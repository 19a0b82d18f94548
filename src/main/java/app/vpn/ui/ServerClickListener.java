/*
 * Handles a tap on a server row. It reads the ServerLocation at the holder's current adapter
 * position and serializes it to JSON with Gson. It then sets that JSON as the result of the
 * activity held by the ServerActivity selection callback and finishes that activity. The adapter's
 * listener must be a ServerActivity.ListListener whose activity has a non-null selectionCallback.
 */
package app.vpn.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.vpn.ServerActivity;

import com.google.gson.Gson;
import app.vpn.ui.model.ServerLocation;

import java.util.Objects;

public class ServerClickListener implements View.OnClickListener {

    public final ServerListAdapter adapter;
    public final ServerListAdapter.ServerViewHolder holder;

    public ServerClickListener(ServerListAdapter adapter, ServerListAdapter.ServerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, not at bind time, so moves after binding are
        // followed. If the row has been removed it is -1, and get(-1) throws.
        ServerLocation server = adapter.servers.get(holder.getAdapterPosition());
        // This cast throws ClassCastException if the listener is any other ServerSelectListener.
        ServerActivity.SelectionCallback selectionCallback = ((ServerActivity.ListListener) adapter.listener).activity.selectionCallback;
        // A null callback throws here, before any result is set.
        Objects.requireNonNull(selectionCallback);
        Intent intent;
        Bundle bundle;
        Gson serializer;
        // Both branches build the same objects, so pro and free servers are returned in the same
        // way.
        if (!server.pro) {
            intent = new Intent();
            bundle = new Bundle();
            serializer = new Gson();
        } else {
            intent = new Intent();
            bundle = new Bundle();
            serializer = new Gson();
        }
        // The string produced by serializer.toJson(server) is stored under "Country_data", inside an
        // extra named "Bundle".
        bundle.putString("Country_data", serializer.toJson(server));
        intent.putExtra("Bundle", bundle);
        // finish() comes after setResult so the caller receives this intent.
        selectionCallback.activity.setResult(Activity.RESULT_OK, intent);
        selectionCallback.activity.finish();
        Log.d("ServerActivity", "onCountrySelected: " + server);
        Log.d("LocationListAdapter", "onClick: " + adapter.servers.get(holder.getAdapterPosition()));

    }
}
