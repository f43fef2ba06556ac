/*
 * Shows the client list by hosting a single ClientFragment in the fl_performancework_booking
 * container. start opens the screen from any Context. initView calls requestListData, which reuses
 * a ClientFragment already in that container and otherwise adds a new one with an empty argument
 * bundle.
 */
package com.gartanor.iseasoftco.app.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;

public class ClientListActivity extends BaseActivity {
    public static void start(Context _this) {
        Intent intent = new Intent(_this, ClientListActivity.class);
        _this.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the fl_performancework_booking container that requestListData
        // fills.
        return R.layout.activity_carsales_sales_list;
    }


    ClientFragment clientListFragment;

    @Override
    protected void initView() {
        super.initView();
        requestListData();
    }

    private void requestListData() {
        FragmentManager fm = getSupportFragmentManager();
        // If the fragment manager already holds a ClientFragment in the container, it is reused,
        // so a second list is not stacked on top of it.
        Fragment existing = fm.findFragmentById(R.id.fl_performancework_booking);
        if (existing instanceof ClientFragment) {
            clientListFragment = (ClientFragment) existing;
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        Bundle bundle = new Bundle();

        clientListFragment = (ClientFragment) Fragment.instantiate(this, ClientFragment.class.getName(), bundle);
        ft.add(R.id.fl_performancework_booking, clientListFragment);
        ft.show(clientListFragment);
        // The commit goes ahead even after the activity's state has been saved; in that case the
        // transaction may not be part of any later restored state.
        ft.commitAllowingStateLoss();
    }


}
