/*
 * Lists ServerLocation rows. The row at position 0 is labeled as the best-performance server with
 * a globe icon and no limit icon, and later rows show the country's flag, its display name and the
 * limit icon. A pro badge marks pro servers. Each row gets a ServerClickListener that reads the
 * server back when tapped. The servers field must be filled before rows can appear; while it is
 * null, the list is empty.
 */
package app.vpn.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroza.snaptubevidmatevideodownloader.R;

import h.b.b.c.e.d_2;
import app.vpn.ui.model.ServerLocation;

import java.util.List;
import java.util.Locale;

public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ServerViewHolder> {

    /**
     * The constructor leaves this null; getItemCount counts null as zero rows.
     */
    public List<ServerLocation> servers;
    public ServerSelectListener listener;
    public Context context;
    public VpnPreferences prefs;

    public ServerListAdapter(ServerSelectListener listener, Activity context) {
        this.listener = listener;
        this.context = context;
        prefs = new VpnPreferences(context);
    }

    @SuppressLint("NotifyDataSetChanged")
    @NonNull
    @Override
    public ServerListAdapter.ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_list_free, parent, false);
        return new ServerViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position) {

        // The server is read at the holder's adapter position, while the layout choice below uses
        // position; these agree during a normal bind.
        ServerLocation server = servers.get(holder.getAdapterPosition());
        d_2 country = server.country;
        // The Locale is built with an empty language and country.a() as its region, so
        // getDisplayCountry returns only the country name.
        Locale locale = new Locale("", country.a());
        // Position 0 gets the earthspeed drawable and the best-performance text whatever its
        // country.
        if (position == 0) {

            holder.countryFlag.setImageResource(context.getResources().getIdentifier("drawable/earthspeed", null, context.getPackageName()));
            holder.regionTitle.setText(R.string.best_performance_server);
            holder.regionLimitIcon.setVisibility(View.GONE);

        } else {
            // The lowercased country.a() string must match a drawable name. getIdentifier returns
            // 0 when none exists.
            holder.countryFlag.setImageResource(context.getResources().getIdentifier("drawable/" + country.a().toLowerCase(), null, context.getPackageName()));
            holder.regionTitle.setText(locale.getDisplayCountry());
            // The limit icon is shown again here because a recycled holder may come from row 0,
            // where it was hidden.
            holder.regionLimitIcon.setVisibility(View.VISIBLE);


        }

        // The badge is set in both branches because recycled holders keep the previous row's
        // visibility.
        if (server.pro) {
            holder.proBadge.setVisibility(View.VISIBLE);
        } else {
            holder.proBadge.setVisibility(View.GONE);
        }


        // A new listener is made on each bind. It holds the holder, not the position, so it reads
        // the current position when tapped.
        holder.itemView.setOnClickListener(new ServerClickListener(this,holder));
    }

    @Override
    public int getItemCount() {
        return servers != null ? servers.size() : 0;
    }

    public static class ServerViewHolder extends RecyclerView.ViewHolder {
        public TextView regionTitle;
        public ImageView regionLimitIcon;
        public ImageView countryFlag;
        public ImageView proBadge;

        public ServerViewHolder(View itemView) {
            super(itemView);
            regionTitle = itemView.findViewById(R.id.region_title);
            regionLimitIcon = itemView.findViewById(R.id.region_limit);
            countryFlag = itemView.findViewById(R.id.country_flag);
            proBadge = itemView.findViewById(R.id.pro);
        }
    }


    /**
     * This interface declares no methods. ServerClickListener casts the listener to
     * ServerActivity.ListListener to reach its activity.
     */
    public interface ServerSelectListener {
    }
}
