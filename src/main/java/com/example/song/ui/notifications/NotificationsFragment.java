/*
 * Builds the profile screen: it inflates its layout, shows an avatar image and a nickname, and
 * wires four rows to open other screens. The avatar and nickname are read from two separate
 * private preference files. When either is missing, one is drawn at random, written back with
 * commit and shown, so later calls to onCreateView show the same choice. The avatar is kept as a
 * drawable resource id in string form and turned back into an int for display.
 */
package com.example.song.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.song.R;
import com.example.song.ui.my.PrivacyActivity;
import com.example.song.ui.my.aboutActivity;
import com.example.song.ui.my.agreementActivity;
import com.example.song.ui.my.retroactionActivity;

import java.util.Random;

public class NotificationsFragment extends Fragment {

    private NotificationsViewModel notificationsViewModel;
    private ImageView ivAvatar;
    private Context context;
    private LinearLayout goPrivacy,goagreement,about,feedback,goCollection,goCommonly;
    private TextView tv_1;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        ivAvatar = view.findViewById(R.id.tou);
        tv_1 = view.findViewById(R.id.tv_1);

        // The host activity serves as the context for the preference writes and the click Intents.
        // getActivity() returns null when the fragment is detached, and the preference reads below
        // assume it is attached.
        context = getActivity();

            goPrivacy=view.findViewById(R.id.goPrivacy);
            goagreement=view.findViewById(R.id.goagreement);
            about=view.findViewById(R.id.about);
            feedback=view.findViewById(R.id.feedback);


        SharedPreferences avatarPrefs = getActivity().getSharedPreferences("tou", Context.MODE_PRIVATE);
        String avatar = avatarPrefs.getString("en", null);


        SharedPreferences nicknamePrefs = getActivity().getSharedPreferences("tous", Context.MODE_PRIVATE);
        String nickname = nicknamePrefs.getString("esn", null);


        // On first launch pick a random avatar and nickname, then keep them in preferences
        if(avatar==null){

            int[] avatars = {R.drawable.tou_1, R.drawable.tou_2, R.drawable.tou_3, R.drawable.tou_26, R.drawable.tou_5, R.drawable.tou_6, R.drawable.tou_8, R.drawable.tou_10, R.drawable.tou_13, R.drawable.tou_14, R.drawable.tou_21, R.drawable.tou_19, R.drawable.tou_23, R.drawable.tou_45, R.drawable.tou_15, R.drawable.tou_32, R.drawable.tou_17, R.drawable.tou_7
            };
            Random random = new Random();
            // nextInt(avatars.length) returns 0 to 17 for the 18 ids, so any entry can be picked.
            int i = random.nextInt(avatars.length);


            SharedPreferences.Editor edit = context.getSharedPreferences("tou", Context.MODE_PRIVATE).edit();
            // The int resource id is stored as text, so the else branch must parse it back with
            // Integer.parseInt.
            edit.putString("en", String.valueOf(avatars[i]));
            // commit writes synchronously before the image is set, so the key already exists the
            // next time this view is created.
            edit.commit();
            ivAvatar.setImageResource(avatars[i]);
        }else{
            // Holds a resource id saved by the branch above. A non-numeric value here would throw
            // NumberFormatException.
            ivAvatar.setImageResource(Integer.parseInt(avatar));
        }

        if(nickname==null){
            System.out.println("kong");
            String[] names = {"小鱼儿", "迷雾", "看星星呀", "一起看雾", "我五岁了咧", "记得说晚安", "晚安","你真好看","你真可爱","喜欢月亮","吃饭了吗","天气真好","会一直在吗","喜之郎","为你着迷","ᴇʟɪᴀᴜᴋ","还在嘛","迷途","好多星星呀","羊羊羊","我不在噢"
            };
            Random random = new Random();
            // nextInt(15) gives 0 to 14, so the pick comes from the first fifteen of the
            // twenty-one names.
            int i = random.nextInt(15);

            SharedPreferences.Editor editor = context.getSharedPreferences("tous", Context.MODE_PRIVATE).edit();
            editor.putString("esn", names[i]);
            // Saved to the "tous" file under "esn", separate from the avatar's "tou" file, so each
            // value is filled in on its own when missing.
            editor.commit();
            tv_1.setText(names[i]);
        }else{
            tv_1.setText(nickname);
        }


        // Each listener starts its screen with an explicit Intent to that activity class. It uses
        // the Fragment's startActivity, which needs the fragment to be attached to a host.
        goPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PrivacyActivity.class);
                startActivity(intent);

            }
        });
        goagreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, agreementActivity.class);
                startActivity(intent);

            }
        });
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, aboutActivity.class);
                startActivity(intent);

            }
        });
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, retroactionActivity.class);
                startActivity(intent);

            }
        });




        // Because inflate was called with attachToRoot false, the view is returned unattached and
        // the fragment system adds it to the container.
        return view;







    }}
