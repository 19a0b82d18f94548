/*
 * Gson model for a tray entry. id is the reel id that is later sent to ask for that user's reel
 * media, and the nested user object gives the name and picture.
 */
package app.statussaver.core.model.instagram;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the stories tray: the reel id and the user it belongs to.
 */
public class InstaUser {
    private String id;
    @SerializedName("user")
    private Profile profile;

    public String getId() {
        return id;
    }

    public Profile getProfile() {
        return profile;
    }

    /**
     * Filled from the nested "user" object; JSON keys not named here are skipped.
     */
    public static class Profile {
        private String username;
        @SerializedName("profile_pic_url")
        private String profilePicUrl;

        public String getUsername() {
            return username;
        }

        public String getProfilePicUrl() {
            return profilePicUrl;
        }
    }
}
