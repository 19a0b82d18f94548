/*
 * Checks that VideoPlayerActivity plays the file path given in its PathVideo extra.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.calroza.snaptubevidmatevideodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void playsTheGivenPath() {
        // The extra key must match the one the activity reads. The path is only a string here and
        // no file needs to exist, since the shadow video view records the URI it is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("PathVideo", "/sdcard/StatusSaver/Moj/clip.mp4");
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals("/sdcard/StatusSaver/Moj/clip.mp4", video.getVideoURIString());
        // START is the shadow's record of a start call, so playback begins without any tap from
        // the user.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
