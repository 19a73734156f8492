/*
 * Shows one string resource in activity_text, and the returnmath view closes the screen.
 * Subclasses choose the text by reassigning the protected field text in an instance initializer.
 */
package com.example.song.ui.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.song.R;

public class PrivacyActivity extends Activity {
    /**
     * Instance initializers run during construction, before onCreate, so onCreate reads the
     * subclass value.
     */
    protected int text = R.string.privacy; // 显示的文字，用户协议和关于页面各换成自己的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.tv_text)).setText(text);
        findViewById(R.id.returnmath).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
