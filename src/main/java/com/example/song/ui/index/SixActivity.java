/*
 * Shows a fixed list of seven songs and opens playActivity for the one tapped. onCreate builds the
 * row data and replaces the contents of the shared App.songlist and App.songName with the same
 * seven raw resources and titles, in the same order. It then binds an AnimalAdapter to the
 * ListView. A tap sends that row's resource id, title and position to playActivity as string
 * extras, so one index picks the same song in the rows and in the shared lists. showPlaying uses
 * mData and mAdapter, so it must run after onCreate.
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

public class SixActivity extends Activity {
    private ListView list_animal;
    private List<Animal> mData = null;
    private AnimalAdapter mAdapter = null;
    private Context context;
    private ImageView returnmath;
    private MediaPlayer mediaPlayer;
    {
        // Runs in the instance initializer, so the player exists before onCreate is called.
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Sets playstatus to 0 on every row, then to 1 on the row at position, so only that row is
     * marked. notifyDataSetChanged makes the ListView redraw its rows from the new flags. A
     * position outside 0..6 throws IndexOutOfBoundsException after the loop has already cleared
     * every row.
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
        setContentView(R.layout.activity_six);
        returnmath=findViewById(R.id.returnmath) ;
        context=this;
        list_animal=findViewById(R.id.list_animal);

        //生成动态数组，加入数据
        mData=new LinkedList<Animal>();
        mData.add(new Animal("白龙马",R.raw.song3_1, R.drawable.icon2,R.drawable.stop,R.drawable.re10, 1));
        mData.add(new Animal("宝宝画妈妈猜",R.raw.song3_2,R.drawable.icon2,R.drawable.stop, R.drawable.re10,1 ));
        mData.add(new Animal("冰棒手指歌",R.raw.song3_3, R.drawable.icon2,R.drawable.stop,R.drawable.re10, 1));
        mData.add(new Animal("饼干小精灵",R.raw.song3_4,R.drawable.icon2, R.drawable.stop, R.drawable.re10,1 ));
        mData.add(new Animal("大家都很棒",R.raw.song3_5,R.drawable.icon2, R.drawable.stop ,R.drawable.re10, 1));
        mData.add(new Animal("工程车",R.raw.song3_6,R.drawable.icon2, R.drawable.stop,R.drawable.re10, 1));
        mData.add(new Animal("怪兽车乐队",R.raw.song3_7,R.drawable.icon2, R.drawable.stop, R.drawable.re10,1 ));
        // Both shared lists are cleared before refilling, so songs left by another screen don't
        // carry over. Afterwards each list holds exactly seven items, and index 3 means song3_4
        // and its title in both lists, as in mData.
        App.songlist.clear();
        App.songName.clear();
        App.songlist.add(R.raw.song3_1);
        App.songlist.add(R.raw.song3_2);
        App.songlist.add(R.raw.song3_3);
        App.songlist.add(R.raw.song3_4);
        App.songlist.add(R.raw.song3_5);
        App.songlist.add(R.raw.song3_6);
        App.songlist.add(R.raw.song3_7);

        App.songName.add("白龙马");
        App.songName.add("宝宝画妈妈猜");
        App.songName.add("冰棒手指歌");
        App.songName.add("饼干小精灵");
        App.songName.add("大家都很棒");
        App.songName.add("工程车");
        App.songName.add("怪兽车乐队");

        // The cast works only because mData was created as a LinkedList just above. The last
        // argument, 3, is passed to the adapter unchanged.
        mAdapter = new AnimalAdapter((LinkedList<Animal>) mData,context, 3);
        list_animal.setAdapter(mAdapter);
        list_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {//设置单击监听器
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {//参数：参数1总为父容器，参数2为总选中的View，参数3为参数2在父容器中的索引
                // i is the row position, and rows follow mData order, so tapping the first row
                // gives i = 0 and the Animal for song3_1.
                Animal itemClicked = (Animal) adapterView.getAdapter().getItem(i);//获取ListView中被单击的数据
                Intent intent=new Intent(SixActivity.this,playActivity.class);
                System.out.println(itemClicked.getSong()+"有数据");
                // Each extra becomes a String by concatenation with "", so the resource id is sent
                // as decimal text and "num" arrives as text such as "0", not as an int.
                intent.putExtra("song",""+itemClicked.getSong());
                intent.putExtra("title",""+itemClicked.getaName());
                intent.putExtra("num",""+i);
                intent.putExtra("A","A");
                SixActivity.this.startActivity(intent);

            }
        });
        returnmath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the one below it. The shared lists still hold
                // this screen's seven songs.
                finish();
            }
        });
    }
}
