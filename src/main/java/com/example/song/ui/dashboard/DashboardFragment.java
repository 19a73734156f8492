/*
 * Each time its view is created, rebuilds the shared song lists on App and at once opens the play
 * screen on the first song. The two lists are filled in step, so a resource id and its title sit
 * at the same index. The launched activity receives that first entry's id, title and index as
 * string extras.
 */
package com.example.song.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.song.R;
import com.example.song.ui.App;
import com.example.song.ui.index.playActivity;

public class DashboardFragment extends Fragment {

    private DashboardViewModel dashboardViewModel;
    private Context context;
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        context=getActivity();
        // Clearing both lists first stops a recreated view from appending a second copy of the 21
        // entries.
        App.songlist.clear();
        App.songName.clear();
        // Indices 0 to 6 of both lists hold the song3 group, in the same order as the titles
        // below.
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

        // Indices 7 to 13: for example songlist index 7 is song6_1 and songName index 7 is 花衣吹笛手.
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

        // Indices 14 to 20 complete both lists at 21 entries each.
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

        // Every extra is a string: the resource id becomes text by concatenation, and num "0" is
        // the index of song3_1 in App.songlist, so it must match if the order above changes.
        Intent intent = new Intent(context, playActivity.class);
        intent.putExtra("song", "" + R.raw.song3_1);
        intent.putExtra("title", "白龙马");
        intent.putExtra("num", "0");
        intent.putExtra("A", "B");
        startActivity(intent);
        return view;
    }
}
