/*
 * Lists seven fixed songs and starts playActivity for the tapped row. onCreate fills the row data
 * and replaces the shared App.songlist and App.songName with the same resources and titles, in
 * matching order. It then attaches an AnimalAdapter to the ListView. The click listener forwards
 * the row's resource id, title and position as string extras, and that position indexes the shared
 * lists to the same song. showPlaying relies on mData and mAdapter being set, so it only works
 * after onCreate.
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

public class ThreeActivity extends Activity {
    private ListView list_animal;
    private List<Animal> mData = null;
    private AnimalAdapter mAdapter = null;
    private Context context;
    private ImageView returnmath;
    private MediaPlayer mediaPlayer;
    {
        // Runs in the instance initializer, before onCreate.
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Resets playstatus to 0 on all rows, then sets 1 on the row at position, leaving a single
     * marked row. notifyDataSetChanged redraws the list from these flags. A position outside 0..6
     * throws IndexOutOfBoundsException, by which point every row has already been cleared.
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
        setContentView(R.layout.activity_three);
        returnmath=findViewById(R.id.returnmath) ;
        context=this;
        list_animal=findViewById(R.id.list_animal);

        //生成动态数组，加入数据
        mData=new LinkedList<Animal>();
        mData.add(new Animal("爱跳舞的机械人",R.raw.song2_1, R.drawable.icon2,R.drawable.stop,R.drawable.re11, 1));
        mData.add(new Animal("爱跳舞的甜甜圈",R.raw.song2_2,R.drawable.icon2,R.drawable.stop, R.drawable.re11,1 ));
        mData.add(new Animal("巴士车轮子转啊转",R.raw.song2_3, R.drawable.icon2,R.drawable.stop,R.drawable.re11, 1));
        mData.add(new Animal("拔萝卜",R.raw.song2_4,R.drawable.icon2, R.drawable.stop, R.drawable.re11,1 ));
        mData.add(new Animal("宝宝巴士主题歌",R.raw.song2_5,R.drawable.icon2, R.drawable.stop ,R.drawable.re11, 1));
        mData.add(new Animal("采蘑菇的小姑娘",R.raw.song2_6,R.drawable.icon2, R.drawable.stop,R.drawable.re11, 1));
        mData.add(new Animal("创意手指画",R.raw.song2_7,R.drawable.icon2, R.drawable.stop, R.drawable.re11,1 ));
        // Clearing first drops whatever another screen stored. Both lists then hold seven entries
        // whose indexes line up with mData: for example, index 0 is song2_1 in songlist and its
        // title in songName.
        App.songlist.clear();
        App.songName.clear();
        App.songlist.add(R.raw.song2_1);
        App.songlist.add(R.raw.song2_2);
        App.songlist.add(R.raw.song2_3);
        App.songlist.add(R.raw.song2_4);
        App.songlist.add(R.raw.song2_5);
        App.songlist.add(R.raw.song2_6);
        App.songlist.add(R.raw.song2_7);

        App.songName.add("爱跳舞的机械人");
        App.songName.add("爱跳舞的甜甜圈");
        App.songName.add("巴士车轮子转啊转");
        App.songName.add("拔萝卜");
        App.songName.add("宝宝巴士主题歌");
        App.songName.add("采蘑菇的小姑娘");
        App.songName.add("创意手指画");

        // The cast to LinkedList is valid because mData was created as one above. The value 2 is
        // handed to the adapter as is.
        mAdapter = new AnimalAdapter((LinkedList<Animal>) mData,context, 2);
        list_animal.setAdapter(mAdapter);
        list_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {//设置单击监听器
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {//参数：参数1总为父容器，参数2为总选中的View，参数3为参数2在父容器中的索引
                // The item comes from the adapter at position i. Since rows keep mData order, i =
                // 6 gives the Animal for song2_7.
                Animal itemClicked = (Animal) adapterView.getAdapter().getItem(i);//获取ListView中被单击的数据
                Intent intent=new Intent(ThreeActivity.this,playActivity.class);
                System.out.println(itemClicked.getSong()+"有数据");
                // The resource id, title and index are all converted to Strings with "", so
                // playActivity receives text such as "6" for "num" and must parse it back to use
                // it as a number.
                intent.putExtra("song",""+itemClicked.getSong());
                intent.putExtra("title",""+itemClicked.getaName());
                intent.putExtra("num",""+i);
                intent.putExtra("A","A");
                ThreeActivity.this.startActivity(intent);

            }
        });
        returnmath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this screen. What it wrote to the shared lists remains until another screen
                // clears them.
                finish();
            }
        });
    }
}
