/*
 * Plays a recorded video in a VideoView. onCreate plays the extra "url" at once when it is
 * present. Otherwise it asks LiveHostService for the address of the extra "video_id" and plays the
 * answer's data.url only when the code is "0". The play step is posted to a main-looper handler,
 * so it runs on the UI thread whichever thread delivers the answer.
 */
package com.by.live.bylivesdk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

import com.by.live.bylivesdk.R;
import com.by.live.bylivesdk.service.LiveHostService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Plays a recorded video: extra "url" directly, or extra "video_id" whose address the server gives.
 */
public class VodPlayerActivity extends AppCompatActivity {
    private VideoView videoView;
    /**
     * Bound to the main looper, so posted work reaches the VideoView on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_player);
        videoView = findViewById(R.id.video_view);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            play(url);
            return;
        }
        LiveHostService.getInstance(this).getVideoListUrl(getIntent().getStringExtra("video_id"), new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The code is compared as text, so a number 0 and a string "0" both pass. Any
                // other value, or a missing code (which becomes the text "null"), ends here
                // without playing.
                if (!"0".equals(String.valueOf(map.get("code")))) {
                    return;
                }
                final String videoUrl = String.valueOf(((HashMap) map.get("data")).get("url"));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        play(videoUrl);
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
            }
        });
    }

    private void play(String url) {
        videoView.setVideoPath(url);
        videoView.start();
    }
}
