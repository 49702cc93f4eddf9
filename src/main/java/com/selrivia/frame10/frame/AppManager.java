/*
 * Keeps one process-wide stack of live activities so any code can reach the newest screen, look
 * one up by class, or finish some or all of them. The stack is a static field, so every caller
 * shares it through the lazily created single instance. BaseActivity pushes each screen in
 * onCreate and pops it in onDestroy, so the stack follows the activity lifecycle. Entries are
 * matched by simple class name when added or popped, and by exact class when looked up or
 * finished.
 */
package com.selrivia.frame10.frame;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {
    private static final String TAG = "AppManager log》》";

    /**
     * Created on the first getInstance call and then returned to every later caller.
     */
    private static AppManager instance;


    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * Insertion order is kept, so the last element is the most recently added activity and index 0
     * the oldest.
     */
    private static Stack<Activity> activityStack = new Stack<Activity>();

    public void addActivity(Activity activity) {
        if (activity != null) {
            try {
                // Skips the push if any entry has the same simple class name, so a second
                // MainActivity instance is never tracked while the first is in the stack.
                for (int i = 0; i < activityStack.size(); i++) {
                    Activity act = activityStack.get(i);
                    // 同名 Activity 已在栈中则不再入栈
                    if (act != null && act.getClass().getSimpleName().equals(activity.getClass().getSimpleName())) {
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.i(TAG, "入栈》》》》》》："+activity.getClass().getSimpleName());
            // Appended on top, which makes it what getCurrentActivity returns.
            activityStack.add(activity);
        }
    }

    public void removeFromStack(Activity activity) {
        if (activity != null) {
            try {
                for (int i = 0; i < activityStack.size(); i++) {
                    Activity item = activityStack.get(i);
                    // The entry is found by simple class name, but Stack.remove(Object) then
                    // removes the element equal to the passed instance.
                    if (item != null && item.getClass().getSimpleName().equals(activity.getClass().getSimpleName())) {
                        Log.i(TAG,"出栈》》》》"+item.getClass().getSimpleName());
                        activityStack.remove(activity);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static Activity getCurrentActivity() {
        try {
            // lastElement throws NoSuchElementException on an empty stack; the catch turns that
            // into a null return.
            Activity activity = activityStack.lastElement();
            Log.i(TAG, "无可用更新当前Activity " + activity.getLocalClassName());
            return activity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取activity
     *
     * @param cls
     * @return
     */
    public Activity getActivity(Class<?> cls) {
        try {
            if (activityStack != null && cls != null) {
                for (Activity sActivity : activityStack) {
                    // Exact class equality, so subclasses do not match; the first match from the
                    // bottom of the stack (the oldest) wins.
                    if (sActivity.getClass().equals(cls)) {
                        return sActivity;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 关闭除了指定activity以外的全部activity
    public void finishOthersActivity(Class<?> cls) {
        if (activityStack != null && cls != null) {
            for (Activity sActivity : activityStack) {
                if (!sActivity.getClass().equals(cls)) {
                    // Only finishes; the entries stay in the stack until each activity's onDestroy
                    // calls removeFromStack.
                    sActivity.finish();
                }
            }
        }
    }


    /**
     * 结束指定的Activity
     *
     * @param activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            try {
                // Removed before finish, so the later onDestroy call to removeFromStack finds
                // nothing left to pop.
                activityStack.remove(activity);
                Log.i(TAG, "移除activity，name:" + activity.getLocalClassName());
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void removeActivity(Class<?> cls) {
        if (cls != null) {
            // 遍历副本，避免移除时并发修改栈
            for (Activity activity : new ArrayList<>(activityStack)) {
                if (activity.getClass().equals(cls)) {
                    Log.i(TAG, "移除activity，name:" + activity.getLocalClassName());
                    removeActivity(activity);
                }
            }
        }
    }

    /**
     * 结束所有的Activity
     */
    public void removeAllActivity() {
        // Each tracked activity is finished, then the whole stack is emptied at once instead of
        // waiting for each onDestroy.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (activityStack.get(i) != null) {
                Log.i(TAG, "移除activity****************:" + activityStack.get(i).getLocalClassName());
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit() {
        try {
            removeAllActivity();
            // Exits the process after every tracked screen has been asked to finish.
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
