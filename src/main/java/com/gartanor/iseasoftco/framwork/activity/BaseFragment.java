/*
 * Supplies a common base for the app's fragments: it inflates the subclass layout, binds views,
 * reuses one loading overlay and runs the initView and setListener hooks. It forwards titles to a
 * BaseTitleActivity host and supplies a 500 ms tap filter. Its onKeyDown is the hook BaseActivity
 * calls for back presses when this fragment is its mFragment.
 */
package com.gartanor.iseasoftco.framwork.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gartanor.iseasoftco.framwork.views.LoadingView;

public abstract class BaseFragment extends Fragment {
    protected View mContentView;

    protected LoadingView mLoadingView;
    public long lastClickTime = 0;
    Unbinder unbinder;
    protected abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false attaches the view to the container later through the fragment machinery
        // instead of here.
        mContentView = inflater.inflate(getLayoutResId(), container, false);
        // Created only once per fragment instance, so a recreated view reuses the overlay already
        // placed on the host's decor view.
        if (mLoadingView == null) {
            mLoadingView =     LoadingView.newInstanceOnDecorView((ViewGroup) getActivity().getWindow().getDecorView());;
        }
        mLoadingView.setCancelable(true);
        // Binding to the inflated view must precede initView so subclasses can use the bound
        // fields.
        unbinder = ButterKnife.bind(this, mContentView);
        initView();
        setListener();
        return mContentView;
    }

    public void initView() {

    }

    protected void setListener() {

    }

    protected void setTitle(int titleId) {
        FragmentActivity activity = getActivity();
        // Titles are forwarded only when the host is a BaseTitleActivity; any other host ignores
        // the call.
        if (activity instanceof BaseTitleActivity) {
            activity.setTitle(titleId);
        }
    }

    protected void setTitle(String title) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseTitleActivity) {
            activity.setTitle(title);
        }
    }

    @Override
    public void onDestroyView() {

        // Unbinding in onDestroyView clears the view references while the fragment instance may
        // live on in the back stack.
        if(unbinder!=null){
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }



    /**
     * 过滤快速点击（500毫秒）
     *
     * @return
     */
    protected boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Same scheme as BaseActivity with a fixed 500 ms window; for example, a 300 ms gap
        // returns true and also moves the timestamp forward.
        long spaceTime = time - lastClickTime;
        lastClickTime = time;
        return spaceTime < 500;
    }

    /**
     * 返回事件，由Activity拦截
     *
     * @param keyCode
     * @param event
     * @return
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // By default the press is reported as not handled, and BaseActivity returns this value
        // without calling its own super handling.
        return false;
    }


}
