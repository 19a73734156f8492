/*
 * Tests playActivity and MediaPlayServices by opening rows of the SixActivity list. They check the
 * intent extras, next and previous wraparound, pause, resume and seek, and handler-driven bar and
 * time updates. They also check the home icons after the player takes over, that the progress
 * timer survives a stop and replay, and that destroying the service releases the player and its
 * timer thread. openSixRow returns the player screen built from the intent the row click started.
 */
package com.example.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.song.ui.index.SixActivity;
import com.example.song.ui.index.TwoActivity;
import com.example.song.ui.index.playActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class PlayerTest extends SongTestBase {

    private playActivity openSixRow(int row) {
        startMain().get().findViewById(R.id.six).performClick();
        SixActivity six = next(SixActivity.class);
        // Clicks the row at the given position without a row view, passing the position as the id
        // too.
        list(six).performItemClick(null, row, row);
        return next(playActivity.class);
    }

    private static String text(playActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    @Test
    public void rowClickPlaysTheSongAndNextPreviousWrap() {
        startMain().get().findViewById(R.id.two).performClick();
        // Visits and closes TwoActivity first, so the wrap checks below run after another category
        // screen has been opened.
        next(TwoActivity.class).findViewById(R.id.returnmath).performClick();
        playActivity player = openSixRow(0);
        Intent intent = player.getIntent();
        assertEquals(String.valueOf(R.raw.song3_1), intent.getStringExtra("song"));
        assertEquals("0", intent.getStringExtra("num"));
        assertPlaying(R.raw.song3_1);
        assertEquals("白龙马", text(player, R.id.song_title));

        // Previous from row 0 wraps to the last song, song3_7.
        player.findViewById(R.id.upper).performClick();
        assertPlaying(R.raw.song3_7);
        assertEquals("怪兽车乐队", text(player, R.id.song_title));
        // Next from the last song wraps back to row 0, and the following next reaches row 1.
        player.findViewById(R.id.next).performClick();
        assertPlaying(R.raw.song3_1);
        player.findViewById(R.id.next).performClick();
        assertPlaying(R.raw.song3_2);
        assertEquals("宝宝画妈妈猜", text(player, R.id.song_title));
    }

    @Test
    public void pauseResumeAndSeek() {
        playActivity player = openSixRow(2);
        ImageView play = player.findViewById(R.id.play);
        play.performClick();
        assertPaused();
        assertIcon(R.drawable.icon2, play.getDrawable());
        play.performClick();
        assertPlaying(R.raw.song3_3);
        assertIcon(R.drawable.stop, play.getDrawable());

        SeekBar bar = player.findViewById(R.id.sb);
        // Calls the listener as a user drag would (fromUser true), so a seek to 30000 ms must
        // reach the player.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 30000, true);
        assertEquals(30000, shadowOf(player()).getPendingSeek());
    }

    @Test
    public void timerMessagesMoveTheBarAndTimes() {
        playActivity player = openSixRow(0);
        // With 65000 ms total and 9500 ms played, the times must read "1:05" and "0:09".
        Bundle bundle = new Bundle();
        bundle.putInt("duration", 65000);
        bundle.putInt("currentPosition", 9500);
        Message message = playActivity.handler.obtainMessage();
        message.setData(bundle);
        // Calls handleMessage directly, so no looper idling is needed before the checks.
        playActivity.handler.handleMessage(message);
        SeekBar bar = player.findViewById(R.id.sb);
        assertEquals(65000, bar.getMax());
        assertEquals(9500, bar.getProgress());
        assertEquals("0:09", text(player, R.id.tv_progress));
        assertEquals("1:05", text(player, R.id.tv_total));
    }

    @Test
    public void homeIconsShowIdleAfterThePlayerTakesOver() {
        ActivityController<MainActivity> main = startMain();
        main.get().findViewById(R.id.icon1).performClick();
        // Pausing and later resuming main mimics returning to it after the player screen has taken
        // over.
        main.pause();
        main.get().findViewById(R.id.six).performClick();
        SixActivity six = next(SixActivity.class);
        list(six).performItemClick(null, 0, 0);
        next(playActivity.class);
        main.resume();
        for (int icon : new int[]{R.id.icon1, R.id.icon2, R.id.icon3}) {
            assertIcon(R.drawable.icon2, ((ImageView) main.get().findViewById(icon)).getDrawable());
        }
        // Returning to the home screen must leave the player screen's song playing.
        assertTrue(player().isPlaying());
        main.get().findViewById(R.id.icon1).performClick();
        assertPlaying(R.raw.song1_1);
    }

    @Test
    public void stopThenPlayAnotherSongKeepsTheProgressTimer() throws InterruptedException {
        openSixRow(0);
        shadowOf(player()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as on a device
        control.stop();
        Thread.sleep(600); // a timer tick meets the released player
        control.play(R.raw.song3_2, 2);
        assertPlaying(R.raw.song3_2);
        // Clears queued ticks so a message found later proves the timer still posts after the
        // replay.
        playActivity.handler.removeCallbacksAndMessages(null);
        Thread.sleep(600);
        // Timer messages use the default what of 0.
        assertTrue(playActivity.handler.hasMessages(0));
    }

    @Test
    public void destroyingTheServiceReleasesThePlayerAndEndsTheTimer() throws InterruptedException {
        openSixRow(0);
        // Counts threads before destruction; java.util.Timer names its threads "Timer-" plus a
        // number.
        long timers = timerThreads();
        service.onDestroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).getState());
        // Gives the cancelled timer's thread time to exit before counting again.
        Thread.sleep(200);
        assertEquals(timers - 1, timerThreads());
    }

    private static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }
}
