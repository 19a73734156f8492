/*
 * Collects feedback text and saves it in the private preferences file "feedback" under "content",
 * overwriting any earlier entry. Input that is empty after trimming gets a prompt toast and leaves
 * the screen open; otherwise a thank-you toast appears and the screen closes.
 */
package com.example.song.ui.my;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.song.R;

public class retroactionActivity extends Activity {
    private EditText content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retroaction);
        content = findViewById(R.id.et_content);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input such as "  " count as empty.
                String text = content.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(retroactionActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 反馈只保存在应用自己的存储中
                SharedPreferences.Editor editor = getSharedPreferences("feedback", Context.MODE_PRIVATE).edit();
                editor.putString("content", text);
                // commit writes synchronously, so the text is readable from the preferences as
                // soon as the screen finishes.
                editor.commit();
                Toast.makeText(retroactionActivity.this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        findViewById(R.id.returnmath).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
