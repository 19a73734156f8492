/*
 * Player screen that starts the song named by its launching intent through the shared App.control
 * and then drives pause, resume, seek, next and previous. A static main-looper handler takes
 * duration and position bundles and updates static seek bar and time views. Because those views
 * are static, they always point at the most recently created screen, and they are null until
 * onCreate has run. The index in num selects entries of App.songlist and App.songName, so both
 * lists must hold the same songs in the same order. playState decides whether the play button
 * pauses or resumes.
 */
package com.example.song.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.song.R;
import com.example.song.ui.App;

public class playActivity extends Activity {
    private static SeekBar sb;
    private static TextView tv_progress, tv_total;
    private TextView title;
    private ImageView play;
    private int num;
    private int playState = 0; // 0 播放中，点击就暂停  1 暂停中，点击就继续

    // MediaPlayServices' timer sends the song's duration and currentPosition here every 500 ms
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            int duration = bundle.getInt("duration");
            int currentPosition = bundle.getInt("currentPosition");
            sb.setMax(duration);
            sb.setProgress(currentPosition);
            // Both labels use time(), so a bundle of 65000 and 9500 shows "1:05" total and "0:09"
            // progress.
            tv_progress.setText(time(currentPosition));
            tv_total.setText(time(duration));
        }
    };

    /**
     * Formats milliseconds as minutes and zero-padded seconds, dropping leftover milliseconds by
     * integer division. For example, 65000 gives 65 s, which prints as "1:05", and 9500 gives 9 s,
     * which prints as "0:09".
     */
    private static String time(int ms) {
        int second = ms / 1000;
        return second / 60 + ":" + String.format("%02d", second % 60);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        sb = findViewById(R.id.sb);
        tv_progress = findViewById(R.id.tv_progress);
        tv_total = findViewById(R.id.tv_total);
        title = findViewById(R.id.song_title);
        play = findViewById(R.id.play);

        Intent intent = getIntent();
        // The list screen sends the row index as a string extra, so it is parsed here; a missing
        // or non-numeric extra throws and the screen fails to open.
        num = Integer.parseInt(intent.getStringExtra("num"));
        title.setText(intent.getStringExtra("title"));
        App.control.play(Integer.parseInt(intent.getStringExtra("song")), 2);
        App.nowPlaying = 4; // 播放页接管播放，首页的三首歌都不在播放

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playState == 0) {
                    App.control.pause();
                    play.setImageResource(R.drawable.icon2);
                    playState = 1;
                } else {
                    App.control.resume();
                    play.setImageResource(R.drawable.stop);
                    playState = 0;
                }
            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps past the end. With seven songs, num 6 becomes 0.
                num = (num + 1) % App.songlist.size();
                App.control.next(num);
                playing();
            }
        });
        findViewById(R.id.upper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding the list size before the modulo keeps the result non-negative. With seven
                // songs, num 0 gives (0 - 1 + 7) % 7 = 6, the last song.
                num = (num - 1 + App.songlist.size()) % App.songlist.size();
                App.control.previous(num);
                playing();
            }
        });
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The handler's setProgress also fires this callback, with fromUser false. Without
                // this check, every timer tick would seek the player back to the position it just
                // reported.
                if (fromUser) {
                    App.control.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.returnmath).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Next and previous start a new song, so the title comes from App.songName at the new index
     * and the button returns to its playing state (stop icon, playState 0).
     */
    private void playing() {
        title.setText(App.songName.get(num));
        play.setImageResource(R.drawable.stop);
        playState = 0;
    }
}
