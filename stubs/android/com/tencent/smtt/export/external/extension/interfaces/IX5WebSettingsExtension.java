/* Stand-in for Tencent X5 (com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension): not the real library. */
package com.tencent.smtt.export.external.extension.interfaces;

/** Settings only the X5 core has; the stand-in runs on the system web view, so there are none. */
public interface IX5WebSettingsExtension {
    void setForcePinchScaleEnabled(boolean enabled);
}
