/*
 * Lists seven fixed songs, each with a duration text, using AnimalAdapters instead of
 * AnimalAdapter. onCreate builds the rows and replaces the shared App.songlist and App.songName
 * with the matching resources and titles, in the same order. A row tap reads the item and prints a
 * line, and this screen starts no other activity. showPlaying depends on mData and mAdapter, so it
 * must follow onCreate.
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

public class babyActivity extends Activity {
    private ListView list_animal;
    private List<Animals> mData = null;  //列表数据
    private AnimalAdapters mAdapter = null;  //适配
    private Context context;
    private ImageView returnmath;
    /**
     * Puts playstatus 0 on every row, then 1 on the row at position, so exactly one row is marked,
     * and refreshes the list. A position outside 0..6 throws IndexOutOfBoundsException after all
     * rows have been reset.
     */
    public void showPlaying(int position) {
        for (int i = 0; i < mData.size(); i++) { //循环下标控制单个播放
            mData.get(i).playstatus = 0;
        }
        mData.get(position).playstatus = 1;
        mAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby); //链接布局文件
        returnmath=findViewById(R.id.returnmath) ;
        context=this;
        list_animal=findViewById(R.id.list_animal); //链接控件

       //生成动态数组，加入数据
        mData=new LinkedList<Animals>();
        // Each row carries a duration string such as "1:55" alongside the raw song4_x resource.
        mData.add(new Animals("宝宝儿歌：爱我你就抱抱我","1:55",R.raw.song4_1, R.drawable.icon2,R.drawable.stop, 1));
        mData.add(new Animals("宝宝儿歌：虫儿飞","2:35",R.raw.song4_2,R.drawable.icon2,R.drawable.stop,1));
        mData.add(new Animals("宝宝儿歌：打电话","1:18",R.raw.song4_3, R.drawable.icon2,R.drawable.stop, 1));
        mData.add(new Animals("宝宝儿歌：大象拔河","2:21",R.raw.song4_4,R.drawable.icon2, R.drawable.stop, 1));
        mData.add(new Animals("宝宝儿歌：家庭礼貌称呼歌","2:22",R.raw.song4_5,R.drawable.icon2, R.drawable.stop ,1));
        mData.add(new Animals("宝宝儿歌：茉莉花","1:43",R.raw.song4_6,R.drawable.icon2, R.drawable.stop,1));
        mData.add(new Animals("宝宝儿歌：数鸭子","1:54",R.raw.song4_7,R.drawable.icon2, R.drawable.stop, 1));

        //把数据赋值到全局变量中
        App.songlist.clear();
        App.songName.clear();
        App.songlist.add(R.raw.song4_1);
        App.songlist.add(R.raw.song4_2);
        App.songlist.add(R.raw.song4_3);
        App.songlist.add(R.raw.song4_4);
        App.songlist.add(R.raw.song4_5);
        App.songlist.add(R.raw.song4_6);
        App.songlist.add(R.raw.song4_7);

        // The shared names leave out the "宝宝儿歌：" prefix that the row titles carry, so
        // songName.get(0) differs from the first row's title text. The indexes still match
        // songlist.
        App.songName.add("爱我你就抱抱我");
        App.songName.add("虫儿飞");
        App.songName.add("打电话");
        App.songName.add("大象拔河");
        App.songName.add("家庭礼貌称呼歌");
        App.songName.add("茉莉花");
        App.songName.add("数鸭子");

        //设置列表样式
        mAdapter = new AnimalAdapters((LinkedList<Animals>) mData,context, 5);
        list_animal.setAdapter(mAdapter);
        list_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {//设置单击监听器
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {//参数：参数1总为父容器，参数2为总选中的View，参数3为参数2在父容器中的索引
                // The item at position i is fetched and then only a fixed line is printed, so a
                // tap sends no data anywhere.
                Animals itemClicked = (Animals) adapterView.getAdapter().getItem(i);//获取ListView中被单击的数据
                System.out.println("对对对");
            }
        });

        returnmath.setOnClickListener(new View.OnClickListener() {//链接返回按钮方法
            @Override
            public void onClick(View v) {
                // Closes this screen. The shared lists keep this screen's seven songs.
                finish();
            }
        });
    }
}
