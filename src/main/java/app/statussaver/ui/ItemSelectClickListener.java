/*
 * Reports a tapped row to the FacebookUserAdapter's listener, passing the stored position and the
 * post found at that index in posts at click time.
 */
package app.statussaver.ui;

import android.view.View;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final FacebookUserAdapter owner;
    public final int position;

    public ItemSelectClickListener(FacebookUserAdapter facebookUserAdapter, int position) {
        this.owner = facebookUserAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        owner.listener.onItemSelected(this.position, owner.posts.get(this.position));
    }
}
