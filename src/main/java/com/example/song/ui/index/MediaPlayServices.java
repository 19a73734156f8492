/*
 * Runs a single MediaPlayer inside a bound Service and exposes it through the MusicControl binder
 * that onBind returns. Callers play a raw resource, pause, resume, seek or move to an index of
 * App.songlist, and starting a song replaces the player. When a song starts with mode 2, or
 * through next or previous, a Timer posts the player's duration and position to
 * playActivity.handler every 500 ms.
 */
package com.example.song.ui.index;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import com.example.song.ui.App;

import java.util.Timer;
import java.util.TimerTask;

public class MediaPlayServices extends Service {
    public Context context;
    private MediaPlayer mediaPlayer;
    private Timer timer;

    //音乐控制
    public class MusicControl extends Binder {
        /**
         * @param mode 指示符 1 单纯播放 2添加进度条
         * @param resId 播放的资源id
         */
        public void play(int resId, int mode) {
            // Mode 2 also starts progress updates, mode 1 only swaps the song, and any other mode
            // leaves the player untouched. Both modes release the previous player first, which is
            // why onCreate installs an initial MediaPlayer.
            if (mode == 2) {
                System.out.println("a == 2");
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(getApplicationContext(), resId);
                mediaPlayer.start();
                addTimer();
            } else if (mode == 1) {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(getApplicationContext(), resId);
                mediaPlayer.start();
            }
        }

        public void in(){
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
        }
        public void pause() {
            mediaPlayer.pause();

        }

        public void resume() {
            mediaPlayer.start();
        }

        /**
         * i indexes App.songlist, which the current song screen fills in row order. An
         * out-of-range i throws IndexOutOfBoundsException after the current player has already
         * been stopped.
         */
        public void next(int i) {
            stop();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), App.songlist.get(i));
            mediaPlayer.start();
            addTimer();
        }

        public void previous(int i) {
            stop();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), App.songlist.get(i));
            mediaPlayer.start();
            addTimer();
        }

        public void stop() {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        public void seekTo(int progress) {
            mediaPlayer.seekTo(progress);
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MusicControl();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        mediaPlayer.release();
    }

    public void addTimer() {
        // Only the first call schedules a task, so repeated song changes do not stack timers. The
        // task reads whatever player the mediaPlayer field holds at each tick.
        if (timer == null) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    int duration, currentPosition;
                    try {
                        // The timer thread reads the player while the main thread may be replacing
                        // it; a just-released player throws IllegalStateException and that tick is
                        // skipped.
                        duration = mediaPlayer.getDuration();
                        currentPosition = mediaPlayer.getCurrentPosition();
                    } catch (IllegalStateException e) {
                        return; // 换歌时主线程刚释放了旧的播放器，下一次再更新
                    }
                    Message message = playActivity.handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putInt("duration", duration);
                    bundle.putInt("currentPosition", currentPosition);
                    message.setData(bundle);
                    playActivity.handler.sendMessage(message);
                }
            };
            // The first run comes after 5 ms, then one every 500 ms until onDestroy cancels the
            // timer.
            timer.schedule(timerTask, 5, 500);
        }
    }


}
