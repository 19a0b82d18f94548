// Stand-in for the credentials the Anchorfree partner API gives for a connection (the type of h.b.e.t5.d,
// never named in the app): h = its servers, b = its URL.
package com.anchorfree.partner.api.response;

import java.util.List;

public class Credentials {

    private final List<CredentialsServer> servers;
    private final String url;

    public Credentials(List<CredentialsServer> servers, String url) {
        this.servers = servers;
        this.url = url;
    }

    public List<CredentialsServer> h() {
        return servers;
    }

    public String b() {
        return url;
    }
}
