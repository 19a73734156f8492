/*
 * Hosts the main screen. onCreate binds to MediaPlayServices, and when the connection arrives the
 * binder is cast to MusicControl and published through the static App.control field; onDestroy
 * unbinds. Three navigation views each swap a new fragment into R.id.container through show, with
 * HomeFragment shown first.
 */
package com.example.song;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.song.ui.App;
import com.example.song.ui.dashboard.DashboardFragment;
import com.example.song.ui.home.HomeFragment;
import com.example.song.ui.index.MediaPlayServices;
import com.example.song.ui.notifications.NotificationsFragment;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            App.control = (MediaPlayServices.MusicControl) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // BIND_AUTO_CREATE starts the service if it is not running, but App.control is only
        // assigned later, when onServiceConnected runs asynchronously.
        bindService(new Intent(this, MediaPlayServices.class), conn, BIND_AUTO_CREATE);
        findViewById(R.id.navigation_home).setOnClickListener(this);
        findViewById(R.id.navigation_dashboard).setOnClickListener(this);
        findViewById(R.id.navigation_notifications).setOnClickListener(this);
        // On recreation the fragment manager restores the previous fragment itself, so adding Home
        // again here would replace the restored one.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navigation_home) {
            show(new HomeFragment());
        } else if (v.getId() == R.id.navigation_dashboard) {
            show(new DashboardFragment());
        } else {
            show(new NotificationsFragment());
        }
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment is in container, and no back-stack entry is added, so
        // Back leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void onDestroy() {
        // Pairs with bindService in onCreate so the binding does not outlive the activity.
        unbindService(conn);
        super.onDestroy();
    }
}
