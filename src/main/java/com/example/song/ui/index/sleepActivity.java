/*
 * Shows a fixed list of seven stories and opens playActivity when a row is clicked. The row's song
 * resource, title and index go to the player as string extras. Before the list appears, it refills
 * the shared App.songlist and App.songName with the same seven entries in the same order, so the
 * player's index-based next, previous and titles match the rows. showPlaying marks exactly one row
 * as playing and redraws the list.
 */
package com.example.song.ui.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.song.R;
import com.example.song.ui.App;

import java.util.LinkedList;
import java.util.List;

public class sleepActivity extends Activity {
    private ListView list_animal;
    private List<Animal> mData = null;
    private AnimalAdapter mAdapter = null;
    private Context context;
    private ImageView returnmath;

    /**
     * Clears every row's flag and then sets only the given row, so at most one row shows as
     * playing. The position must lie within mData, or get() throws.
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
        setContentView(R.layout.activity_sleep);
        returnmath=findViewById(R.id.returnmath) ;
        context=this;
        list_animal=findViewById(R.id.list_animal);

        //生成动态数组，加入数据
        mData=new LinkedList<Animal>();
        mData.add(new Animal("花衣吹笛手",R.raw.song6_1, R.drawable.icon2,R.drawable.stop,R.drawable.re13, 1));
        mData.add(new Animal("金发姑娘和三只熊",R.raw.song6_2, R.drawable.icon2,R.drawable.stop,R.drawable.re13, 1));
        mData.add(new Animal("精灵和鞋匠",R.raw.song6_3, R.drawable.icon2,R.drawable.stop,R.drawable.re13, 1));
        mData.add(new Animal("狼和七只小羊",R.raw.song6_4, R.drawable.icon2,R.drawable.stop,R.drawable.re13, 1));
        mData.add(new Animal("匹诺曹",R.raw.song6_5, R.drawable.icon2,R.drawable.stop,R.drawable.re13, 1));
        mData.add(new Animal("糖果屋的故事",R.raw.song6_6, R.drawable.icon2,R.drawable.stop,R.drawable.re13, 1));
        mData.add(new Animal("三只小猪",R.raw.song6_7, R.drawable.icon2,R.drawable.stop,R.drawable.re13, 1));
        // Both shared lists are cleared first so entries queued by other screens do not remain.
        // Then index i in them matches row i, which the click handler passes on as num.
        App.songlist.clear();
        App.songName.clear();
        App.songlist.add(R.raw.song6_1);
        App.songlist.add(R.raw.song6_2);
        App.songlist.add(R.raw.song6_3);
        App.songlist.add(R.raw.song6_4);
        App.songlist.add(R.raw.song6_5);
        App.songlist.add(R.raw.song6_6);
        App.songlist.add(R.raw.song6_7);

        App.songName.add("花衣吹笛手");
        App.songName.add("金发姑娘和三只熊");
        App.songName.add("精灵和鞋匠");
        App.songName.add("狼和七只小羊");
        App.songName.add("匹诺曹");
        App.songName.add("糖果屋的故事");
        App.songName.add("三只小猪");

        // The cast holds only because mData was created as a LinkedList just above.
        mAdapter = new AnimalAdapter((LinkedList<Animal>) mData,context, 4);
        list_animal.setAdapter(mAdapter);
        list_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {//设置单击监听器
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {//参数：参数1总为父容器，参数2为总选中的View，参数3为参数2在父容器中的索引
                // Reads the row's Animal from the adapter by its position, which is also the index
                // sent as num.
                Animal itemClicked = (Animal) adapterView.getAdapter().getItem(i);//获取ListView中被单击的数据
                Intent intent=new Intent(sleepActivity.this,playActivity.class);
                System.out.println(itemClicked.getSong()+"有数据");
                // Extras are sent as strings because playActivity reads them with getStringExtra
                // and parses the numbers itself.
                intent.putExtra("song",""+itemClicked.getSong());
                intent.putExtra("title",""+itemClicked.getaName());
                intent.putExtra("num",""+i);
                intent.putExtra("A","A");
                sleepActivity.this.startActivity(intent);

            }
        });
        returnmath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
