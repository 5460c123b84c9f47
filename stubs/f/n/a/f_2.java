/*
 * Stand-in for the spotlight library's SpotlightView (the library is not served): a plain overlay
 * in the mask colour with the heading and sub-heading, shown once per usage id. A tap on the
 * target (or anywhere, when dismiss-on-touch is set) or Back (when set) removes it; animations,
 * line and shape settings are not drawn.
 */
package f.n.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import f.n.a.j.a;
import f.n.a.k.c;

public class f_2 extends LinearLayout {
    /** Where shown usage ids are kept. */
    public static class Store {
        public final SharedPreferences a;

        Store(Context context) {
            a = context.getSharedPreferences("spotlight", Context.MODE_PRIVATE);
        }
    }

    /** target */
    public c i;
    /** padding around the target */
    public int n = 20;
    /** dismiss on Back */
    public boolean r;
    public final Store s;
    /** usage id */
    public String t;
    public final Handler k = new Handler(Looper.getMainLooper());
    private final TextView heading;
    private final TextView subHeading;
    private boolean dismissOnTouch;
    private boolean performClick;

    public f_2(Context context) {
        super(context);
        s = new Store(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setVisibility(INVISIBLE);
        heading = new TextView(context);
        subHeading = new TextView(context);
        addView(heading);
        addView(subHeading);
    }

    /** mask colour */
    public static void a(f_2 view, int color) {
        view.setBackgroundColor(color);
    }

    public void setHeadingTvColor(int color) {
        heading.setTextColor(color);
    }

    public void setHeadingTvSize(int size) {
        heading.setTextSize(size);
    }

    public void setHeadingTvText(String text) {
        heading.setText(text);
    }

    public void setSubHeadingTvColor(int color) {
        subHeading.setTextColor(color);
    }

    public void setSubHeadingTvSize(int size) {
        subHeading.setTextSize(size);
    }

    public void setSubHeadingTvText(String text) {
        subHeading.setText(text);
    }

    public void setDismissOnTouch(boolean dismiss) {
        dismissOnTouch = dismiss;
    }

    public void setDismissOnBackPress(boolean dismiss) {
        r = dismiss;
    }

    public void setPerformClick(boolean perform) {
        performClick = perform;
    }

    public void setUsageId(String id) {
        t = id;
    }

    public void setTargetView(c target) {
        i = target;
    }

    public void setIntroAnimationDuration(long duration) {
    }

    public void setRevealAnimationEnabled(boolean enabled) {
    }

    public void setFadingTextDuration(long duration) {
    }

    public void setLineAnimationDuration(long duration) {
    }

    public void setLineAndArcColor(int color) {
    }

    public void setCircleShape(a circle) {
    }

    public void setReady(boolean ready) {
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect bounds = new Rect();
            i.view.getGlobalVisibleRect(bounds);
            boolean onTarget = bounds.contains((int) event.getRawX(), (int) event.getRawY());
            if (onTarget || dismissOnTouch) {
                dismiss();
            }
            if (onTarget && performClick) {
                i.view.performClick();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (r && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
