/*
 * Reuses PrivacyActivity's text screen, swapping in the agreement string.
 */
package com.example.song.ui.my;

import com.example.song.R;

public class agreementActivity extends PrivacyActivity {
    {
        text = R.string.agreement;
    }
}
