/* Stand-in for the Baidu map SDK (com.baidu.mapapi.CoordType): not the real library. */
package com.baidu.mapapi;

/** Coordinate systems: Baidu's BD-09 and China's GCJ-02. */
public enum CoordType {
    BD09LL, GCJ02
}
