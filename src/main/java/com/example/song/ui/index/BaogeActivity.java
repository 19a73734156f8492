/*
 * Shows a fixed list of seven songs and hands it to AnimalAdapters with type 6, which calls back
 * showPlaying when a row starts playing. onCreate also replaces the app-wide App.songlist and
 * App.songName with the same songs in the same order. Index i in those lists therefore names row
 * i, and MediaPlayServices.MusicControl.next and previous look songs up by that index. The back
 * image just closes the screen.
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

public class BaogeActivity extends Activity {
    private AnimalAdapters mAdapter = null;
    private Context context;
    private List<Animals> mData = null;
    private ImageView returnmath;
    private ListView list_animal;

    /**
     * Sets playstatus to 0 on every row and to 1 on the given one, then redraws so only that row
     * shows the stop image. position must be a valid index of mData.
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
        setContentView(R.layout.activity_baoge);
        returnmath = findViewById(R.id.returnmath);
        // 获得当前ListView实例
        context = this;
        list_animal = findViewById(R.id.list_animal);
        mData = new LinkedList<Animals>();
        mData.add(new Animals("萌萌宝歌：Ten Little Indians", "1:05", R.raw.song5_1, R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("萌萌宝歌：把舞儿跳起来", "3:47", R.raw.song5_2, R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("萌萌宝歌：白龙马", "2:49", R.raw.song5_3, R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("萌萌宝歌：宝贝宝贝", "3:31", R.raw.song5_4, R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("萌萌宝歌：踩沙滩", "1:57", R.raw.song5_5, R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("萌萌宝歌：虫儿的歌", "2:07", R.raw.song5_6, R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("萌萌宝歌：打工爸爸", "1:36", R.raw.song5_7, R.drawable.icon2, R.drawable.stop, 1));
        // Clearing before adding keeps both global lists exactly seven long and aligned with
        // mData. Whichever song screen was created last decides what next and previous play.
        App.songlist.clear();
        App.songName.clear();
        App.songlist.add(R.raw.song5_1);
        App.songlist.add(R.raw.song5_2);
        App.songlist.add(R.raw.song5_3);
        App.songlist.add(R.raw.song5_4);
        App.songlist.add(R.raw.song5_5);
        App.songlist.add(R.raw.song5_6);
        App.songlist.add(R.raw.song5_7);

        App.songName.add("Ten Little Indians");
        App.songName.add("把舞儿跳起来");
        App.songName.add("白龙马");
        App.songName.add("宝贝宝贝");
        App.songName.add("踩沙滩");
        App.songName.add("虫儿的歌");
        App.songName.add("打工爸爸");

        // 生成适配器的Item和动态数组对应的元素
        mAdapter = new AnimalAdapters((LinkedList<Animals>) mData, context, 6);
        list_animal.setAdapter(mAdapter); // 点击事件

        // Row taps only fetch the item and log; the speaker button's listener inside the adapter
        // starts and pauses playback.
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
                // finish closes only this screen; nothing here stops a song that may be playing.
                finish();
            }
        });
    }


}
