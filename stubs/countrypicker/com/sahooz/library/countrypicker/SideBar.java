// Stand-in for countrypicker's com.sahooz.library.countrypicker.SideBar: the letter index column beside the list,
// a plain View here.
package com.sahooz.library.countrypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SideBar extends View {
    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
