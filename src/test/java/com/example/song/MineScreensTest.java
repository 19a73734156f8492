/*
 * Tests for the Mine tab. The privacy, agreement and about entries must each open a screen that
 * shows its text and closes with the return button, and the feedback entry must open the feedback
 * screen. The feedback screen must refuse blank text and must store typed text and then close.
 * openMine starts the main screen and switches to the Mine tab, idling so the fragment's views
 * exist before any lookup.
 */
package com.example.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.example.song.ui.my.PrivacyActivity;
import com.example.song.ui.my.aboutActivity;
import com.example.song.ui.my.agreementActivity;
import com.example.song.ui.my.retroactionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MineScreensTest extends SongTestBase {

    private MainActivity openMine() {
        MainActivity main = startMain().get();
        main.findViewById(R.id.navigation_notifications).performClick();
        idle();
        return main;
    }

    @Test
    public void mineEntriesOpenTheirScreensWhichShowTheirTextAndClose() {
        MainActivity main = openMine();
        int[] entries = {R.id.goPrivacy, R.id.goagreement, R.id.about};
        Class<?>[] screens = {PrivacyActivity.class, agreementActivity.class, aboutActivity.class};
        // Parallel to entries and screens; each is a marker that must appear somewhere in that
        // screen's text, hence contains rather than equals.
        String[] texts = {"《隐私政策》", "《用户协议》", "版本 1.0"};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Activity screen = next(screens[i].asSubclass(Activity.class));
            assertTrue(((TextView) screen.findViewById(R.id.tv_text)).getText().toString().contains(texts[i]));
            screen.findViewById(R.id.returnmath).performClick();
            assertTrue(screen.isFinishing());
        }
        main.findViewById(R.id.feedback).performClick();
        next(retroactionActivity.class);
    }

    @Test
    public void feedbackRefusesEmptyTextAndKeepsTypedText() {
        openMine().findViewById(R.id.feedback).performClick();
        retroactionActivity screen = next(retroactionActivity.class);
        ((EditText) screen.findViewById(R.id.et_content)).setText("  ");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // The screen stays open after a refused submit.
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.et_content)).setText("想听更多英文儿歌");
        screen.findViewById(R.id.submit).performClick();
        // Read back right away, which works because the screen commits synchronously.
        assertEquals("想听更多英文儿歌",
                screen.getSharedPreferences("feedback", Context.MODE_PRIVATE).getString("content", null));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
