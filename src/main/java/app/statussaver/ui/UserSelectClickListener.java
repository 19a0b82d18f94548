/*
 * Passes a tapped row's stored position and the InstaUser now at that index to the
 * InstaUserAdapter's listener through onUserSelected.
 */
package app.statussaver.ui;

import android.view.View;

public class UserSelectClickListener implements View.OnClickListener {
    public final InstaUserAdapter owner;
    public final int position;

    public UserSelectClickListener(InstaUserAdapter instaUserAdapter, int position) {
        this.owner = instaUserAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.listener.onUserSelected(this.position, owner.users.get(this.position));
    }
}
