/*
 * Presents seven fixed songs and opens playActivity for whichever row is tapped. onCreate builds
 * the rows and overwrites the shared App.songlist and App.songName with the same resources and
 * titles, in row order. It then sets an AnimalAdapter on the ListView. A tap passes the row's
 * resource id, title and position as string extras, and that position lines up with the shared
 * lists. showPlaying reads mData and mAdapter, so it can only be called once onCreate has run.
 */
package com.example.song.ui.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.song.R;
import com.example.song.ui.App;

import java.util.LinkedList;
import java.util.List;

public class TwoActivity extends Activity {
    private ListView list_animal;
    private List<Animal> mData = null;
    private AnimalAdapter mAdapter = null;
    private Context context;
    private ImageView returnmath;
    private MediaPlayer mediaPlayer;
    {
        // Runs in the instance initializer, ahead of onCreate.
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Zeroes playstatus on every row, then sets 1 on the row at position, so a single row carries
     * the playing mark. notifyDataSetChanged redraws the ListView from it. A position outside 0..6
     * throws IndexOutOfBoundsException after all rows were already reset.
     */
    public void showPlaying(int position){
        for (int i = 0; i < mData.size(); i++){
            mData.get(i).playstatus = 0;
        }
        mData.get(position).playstatus = 1;

        mAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        returnmath=findViewById(R.id.returnmath) ;
        context=this;
        list_animal=findViewById(R.id.list_animal);

        //生成动态数组，加入数据
        mData=new LinkedList<Animal>();
        mData.add(new Animal("两只老虎",R.raw.song1_4, R.drawable.icon2,R.drawable.stop,R.drawable.re12, 1));
        mData.add(new Animal("铃儿响叮当",R.raw.song1_5,R.drawable.icon2,R.drawable.stop, R.drawable.re12,1 ));
        mData.add(new Animal("卖报歌",R.raw.song1_6, R.drawable.icon2,R.drawable.stop,R.drawable.re12, 1));
        mData.add(new Animal("奇奇妙妙主题歌",R.raw.song1_7,R.drawable.icon2, R.drawable.stop, R.drawable.re12,1 ));
        // The fifth row uses song1_11 and the sixth uses song1_9, so the resources are not in
        // numeric order. songlist repeats this exact order, which keeps index 4 pointing at
        // song1_11 in both places.
        mData.add(new Animal("上学歌",R.raw.song1_11,R.drawable.icon2, R.drawable.stop ,R.drawable.re12, 1));
        mData.add(new Animal("娃哈哈",R.raw.song1_9,R.drawable.icon2, R.drawable.stop,R.drawable.re12, 1));
        mData.add(new Animal("小白兔白又白",R.raw.song1_10,R.drawable.icon2, R.drawable.stop, R.drawable.re12,1 ));
        // Clearing first removes another screen's songs. After refilling, each list has seven
        // entries aligned with the rows by index.
        App.songlist.clear();
        App.songName.clear();
        App.songlist.add(R.raw.song1_4);
        App.songlist.add(R.raw.song1_5);
        App.songlist.add(R.raw.song1_6);
        App.songlist.add(R.raw.song1_7);
        App.songlist.add(R.raw.song1_11);
        App.songlist.add(R.raw.song1_9);
        App.songlist.add(R.raw.song1_10);

        App.songName.add("两只老虎");
        App.songName.add("铃儿响叮当");
        App.songName.add("卖报歌");
        App.songName.add("奇奇妙妙主题歌");
        App.songName.add("上学歌");
        App.songName.add("娃哈哈");
        App.songName.add("小白兔白又白");

        // The cast succeeds only because mData was built as a LinkedList above. The value 1 goes
        // to the adapter unchanged.
        mAdapter = new AnimalAdapter((LinkedList<Animal>) mData,context, 1);
        list_animal.setAdapter(mAdapter);
        list_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {//设置单击监听器
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {//参数：参数1总为父容器，参数2为总选中的View，参数3为参数2在父容器中的索引
                Animal itemClicked = (Animal) adapterView.getAdapter().getItem(i);//获取ListView中被单击的数据
                Intent intent=new Intent(TwoActivity.this,playActivity.class);
                System.out.println(itemClicked.getSong()+"有数据");
                // Every extra is a String made by concatenating with "". Tapping the fifth row
                // sends song1_11's id as decimal text and "num" as "4".
                intent.putExtra("song",""+itemClicked.getSong());
                intent.putExtra("title",""+itemClicked.getaName());
                intent.putExtra("num",""+i);
                intent.putExtra("A","A");
                TwoActivity.this.startActivity(intent);

            }
        });
        returnmath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen. The shared lists keep this screen's seven songs.
                finish();
            }
        });
    }
}
