/*
 * Builds a list of seven English songs, each with a clock text and a raw resource, and binds it
 * through AnimalAdapters with type 7. Starting a row then calls back showPlaying here. Before
 * binding, it resets App.songlist and App.songName to those songs in row order, so index i in the
 * global lists lines up with row i for MusicControl.next and previous. Tapping the back image
 * finishes the activity.
 */
package com.example.song.ui.index;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.song.R;
import com.example.song.ui.App;

import java.util.LinkedList;
import java.util.List;

public class EnglishActivity extends Activity {
    private AnimalAdapters mAdapter = null;
    private Context context;
    private List<Animals> mData = null;
    private ImageView returnmath;
    private ListView list_animal;

    /**
     * Clears playstatus on all rows, marks the given position with 1 and notifies the adapter. The
     * adapter redraws the marked row with the stop image and the rest with the speaker image. For
     * example, showPlaying(3) leaves rows 0 to 2 and 4 to 6 at 0.
     */
    public void showPlaying(int position) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).playstatus = 0;
        }
        mData.get(position).playstatus = 1;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english);
        returnmath = findViewById(R.id.returnmath);
        // 获得当前ListView实例
        context = this;
        list_animal = findViewById(R.id.list_animal);
        mData = new LinkedList<Animals>();
        mData.add(new Animals("英文儿歌：A Sailor Went to Sea", "1:32", R.raw.song7_1, R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("英文儿歌：A Tisket A Tasket", "1:23", R.raw.song7_2, R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("英文儿歌：Aikendrum", "1:51", R.raw.song7_3, R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("英文儿歌：All the Pretty Little Horses", "2:05", R.raw.song7_4, R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("英文儿歌：Apples and Bananas", "2:40", R.raw.song7_5, R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("英文儿歌：Baa Baa Black Sheep", "1:19", R.raw.song7_6, R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("英文儿歌：Baby Bumblebee", "0:57", R.raw.song7_7, R.drawable.icon2, R.drawable.stop, 1));
        // Both lists are emptied first so that entries from the previously opened song screen are
        // not kept. Afterwards each holds seven entries in the same order as mData.
        App.songlist.clear();
        App.songName.clear();
        App.songlist.add(R.raw.song7_1);
        App.songlist.add(R.raw.song7_2);
        App.songlist.add(R.raw.song7_3);
        App.songlist.add(R.raw.song7_4);
        App.songlist.add(R.raw.song7_5);
        App.songlist.add(R.raw.song7_6);
        App.songlist.add(R.raw.song7_7);

        App.songName.add("A Sailor Went to Sea");
        App.songName.add("A Tisket A Tasket");
        App.songName.add("Aikendrum");
        App.songName.add("All the Pretty Little Horses");
        App.songName.add("Apples and Bananas");
        App.songName.add("Baa Baa Black Sheep");
        App.songName.add("Baby Bumblebee");

        // 生成适配器的Item和动态数组对应的元素
        mAdapter = new AnimalAdapters((LinkedList<Animals>) mData, context, 7);
        list_animal.setAdapter(mAdapter); // 点击事件

        // Item taps do nothing beyond a log line; the adapter's speaker-button listener handles
        // play and pause.
        list_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override // 当点击对应item时，获取它的position
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Animals item = (Animals) parent.getAdapter().getItem(position);

                System.out.println("对对对");
            }
        });

        returnmath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Only the screen closes; no call here pauses or stops playback.
                finish();
            }
        });
    }


}
