/*
 * Shared UI helpers for the alarm filter bar: styled description text with a search icon, a
 * dropdown picker with a dimming mask and rotating arrow, a date panel toggle, a list slide
 * animation and building picker items. showPopupWindow1 and setAnimationRoteDate both use
 * setAnimationRote, which points the arrow up at 180° when opening and back to 0° when closing.
 * The picker reports choices through AlarmListener.selectItem.
 */
package com.calmeto.newvalue.alarm.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calmeto.login.R
import com.calmeto.luminous_hpv_lite.util.Popbean
import com.calmeto.luminous_hpv_lite.util.SpinnerPopwindow
import com.selrivia.frame10.util.SpanUtil

import java.util.Objects

//告警页面描述文字样式
fun setTextSpan(context:Context, content: String): SpannableStringBuilder {
    // One extra "s" is added before the content, and the range 0 to 1 covers just that first
    // character. For example, "Pump" becomes "sPump". requireNonNull throws if the icon drawable
    // cannot be loaded.
    return SpanUtil.DrawableSpan(
        "s$content", 0, 1, 0,
        15, Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.icon_search))
    )
}
//告警页面描述文字样式
fun setTextSpan(context:Context, startString: String,endString:String): SpannableStringBuilder {
    // The two parts are joined with a slash, so "A" and "B" become "sA/B", with the same leading
    // character and icon as the other overload.
    return SpanUtil.DrawableSpan(
        "s$startString/$endString", 0, 1, 0,
        15, Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.icon_search))
    )
}

/**
 * @param activity  当前Activity
 * @param viewGroup 下拉弹窗的锚点控件
 * @param popView 背景遮罩
 * @param textView popWindow title控件
 * @param animationRote 向下三角形的控件
 * @param selectIndex 上次选中的item索引
 * @param listIndex 标题显示的item索引
 * @param list 源数据源
 */
fun  showPopupWindow1(activity: Activity,viewGroup: ViewGroup,popView:View,textView:TextView,animationRote:ImageView,selectIndex:Int, listIndex:Int,list:List<Popbean>,listener:AlarmListener){
    // Opening turns the arrow to 180° and shows the mask. The dismiss listener below undoes both.
    setAnimationRote(animationRote,false)
    popView.visibility = View.VISIBLE
    val mp = SpinnerPopwindow(activity, list, true)
    mp.setBackgroundDrawable(
        ColorDrawable(
            activity.resources.getColor(
               com.calmeto.ble.R.color.color_translucence3
            )
        )
    )
    mp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    mp.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
    // selectIndex marks the highlighted row. listIndex only picks the title text, and the two may
    // differ.
    mp.setCurrentItem(selectIndex)
    // With an empty list the title keeps its old text but still takes the highlight colour.
    if (list.isNotEmpty()){
        textView.text = list[listIndex].name
    }
    textView.setTextColor(
        ContextCompat.getColor(
            activity,
            com.calmeto.ble.R.color.color_008860
        )
    )
    mp.width = WindowManager.LayoutParams.MATCH_PARENT

    // The popup is dismissed before the title is updated. This fires the dismiss listener, which
    // turns the arrow back and hides the mask on every pick.
    mp.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        mp.dismiss()
        mp.setCurrentItem(position)
        if (position <= list.size) {
            textView.text = list[position].name
            textView.setTextColor(
                ContextCompat.getColor(
                    activity,
                    com.calmeto.ble.R.color.color_008860
                )
            )

            listener.selectItem(position)
        }
    }
    mp.showAsDropDown(viewGroup)
    // The dismiss listener is set after the popup is shown. It runs for item picks and for outside
    // taps alike.
    mp.setOnDismissListener {
        setAnimationRote(animationRote,true)
        popView.visibility = View.GONE
        mp.dismiss()
    }
}

/**
 * @param view  当前三角形View
 * @param isChange true为下划，false为上划
 */
fun setAnimationRote(view: View?,isChange:Boolean){
    // A null view is ignored. Each call starts a 500 ms rotation from the view's current angle.
    if (null != view){
        if (isChange){
            view.animate().setDuration(500).rotation(0F).start()
        }else{
            view.animate().setDuration(500).rotation(180F).start()
        }
    }
}

/**
 * @param view  当前三角形View
 * @param isChangeDate true为下划，false为上划
 */
fun setAnimationRoteDate(context: Context,view:View?,rlView:View?,tvFilterDate:TextView?,isChangeDate:Boolean){
    // When view is null, rlView and the text colour are not changed either.
    if (null != view){
        // true opens the date panel: the arrow points up, the panel shows and the label is
        // highlighted. false reverses all three.
        if (isChangeDate){
            setAnimationRote(view,false)
            rlView?.visibility = View.VISIBLE
            tvFilterDate?.setTextColor(ContextCompat.getColor(context,
                com.calmeto.ble.R.color.color_008860
            ))
        }else{
            setAnimationRote(view,true)
            rlView?.visibility = View.GONE
            tvFilterDate?.setTextColor(ContextCompat.getColor(context,
                com.calmeto.ble.R.color.calmeto_green_primary_neutral_variant30
            ))
        }
    }
}

fun setAnimationRecyclerView(constraintLayout:ConstraintLayout,
                             dateLayout:ConstraintLayout,recyclerView:RecyclerView,isChangeDate: Boolean){
    val set = ConstraintSet()
    set.clone(constraintLayout)
    val bl:ValueAnimator
    if (isChangeDate){
        // The end value is height minus height, so always 0. For a 120 px panel and translationY
        // 0, the list slides from -120 to 0.
        bl = ValueAnimator.ofFloat(recyclerView.translationY-dateLayout.height,
            dateLayout.height.toFloat()-dateLayout.height)
    }else{
        // Start and end are the same value, so the listener runs but translationY stays where it
        // is.
        bl = ValueAnimator.ofFloat(recyclerView.translationY,
            recyclerView.translationY)
    }

    bl.duration = 500
    // On every frame the list's top is reconnected to the select bar's bottom and the constraint
    // set is applied again, along with the new translation.
    bl.addUpdateListener { animation ->
        val translationY = animation.animatedValue as Float
        recyclerView.translationY = translationY
        set.connect(
            com.calmeto.ble.R.id.recyclerView, ConstraintSet.TOP,
            com.luminous.HPVLite.R.id.ll_select_layout, ConstraintSet.BOTTOM
        )
        set.applyTo(constraintLayout)
    }
    bl.start()
}

fun appendSortData(
    statusArr: Array<String>,
    statusDescArr: Array<String>,
    dataList: MutableList<Popbean>
): MutableList<Popbean> {
    // statusDescArr must be at least as long as statusArr, or indexing it throws. Extra
    // descriptions are ignored.
    for (i in statusArr.indices) {
        val onePopStatus = Popbean()
        onePopStatus.name = statusArr[i]
        onePopStatus.desc=statusDescArr[i]
        // Only the first new item starts selected. For ["All","Open"], "All" is selected and
        // "Open" is not.
        onePopStatus.setSelect(i == 0)
        dataList.add(onePopStatus)
    }
    // Items are added to the given list, which is also returned, so earlier entries stay in front.
    return dataList
}
