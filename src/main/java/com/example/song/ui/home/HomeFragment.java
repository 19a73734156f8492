/*
 * Builds the home screen: three play icons that toggle songs through the shared App.control, seven
 * tiles that each open another activity, and a one-time consent dialog. Each icon has a state
 * field where 1 means idle with the play image and 0 means playing with the stop image. Before the
 * tapped icon toggles, play() returns the other two to idle. App.nowPlaying records the last icon
 * started, and onResume reads it back through onShow to restore the stop image. Agreeing in the
 * dialog stores a preference flag, and later views skip the dialog once it exists.
 */
package com.example.song.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.song.R;
import com.example.song.ui.App;
import com.example.song.ui.index.BaogeActivity;
import com.example.song.ui.index.EnglishActivity;
import com.example.song.ui.index.SixActivity;
import com.example.song.ui.index.ThreeActivity;
import com.example.song.ui.index.TwoActivity;
import com.example.song.ui.index.babyActivity;
import com.example.song.ui.index.sleepActivity;
import com.example.song.ui.my.PrivacyActivity;
import com.example.song.ui.my.agreementActivity;

public class HomeFragment extends Fragment {

    private HomeViewModel homeViewModel;
    private ImageView icon1, icon2, icon3;
    private LinearLayout baby, sleep, two, three, six, Baoge, English;
    private View root;
    private Context context;
    /**
     * 1 is idle, showing the play image; 0 is playing, showing stop. All three start idle.
     */
    private int icon1State = 1, icon2State = 1, icon3State = 1;

    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        root = inflater.inflate(R.layout.fragment_home, container, false);
        icon1 = root.findViewById(R.id.icon1);
        icon2 = root.findViewById(R.id.icon2);
        icon3 = root.findViewById(R.id.icon3);
        baby = root.findViewById(R.id.baby);
        sleep = root.findViewById(R.id.sleep);
        two = root.findViewById(R.id.two);
        three = root.findViewById(R.id.three);
        six = root.findViewById(R.id.six);
        Baoge = root.findViewById(R.id.Baoge);
        English = root.findViewById(R.id.English);
        context = getActivity();
        // The consent dialog is shown until the user has agreed once
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("hei", Context.MODE_PRIVATE);
        // Any stored value counts as agreed; only a missing key, read back as the null default,
        // shows the dialog.
        String mark = sharedPreferences.getString("en", null);
        if (mark == null) {
            startDialog();
        }
        icon1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // play(1) runs first so the other two icons go back to idle. It leaves icon1State
                // untouched, so the branch below still sees this icon's own state.
                play(1);
                // Tap while playing: pause and return this icon to idle.
                if (icon1State == 0)
                {
                    App.control.pause();
                    icon1.setImageDrawable(getResources().getDrawable(R.drawable.icon2));
                    icon1State = 1;
                }
                else if (icon1State == 1)
                {
                    // Tap while idle: start song1_1 and record icon 1 as the one playing, which
                    // onShow reads on resume.
                    App.control.play(R.raw.song1_1, 1);
                    icon1.setImageDrawable(getResources().getDrawable(R.drawable.stop));
                    icon1State = 0;
                    App.nowPlaying = 1;
                }
            }
        });
        icon2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Same toggle as the first icon, for song1_2 and nowPlaying 2.
                play(2);
                if (icon2State == 0)
                {
                    App.control.pause();
                    icon2.setImageDrawable(getResources().getDrawable(R.drawable.icon2));
                    icon2State = 1;
                }
                else if (icon2State == 1)
                {
                    App.control.play(R.raw.song1_2, 1);
                    icon2.setImageDrawable(getResources().getDrawable(R.drawable.stop));
                    icon2State = 0;
                    App.nowPlaying = 2;
                }
            }
        });
        icon3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Same toggle as the first icon, for song1_3 and nowPlaying 3.
                play(3);
                if (icon3State == 0)
                {
                    App.control.pause();
                    icon3.setImageDrawable(getResources().getDrawable(R.drawable.icon2));
                    icon3State = 1;
                }
                else if (icon3State == 1)
                {
                    App.control.play(R.raw.song1_3, 1);
                    icon3.setImageDrawable(getResources().getDrawable(R.drawable.stop));
                    icon3State = 0;
                    App.nowPlaying = 3;
                }
            }
        });
        // Each tile only opens its activity; none of them touches the playback state here.
        baby.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,babyActivity.class);
                startActivity(intent);
            }
        });
        two.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, TwoActivity.class);
                startActivity(intent);
            }
        });
        three.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ThreeActivity.class);
                startActivity(intent);
            }
        });
        English.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, EnglishActivity.class);
                startActivity(intent);
            }
        });
        Baoge.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, BaogeActivity.class);
                startActivity(intent);
            }
        });
        six.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, SixActivity.class);
                startActivity(intent);
            }
        });
        sleep.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, sleepActivity.class);
                startActivity(intent);
            }
        });
        return root;
    }

    /**
     * onShow runs after the superclass call so the icons reflect App.nowPlaying each time the
     * fragment comes back to the foreground.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        onShow();
    }

    /**
     * Maps App.nowPlaying to the icons: 1 to 3 mark that icon as playing with the stop image, 4
     * sets all three back to idle, and any other value, such as the initial 0, changes nothing.
     * Example: nowPlaying 2 sets icon2State to 0 and shows stop on icon2, leaving icons 1 and 3 as
     * they were.
     */
    private void onShow()
    {
        if (App.nowPlaying == 1)
        {
            icon1State = 0;
            icon1.setImageDrawable(getResources().getDrawable(R.drawable.stop));
        }
        else if (App.nowPlaying == 2)
        {
            icon2State = 0;
            icon2.setImageDrawable(getResources().getDrawable(R.drawable.stop));
        }
        else if (App.nowPlaying == 3)
        {
            icon3State = 0;
            icon3.setImageDrawable(getResources().getDrawable(R.drawable.stop));
        }
        else if (App.nowPlaying == 4)
        {
            icon1State = 1;
            icon2State = 1;
            icon3State = 1;
            icon1.setImageDrawable(getResources().getDrawable(R.drawable.icon2));
            icon2.setImageDrawable(getResources().getDrawable(R.drawable.icon2));
            icon3.setImageDrawable(getResources().getDrawable(R.drawable.icon2));
        }
    }
    /**
     * Resets every icon except the given one to idle, where icon counts from 1. The loop skips
     * array index icon - 1, so play(2) skips index 1 and redraws icon1 and icon3, then the three
     * checks set icon1State and icon3State to 1. A value outside 1 to 3 resets all three.
     */
    public void play(int icon)
    {
        int[] ids = new int[]{R.id.icon1, R.id.icon2, R.id.icon3};
        for (int i = 0; i < ids.length; i++)
        {
            if (i == (icon - 1))
            {
                continue;
            }
            // Looks each view up again by id from root; these are the same views held in the icon
            // fields since onCreateView.
            ImageView imageView = root.findViewById(ids[i]);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon2));
        }
        if (icon != 1) icon1State = 1;
        if (icon != 2) icon2State = 1;
        if (icon != 3) icon3State = 1;
    }
    /**
     * Shows the consent dialog with a custom layout. show() comes first because AlertDialog
     * installs its own content when first shown, and setting the layout afterwards keeps it from
     * being replaced. setCancelable(false) stops back presses and outside taps from dismissing it,
     * so the agree button is what closes it.
     */
    private void startDialog() {
        final AlertDialog dialog= new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        dialog.setCancelable(false);
        Window window=dialog.getWindow();
        if (window!=null){
            window.setContentView(R.layout.widget_user_dialog);
            window.setGravity(Gravity.CENTER);
            TextView tvContent=window.findViewById(R.id.tv_content);
            LinearLayout linearLayout=window.findViewById(R.id.nans);
            TextView tvCancel=window.findViewById(R.id.tv_cancel);
            TextView tvAgree=window.findViewById(R.id.tv_agree);
            // The links are spans over fixed character offsets in this text, so editing the
            // sentence means recomputing both ranges.
            SpannableStringBuilder builder=new SpannableStringBuilder();
            builder.append("    请你务必认真阅读，充分理解'用户协议'和'隐私协议'条款，包括但不限于：为了向您提供数据，分析等服务所要获取的权限信息。您可以阅读《隐私政策》和《用户协议》了解详细信息。如您同意请点击'同意'开始接受我们的服务。");
            // The first link opens the privacy screen; updateDrawState colors it blue and removes
            // the default underline.
            ClickableSpan clickableSpan=new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    System.out.println("隐私协议");
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue));
                    ds.setUnderlineText(false);
                }
            };

            // Offsets cover 《隐私政策》 and 《用户协议》 in the text above
            builder.setSpan(clickableSpan,69,75, 0);
            // The second link opens the agreement screen, styled the same way.
            ClickableSpan clickableSpan1=new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, agreementActivity.class);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue));
                    ds.setUnderlineText(false);
                }
            };
            // The end index is exclusive, so 76 to 82 covers six characters.
            builder.setSpan(clickableSpan1,76,82, 0);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(builder, TextView.BufferType.SPANNABLE);
            // Declining only logs a line; the dialog stays open.
            tvCancel.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    System.out.println("不同意");
                }
            });
            // commit() writes the flag synchronously before the dialog closes. Only the key's
            // presence is checked later, not the stored value.
            tvAgree.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("hei", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("en", "shi");
                    editor.commit();
                    dialog.cancel();
                }
            });
        }
    }
}
