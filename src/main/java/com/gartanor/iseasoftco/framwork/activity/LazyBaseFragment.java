package com.gartanor.iseasoftco.framwork.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载的 Fragment: 视图建好且第一次对用户可见时调用一次 lazyLoad()
 * (ViewPager 里的页面切换到时, 或直接显示时在 onResume)
 */
public abstract class LazyBaseFragment extends BaseFragment {
    protected boolean isPrepared;
    protected boolean isLoaded;

    protected abstract void lazyLoad();

    /**
     * true: 下次可见时重新调用 lazyLoad
     */
    public void setIsFirstLoad(boolean isFirstLoad) {
        isLoaded = !isFirstLoad;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        isPrepared = true;
        isLoaded = false;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (isPrepared && !isLoaded && getUserVisibleHint() && !isHidden() && isResumed()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        isPrepared = false;
        super.onDestroyView();
    }
}
