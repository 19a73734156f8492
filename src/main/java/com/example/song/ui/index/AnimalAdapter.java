/*
 * Backs a list of Animal rows, each with an icon, a name and a speaker button that starts or
 * pauses that row's song through the shared App.control. The adapter and its host activity share
 * one LinkedList. The adapter flips each item's playState to choose between play and pause. The
 * host's showPlaying sets playstatus, so the next redraw shows the stop image on the playing row.
 * activityType tells the click handler which activity class mContext must be cast to.
 */
package com.example.song.ui.index;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.song.R;
import com.example.song.ui.App;

import java.util.LinkedList;

public class AnimalAdapter extends BaseAdapter {
    private LinkedList<Animal> mData;
    private Context mContext;
    /**
     * Selects the cast used in onClick: 1 is TwoActivity, 2 ThreeActivity, 3 SixActivity and 4
     * sleepActivity. mContext must be an instance of the matching class, or the cast throws
     * ClassCastException.
     */
    private int activityType;
    private MediaPlayServices.MusicControl control;
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            control = (MediaPlayServices.MusicControl) service;
            System.out.println("进入了" + String.valueOf(control));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            System.out.println("进入了1111" + String.valueOf(control));
        }
    };

    public AnimalAdapter(LinkedList<Animal> mData, Context mContext, int activityType) {
        super();
        this.mData = mData;
        this.mContext = mContext;
        this.activityType = activityType;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so the listener attached below closes over this
        // row's own position and aSpeak view.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_animal, parent, false);
        ImageView aIcon = convertView.findViewById(R.id.img_icon);
        TextView aName = convertView.findViewById(R.id.txt_aName);
        ImageView aSpeak = convertView.findViewById(R.id.txt_aSpeak);
        aIcon.setBackgroundResource(mData.get(position).getaIcon());

        // playstatus picks the icon only: 0 draws the speaker image, and any other value draws the
        // stop image that showPlaying arranges.
        if (mData.get(position).playstatus == 0) {
            aSpeak.setBackgroundResource(mData.get(position).getaSpeak());
        } else {
            aSpeak.setBackgroundResource(mData.get(position).getStop());
        }

        aName.setText(mData.get(position).getaName());
        aSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // playState is the toggle: 1 means a tap starts this song, and 2 means a tap
                // pauses it. For example, tapping row 2 while it is in state 1 plays its song with
                // mode 1 and moves row 2 to state 2. It then resets every other row to 1 and asks
                // the host activity to mark row 2 as playing.
                if (mData.get(position).getPlayState() == 1) {
                    App.control.play(mData.get(position).getSong(), 1);
                    mData.get(position).setPlayState(2);
                    for (int i = 0; i < mData.size(); i++) {
                        if (i != position) {
                            mData.get(i).setPlayState(1);
                            aSpeak.setBackgroundResource(mData.get(i).getaSpeak());
                        } else {
                            if (activityType == 4) {
                                ((sleepActivity) mContext).showPlaying(position);
                            }
                            if (activityType == 3) {
                                ((SixActivity) mContext).showPlaying(position);
                            }
                            if (activityType == 2) {
                                ((ThreeActivity) mContext).showPlaying(position);
                            }
                            if (activityType == 1) {
                                ((TwoActivity) mContext).showPlaying(position);
                            }
                        }
                    }
                } else if (mData.get(position).getPlayState() == 2) {
                    // Pausing returns the row to state 1, so its next tap takes the play branch
                    // again; any playState other than 1 or 2 makes a tap do nothing.
                    App.control.pause();
                    aSpeak.setBackgroundResource(mData.get(position).getaSpeak());
                    mData.get(position).setPlayState(1);
                }
            }
        });
        return convertView;
    }
}
