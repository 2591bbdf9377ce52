/*
 * Plays a live stream: LiveConstant.getPullUrl turns the extra "stream_id" into a pull address
 * (server base, "/live/", the id and ".flv"), which the layout's VideoView then starts playing at
 * once.
 */
package com.by.live.bylivesdk.lvb.liveplayer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

import com.by.live.bylivesdk.R;
import com.by.live.bylivesdk.lvb.base.LiveConstant;

/**
 * Plays the live stream named by extra "stream_id".
 */
public class LivePlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player);
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(LiveConstant.getPullUrl(getIntent().getStringExtra("stream_id")));
        videoView.start();
    }
}
