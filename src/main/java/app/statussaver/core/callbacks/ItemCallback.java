/*
 * One method takes a Facebook post and the other an InstaUser, so a single listener can serve
 * either kind of stories list.
 */
package app.statussaver.core.callbacks;

import app.statussaver.core.model.facebook.FacebookPost;
import app.statussaver.core.model.instagram.InstaUser;

/**
 * Told which user row of a stories list was tapped.
 */
public interface ItemCallback {
    void onItemSelected(int position, FacebookPost post);

    void onUserSelected(int position, InstaUser user);
}
