/*
 * Base RecyclerView adapter that shows the rows of a list or, when the list is null or empty,
 * exactly one placeholder row. getItemCount and getItemViewType together decide which case
 * applies. onCreateViewHolder then inflates either activity_empty_layout or the subclass's layout,
 * and onBindViewHolder fills the placeholder or hands the item to the subclass's convert. VH
 * caches view lookups per row and offers setter helpers that subclasses call from convert.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.VH> {

    /**
     * View type of the placeholder row; data rows always get type 1, so getLayoutId only ever
     * receives 1.
     */
    private final int TYPE_EMPTY = -1;
    //item数据集合
    private List<T> mDataList;

    /**
     * 0 means no custom image, since Android never assigns 0 as a resource id; the empty layout's
     * own image then stays.
     */
    private int noDataImage = 0;

    private String noDataText = null;

    public static final String TAG = "QuickAdapter";

    public QuickAdapter(List<T> dataList) {
        this.mDataList = dataList;
    }

    public QuickAdapter(List<T> dataList, String noDataText, int noDataImage) {
        this.mDataList = dataList;
        this.noDataText = noDataText;
        this.noDataImage = noDataImage;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定View
        return VH.get(parent, viewType == TYPE_EMPTY ? R.layout.activity_empty_layout : getLayoutId
                (viewType), viewType == TYPE_EMPTY);
    }

    @Override
    public int getItemViewType(int position) {
        if (mDataList != null && mDataList.size() > 0) {
            return 1;
        }
        return TYPE_EMPTY;
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {

        // The placeholder flag was fixed when the holder was built, so mDataList is never read for
        // that row.
        if (holder.isShowNoData) {
            if (noDataText != null) {
                holder.noDataTv.setText(noDataText);
            }
            if (noDataImage != 0) {
                holder.noDataIv.setImageResource(noDataImage);
            }
        } else {
            //绑定数据
            convert(holder, mDataList.get(position), position);
        }

    }

    @Override
    public int getItemCount() {
        if (mDataList != null && mDataList.size() > 0) {
            return mDataList.size();
        }
        // Returning 1 for a null or empty list makes room for the placeholder: an empty list gives
        // count 1 and type TYPE_EMPTY at position 0.
        return 1;
    }

    public static class VH extends RecyclerView.ViewHolder {

        private View mConvertView;
        /**
         * Caches views found by id so later binds skip findViewById; a lookup that found nothing
         * is retried each time, because SparseArray.get also returns null for a stored null.
         */
        private SparseArray<View> mViews;

        private boolean isShowNoData;

        ImageView noDataIv;
        TextView noDataTv;

        private VH(View itemView, boolean isShowNoData) {
            super(itemView);
            this.mConvertView = itemView;
            this.mViews = new SparseArray<>();
            this.isShowNoData = isShowNoData;

            if (isShowNoData) {
                noDataIv=itemView.findViewById(R.id.iv_no_data);
                noDataTv=itemView.findViewById(R.id.no_data_tv);
            }
        }

        public static VH get(ViewGroup parent, int layoutId, boolean isShowNoData) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent,false);
            return new VH(itemView, isShowNoData);
        }

        /**
         * The cast is unchecked, so a view of the wrong type fails with ClassCastException where
         * the caller assigns the result, not inside this method.
         */
        public <T extends View> T getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                try {
                    view = mConvertView.findViewById(viewId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mViews.put(viewId, view);
            }
            return (T) view;
        }

        public void setText(int viewId, String content) {
            // The id must exist in the row layout; nothing checks for null here.
            TextView textView = getView(viewId);
            textView.setText(content);
        }

        /**
         * Nothing is loaded for a null or empty path or a missing view, so a recycled row keeps
         * whatever image it showed before.
         */
        public void setImage(Context context,int viewId, String imgPath,int defaultId) {
            ImageView iv = getView(viewId);
            if (!TextUtils.isEmpty(imgPath) && iv != null) {
                GlideUtil.loadImage(iv, BitmapUtil.getImgUrl(imgPath),defaultId);
            }
        }

        /**
         * Sets the background rather than the image source; a missing view's NullPointerException
         * is caught and printed, not thrown.
         */
        public void setImage(int viewId, int resId) {
            ImageView imageView = getView(viewId);
            try {
                imageView.setBackgroundResource(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setTextColor(int viewId, int resId) {
            TextView textView = getView(viewId);
            try {
                // setTextColor treats the int as a packed color, so a caller must resolve any
                // color resource before passing it.
                textView.setTextColor(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Hidden views keep their space (INVISIBLE); isGoneView collapses them instead.
         */
        public void isVisibleView(int viewId, boolean isVisible) {
            View view = getView(viewId);
            if (view != null) {
                view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
            }
        }

        /**
         * true hides the view with GONE, false shows it.
         */
        public void isGoneView(int viewId, boolean isGone) {
            View view = getView(viewId);
            if (view != null) {
                view.setVisibility(isGone ? View.GONE : View.VISIBLE);
            }
        }

        /**
         * Skipped when context is null; only a missing resource is caught, so a missing view still
         * throws.
         */
        public void setBackground(Context context, int viewId, int resId) {
            ImageView imageView = getView(viewId);
            try {
                if (context != null)
                    imageView.setBackground(context.getResources().getDrawable(resId));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        public void setImageResources(int viewId, int resId) {
            ImageView imageView = getView(viewId);
            try {
                imageView.setImageResource(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setImageSVG(int viewId, int resId) {
            // A view that is not an AppCompatImageView throws ClassCastException at this
            // assignment, which sits outside the try.
            AppCompatImageView imageView = getView(viewId);
            try {
                imageView.setImageResource(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setTint(int viewId, int resId) {
            AppCompatImageView imageView = getView(viewId);
            try {
                imageView.setColorFilter(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setBackgroundSVG(Context context, int viewId, int resId) {
            AppCompatImageView imageView = getView(viewId);
            try {
                if (context != null)
                    imageView.setBackground(context.getResources().getDrawable(resId));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    public abstract int getLayoutId(int viewType);

    /**
     * Called only for data rows, with the item at that position; the placeholder row never reaches
     * it.
     */
    public abstract void convert(VH holder, T t, final int position);
}
