/* Stand-in for the Baidu location SDK (com.baidu.location.BDAbstractLocationListener): not the real library. */
package com.baidu.location;

/** Listener base class of newer SDKs. */
public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
