/*
 * Binds the two ButterKnife-annotated views of ShowAvatarActivity by id and clears them again. The
 * one-argument constructor searches the window's decor view, and unbind nulls the fields and
 * refuses a second call.
 */
package com.calmeto.luminous_hpv_lite.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.ui.BaseTitle;

public class ShowAvatarActivity_ViewBinding implements Unbinder {
    private ShowAvatarActivity target;

    public ShowAvatarActivity_ViewBinding(ShowAvatarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShowAvatarActivity_ViewBinding(ShowAvatarActivity target, View source) {
        this.target = target;

        // Fails with the quoted field name when the id is missing or the view has another type.
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.showAvatarTitle = Utils.findRequiredViewAsType(source, R.id.show_avatar_title, "field 'showAvatarTitle'", BaseTitle.class);
    }

    @Override
    public void unbind() {
        ShowAvatarActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAvatar = null;
        target.showAvatarTitle = null;
    }
}
