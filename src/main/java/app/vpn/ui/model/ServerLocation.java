/*
 * Plain holder that pairs a country object with a pro flag; both fields are public and can be
 * changed.
 */
package app.vpn.ui.model;

import h.b.b.c.e.d_2;

/**
 * One entry of the server picker: a country of the VPN SDK and whether it is a pro server.
 */
public class ServerLocation {
    public d_2 country;
    public boolean pro;

    public ServerLocation(d_2 country, boolean pro) {
        this.country = country;
        this.pro = pro;
    }
}
