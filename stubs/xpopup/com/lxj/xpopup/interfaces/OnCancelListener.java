// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnCancelListener: called when a confirm popup's cancel is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
