// Stand-in for com.anchorfree.partner.api.response.CredentialsServer: a = its country, b = its address.
package com.anchorfree.partner.api.response;

public class CredentialsServer {

    private final String country;
    private final String address;

    public CredentialsServer(String country, String address) {
        this.country = country;
        this.address = address;
    }

    public String a() {
        return country;
    }

    public String b() {
        return address;
    }
}
