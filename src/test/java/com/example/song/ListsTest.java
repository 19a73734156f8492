/*
 * Robolectric tests for the bedtime-story list and the duration list, each opened from its
 * main-screen entry. They check the row count and texts, then share playRowOneThenClose to drive
 * the row play buttons, the shared player, the row icons and the back button.
 */
package com.example.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.song.ui.index.babyActivity;
import com.example.song.ui.index.sleepActivity;

import org.junit.Test;

public class ListsTest extends SongTestBase {

    /**
     * Reads the text of the TextView with the given id inside one list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Play on row 1 plays its song (also after another row played) and shows stop on that row only; a second press pauses; back closes. */
    private void playRowOneThenClose(Activity screen, int song) {
        list(screen).getChildAt(1).findViewById(R.id.txt_aSpeak).performClick();
        assertPlaying(song);
        // Playing row 0 and then row 1 again checks that switching back to a row restarts its
        // song.
        list(screen).getChildAt(0).findViewById(R.id.txt_aSpeak).performClick();
        list(screen).getChildAt(1).findViewById(R.id.txt_aSpeak).performClick();
        assertPlaying(song);
        // list() idles the looper first, so the rows read here have been redrawn after the clicks.
        ListView list = list(screen);
        for (int i = 0; i < 7; i++) {
            assertIcon(i == 1 ? R.drawable.stop : R.drawable.icon2,
                    list.getChildAt(i).findViewById(R.id.txt_aSpeak).getBackground());
        }
        View play = list.getChildAt(1).findViewById(R.id.txt_aSpeak);
        play.performClick();
        assertPaused();
        assertIcon(R.drawable.icon2, play.getBackground());
        screen.findViewById(R.id.returnmath).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bedtimeStoriesListPlaysARow() {
        startMain().get().findViewById(R.id.sleep).performClick();
        sleepActivity screen = next(sleepActivity.class);
        ListView list = list(screen);
        assertEquals(7, list.getCount());
        assertEquals("花衣吹笛手", text(list.getChildAt(0), R.id.txt_aName));
        assertEquals("三只小猪", text(list.getChildAt(6), R.id.txt_aName));
        playRowOneThenClose(screen, R.raw.song6_2);
    }

    @Test
    public void durationListShowsTimesAndPlaysARow() {
        startMain().get().findViewById(R.id.baby).performClick();
        babyActivity screen = next(babyActivity.class);
        ListView list = list(screen);
        assertEquals(7, list.getCount());
        assertEquals("宝宝儿歌：虫儿飞", text(list.getChildAt(1), R.id.txt_aName));
        // Row 1's duration column must show its preformatted time string.
        assertEquals("2:35", text(list.getChildAt(1), R.id.aclock));
        playRowOneThenClose(screen, R.raw.song4_2);
    }
}
