/*
 * Binds the activity_device_debug layout, whose root is a LinearLayout, to eleven required
 * children: an EditText, an ImageView, a RecyclerView, a Toolbar, a Toolbar title TextView and six
 * more TextViews. bind resolves them by id in a fixed order, from et_instruct to tv_sn. It either
 * constructs the binding with all of them or throws a NullPointerException naming the first id it
 * could not find. Both inflate methods finish by calling bind on the new root, and getRoot returns
 * that root for use as content view or for adding to a parent.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * \u8bbe\u5907\u8054\u8c03\u9875\u9762 ViewBinding
 */
public final class ActivityDeviceDebugBinding implements ViewBinding {
    /**
     * The root view; getRoot returns it, and bind obtains it by casting the inflated root to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInstruct;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvLog;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvInstructEmpty;

    @NonNull
    public final TextView tvLogEmpty;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSn;

    /**
     * Private: only bind calls it, after every argument has passed its null check, so each public
     * field is non-null.
     */
    private ActivityDeviceDebugBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etInstruct, @NonNull ImageView ivBack, @NonNull RecyclerView rvLog,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvCopy,
            @NonNull TextView tvInstructEmpty, @NonNull TextView tvLogEmpty,
            @NonNull TextView tvReply, @NonNull TextView tvSend, @NonNull TextView tvSn) {
        this.rootView = rootView;
        this.etInstruct = etInstruct;
        this.ivBack = ivBack;
        this.rvLog = rvLog;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvCopy = tvCopy;
        this.tvInstructEmpty = tvInstructEmpty;
        this.tvLogEmpty = tvLogEmpty;
        this.tvReply = tvReply;
        this.tvSend = tvSend;
        this.tvSn = tvSn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceDebugBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true the root is added to
        // parent in the next step, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_device_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceDebugBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Each lookup first stores its id, so breaking out on a null result leaves id pointing at
        // the missing child and the code after the block can name it.
        missingId: {
            id = R.id.et_instruct;
            EditText etInstruct = ViewBindings.findChildViewById(rootView, id);
            if (etInstruct == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_log;
            RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
            if (rvLog == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The view with this id must be the androidx.appcompat Toolbar or a subclass, because
            // the result is assigned to that type.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_instruct_empty;
            TextView tvInstructEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructEmpty == null) {
                break missingId;
            }

            id = R.id.tv_log_empty;
            TextView tvLogEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvLogEmpty == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_sn;
            TextView tvSn = ViewBindings.findChildViewById(rootView, id);
            if (tvSn == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; otherwise a
            // ClassCastException is thrown.
            return new ActivityDeviceDebugBinding((LinearLayout) rootView, etInstruct, ivBack, rvLog,
                    toolbar, toolbarTitle, tvCopy, tvInstructEmpty, tvLogEmpty, tvReply, tvSend,
                    tvSn);
        }
        // For example, a layout without tv_sn ends here with id equal to R.id.tv_sn, and
        // getResourceName yields its full package:id/tv_sn name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
