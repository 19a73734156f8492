/*
 * Reuses PrivacyActivity's text screen, swapping in the about string.
 */
package com.example.song.ui.my;

import com.example.song.R;

public class aboutActivity extends PrivacyActivity {
    {
        text = R.string.about;
    }
}
