// Stand-in for the Anchorfree SDK's credentials response (obfuscated h.b.e.t5): d = the credentials.
package h.b.e;

import com.anchorfree.partner.api.response.Credentials;

public class t5 {

    public final Credentials d;

    public t5(Credentials d) {
        this.d = d;
    }
}
