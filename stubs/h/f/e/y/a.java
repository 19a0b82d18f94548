// Stand-in for the success listener FirebaseRemoteConfig adds after activating a config (obfuscated h.f.e.y.a).
package h.f.e.y;

import h.f.e.y.n.f_2;

public class a implements h.f.b.c.j.f_2<f_2> {

    public final d_2 remoteConfig;

    public a(d_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void a(f_2 activated) {
        // Firebase reports the activated config to A/B Testing here; this app runs no experiments.
    }
}
