/*
 * Robolectric tests for the main screen. They cover service binding into App.control, bottom-tab
 * fragment switching, and the first-run consent dialog with its two links and one-time acceptance.
 * They also cover the three home quick-play icons, each category entry's target screen, the
 * dashboard's play-all, and the Mine tab's stored avatar and nickname. Each test starts from
 * SongTestBase's fresh service and empty shared lists.
 */
package com.example.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.song.ui.App;
import com.example.song.ui.dashboard.DashboardFragment;
import com.example.song.ui.home.HomeFragment;
import com.example.song.ui.index.BaogeActivity;
import com.example.song.ui.index.EnglishActivity;
import com.example.song.ui.index.SixActivity;
import com.example.song.ui.index.ThreeActivity;
import com.example.song.ui.index.TwoActivity;
import com.example.song.ui.index.babyActivity;
import com.example.song.ui.index.playActivity;
import com.example.song.ui.index.sleepActivity;
import com.example.song.ui.my.PrivacyActivity;
import com.example.song.ui.my.agreementActivity;
import com.example.song.ui.notifications.NotificationsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends SongTestBase {

    @Test
    public void startShowsHomeBindsTheServiceAndSwitchesTabs() {
        MainActivity main = startMain().get();
        // Same instance, so MainActivity's bindService received the test's control, which
        // SongTestBase registered for the service component.
        assertSame(control, App.control);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        main.findViewById(R.id.navigation_notifications).performClick();
        // Fragment transactions run on the main looper, so it is idled before the container is
        // inspected.
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NotificationsFragment);
        main.findViewById(R.id.navigation_home).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void consentDialogLinksAndIsAskedOnce() {
        startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel leaves the dialog showing, so consent cannot be skipped by declining.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(dialog.isShowing());

        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content)).getText();
        // The spans come back in text order, so links[0] must be the privacy link and links[1] the
        // agreement link, as the two assertions check.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // Calls each span's handler directly with no view; each must start its own screen, which
        // next() verifies.
        links[0].onClick(null);
        next(PrivacyActivity.class);
        links[1].onClick(null);
        next(agreementActivity.class);

        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing stores "shi" under "en" in the "hei" preferences and closes the dialog.
        assertEquals("shi", app.getSharedPreferences("hei", Context.MODE_PRIVATE).getString("en", null));
        startMain();
        // A second launch shows no new dialog, so the stored consent is honoured.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void quickPlayPlaysOneSongAndPausesOnSecondClick() {
        MainActivity main = startMain().get();
        ImageView icon1 = main.findViewById(R.id.icon1);
        // Starting icon 2 first makes the icon 1 click a switch between songs rather than a first
        // play.
        main.findViewById(R.id.icon2).performClick();
        icon1.performClick();
        assertPlaying(R.raw.song1_1);
        // nowPlaying 1 records icon 1 as the current home song.
        assertEquals(1, App.nowPlaying);
        assertIcon(R.drawable.stop, icon1.getDrawable());
        assertIcon(R.drawable.icon2, ((ImageView) main.findViewById(R.id.icon2)).getDrawable());
        assertIcon(R.drawable.icon2, ((ImageView) main.findViewById(R.id.icon3)).getDrawable());
        main.findViewById(R.id.icon2).performClick();
        assertPlaying(R.raw.song1_2);
        icon1.performClick();
        assertPlaying(R.raw.song1_1);
        // A second click on the icon that is playing pauses instead of restarting.
        icon1.performClick();
        assertPaused();
        assertIcon(R.drawable.icon2, icon1.getDrawable());
    }

    @Test
    public void everyCategoryOpensItsList() {
        MainActivity main = startMain().get();
        // entries and screens are parallel arrays, so entry i must open screen i.
        int[] entries = {R.id.baby, R.id.sleep, R.id.two, R.id.three, R.id.six, R.id.Baoge, R.id.English};
        Class<?>[] screens = {babyActivity.class, sleepActivity.class, TwoActivity.class, ThreeActivity.class,
                SixActivity.class, BaogeActivity.class, EnglishActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // asSubclass satisfies next()'s Activity bound for the array's Class<?> element.
            next(screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void playAllQueuesItsSongsAndOpensThePlayerOnTheFirst() {
        MainActivity main = startMain().get();
        main.findViewById(R.id.navigation_dashboard).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DashboardFragment);
        // Opening the dashboard tab alone starts the player screen on the first queued song.
        playActivity player = next(playActivity.class);
        assertPlaying(R.raw.song3_1);
        assertEquals("白龙马", ((TextView) player.findViewById(R.id.song_title)).getText().toString());
        main.findViewById(R.id.navigation_home).performClick();
        idle();
        main.findViewById(R.id.navigation_dashboard).performClick();
        idle();
        // After leaving and reopening the dashboard, both lists still hold 21 entries, so the
        // queue is refilled, not appended (that would give 42).
        assertEquals(21, App.songlist.size());
        assertEquals(21, App.songName.size());
    }

    @Test
    public void mineKeepsItsRandomAvatarAndNickname() {
        MainActivity main = startMain().get();
        main.findViewById(R.id.navigation_notifications).performClick();
        idle();
        // The avatar is stored as the decimal string of a drawable resource id, compared below
        // with the id the shown drawable was created from.
        String avatar = app.getSharedPreferences("tou", Context.MODE_PRIVATE).getString("en", null);
        String nickname = ((TextView) main.findViewById(R.id.tv_1)).getText().toString();
        assertNotEquals("", nickname);
        assertEquals(nickname, app.getSharedPreferences("tous", Context.MODE_PRIVATE).getString("esn", null));
        assertEquals(Integer.parseInt(avatar), shadowOf(((ImageView) main.findViewById(R.id.tou)).getDrawable()).getCreatedFromResId());

        main.findViewById(R.id.navigation_home).performClick();
        idle();
        // Null because the Mine fragment's views leave the hierarchy when Home replaces it.
        assertNull(main.findViewById(R.id.tv_1));
        main.findViewById(R.id.navigation_notifications).performClick();
        idle();
        // The rebuilt fragment shows the same nickname and leaves the stored avatar unchanged, so
        // both are kept rather than drawn again.
        assertEquals(nickname, ((TextView) main.findViewById(R.id.tv_1)).getText().toString());
        assertEquals(avatar, app.getSharedPreferences("tou", Context.MODE_PRIVATE).getString("en", null));
    }
}
