/*
 * Acts on the profile reply only when invokePoll is true, handing the message to
 * Profile.showErrorAndReload. The success flag and the JSON payload are not read.
 */
package app.listeners;

import app.callbacks.LoginCallback;

import java.util.Objects;

import nikhil.reddy.MNB.activities.Profile;

import org.json.JSONObject;

public final class ProfileDataCallback implements LoginCallback {
    public final Profile profile;

    public ProfileDataCallback(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onLoginResult(boolean success, boolean invokePoll, String message, JSONObject pollData) {
        Profile profile = this.profile;
        Objects.requireNonNull(profile);
        if (invokePoll) {
            profile.showErrorAndReload(message);
        }
    }
}
