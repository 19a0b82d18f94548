// Stand-in for com.anchorfree.partner.api.data.Country (obfuscated h.b.b.c.e.d_2): a = the ISO country code.
package h.b.b.c.e;

public class d_2 {

    private final String country;

    public d_2(String country) {
        this.country = country;
    }

    public String a() {
        return country;
    }
}
