/*
 * Shared Robolectric setup that gives each test a fresh app state. Before each test it clears the
 * App statics and makes every simulated MediaPlayer report 65000 ms. It also records every player
 * created, builds the real service and registers its binder, so MainActivity's bindService
 * receives it. The helpers start MainActivity, build whichever screen the last click started, idle
 * the main looper, and check the most recent player and the colors of icons.
 */
package com.example.song;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ListView;

import com.example.song.ui.App;
import com.example.song.ui.index.MediaPlayServices;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Lets the host deliver the real MediaPlayServices and starts the app from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public abstract class SongTestBase {
    protected Application app;
    protected MediaPlayServices service;
    protected MediaPlayServices.MusicControl control;
    /**
     * Players in creation order; player() treats the last one as current.
     */
    protected final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void hostTheService() {
        // These statics live across tests in one process, so they are reset to keep queues and the
        // playing marker from carrying over.
        App.songlist.clear();
        App.songName.clear();
        App.nowPlaying = 0;
        app = RuntimeEnvironment.getApplication();
        // Every media source reports 65000 ms duration with zero preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        service = Robolectric.setupService(MediaPlayServices.class);
        // onBind returns the binder, which the tests use as the control for assertSame and direct
        // calls.
        control = (MediaPlayServices.MusicControl) service.onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlayServices.class), control);
    }

    protected ActivityController<MainActivity> startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The screen the last click started, built from its intent. */
    protected <T extends Activity> T next(Class<T> screen) {
        // Taking the next started intent consumes it, so each call checks a different launch in
        // order.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Robolectric only records started intents, so the screen is built and set up here from
        // that intent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void idle() {
        // Runs main-looper tasks due within the next 100 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected MediaPlayer player() {
        // Throws if no player has been created yet.
        return players.get(players.size() - 1);
    }

    protected void assertPlaying(int song) {
        // The song must be set as the android.resource URI of its resource id, and the player must
        // be started.
        assertEquals(DataSource.toDataSource("android.resource://com.example.song/" + song),
                shadowOf(player()).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player()).getState());
    }

    protected void assertPaused() {
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player()).getState());
    }

    protected void assertIcon(int icon, Drawable shown) {
        // Compares colors, so the tested icon drawables must resolve to ColorDrawables; any other
        // kind fails the cast.
        assertEquals(((ColorDrawable) app.getDrawable(icon)).getColor(), ((ColorDrawable) shown).getColor());
    }

    protected static ListView list(Activity screen) {
        // Idles first so pending layout and adapter updates have run before rows are read.
        idle();
        return screen.findViewById(R.id.list_animal);
    }
}
