/* Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnDismissListener): not the real library. */
package com.bigkoo.pickerview.listener;

/** Told when a picker closes (after a pick or a cancel); o is the picker. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
