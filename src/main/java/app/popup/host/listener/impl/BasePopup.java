/*
 * Builds and places an anchored PopupWindow. build() takes the content view or inflates layoutRes,
 * applies the sizes and touch behaviour, and registers itself as the dismiss listener. showAt()
 * calls build() if no window exists yet, then offsets the window from the anchor. The public
 * width, height, offset and mode fields are shared with the listeners in this package:
 * PopupLayoutListener overwrites the sizes after layout and repositions the window, and
 * OutsideTouchListener reads the sizes for hit testing.
 */
package app.popup.host.listener.impl;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.tz.gg.zz.lock.v.popup.EasyPopup;

import app.crypto.codec.text.decode.StringDecryptorHelper;

public abstract class BasePopup<T extends BasePopup> implements PopupWindow.OnDismissListener {

    public PopupWindow popupWindow;
    public PopupWindow.OnDismissListener dismissListener;
    public View anchorView;
    public View contentView;
    public Context context;
    public boolean focusable = true;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean outsideTouchable = true;
    public int xOffset;
    public int yOffset;
    /**
     * These defaults mean y is just the offset, while x is -width, which puts the popup's right
     * edge at the anchor's left edge.
     */
    public int verticalMode = 2;
    public int horizontalMode = 1;
    /**
     * When true, showAt registers an extra layout pass; PopupLayoutListener clears the flag.
     */
    public boolean waitForLayout = false;
    public int layoutRes;
    /**
     * Set by showAt and checked by PopupLayoutListener, so a layout that happens before the first
     * show does not reposition the window.
     */
    public boolean shown = false;

    public T build() {
        if (null == popupWindow) {
            popupWindow = new PopupWindow();
        }
        if (null == contentView) {
            // Without a ready content view, both a layout id and a context are required; otherwise
            // an IllegalArgumentException is thrown that includes both values.
            if (0 == layoutRes || null == context) {
                throw new IllegalArgumentException(StringDecryptorHelper.decrypt(new byte[]{}, 215) + layoutRes + StringDecryptorHelper.decrypt(new byte[]{}, 39) + context);
            }
            contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        }
        popupWindow.setContentView(contentView);
        // Positive sizes and the WRAP_CONTENT or MATCH_PARENT constants pass through; any other
        // value, such as 0 or -5, falls back to WRAP_CONTENT.
        if (width > 0 || width == ViewGroup.LayoutParams.WRAP_CONTENT || width == ViewGroup.LayoutParams.MATCH_PARENT) {
            popupWindow.setWidth(width);
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (height > 0 || height == ViewGroup.LayoutParams.WRAP_CONTENT || height == ViewGroup.LayoutParams.MATCH_PARENT) {
            popupWindow.setHeight(height);
        } else {
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //用于获取弹窗的宽高
        View view = getContentView();
        // measure(0, 0) uses UNSPECIFIED specs, so wrap or match fields are replaced by measured
        // pixels. From here on the fields hold pixels, which calculateX and calculateY need, while
        // the window keeps the constant it was given above.
        if (width <= 0 || height <= 0) {
            view.measure(0, 0);
            if (width <= 0) {
                width = view.getMeasuredWidth();
            }
            if (height <= 0) {
                height = view.getMeasuredHeight();
            }
        }
        // This is added on every build; it swaps the measured guess for the real laid-out size.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(this));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The cast requires every concrete subclass to be an EasyPopup; any other subclass gets a
        // ClassCastException here.
        EasyPopup popup = (EasyPopup) this;
        EasyPopup.OnViewCreatedListener viewCreatedListener = popup.viewCreatedListener;
        if (null != viewCreatedListener) {
            viewCreatedListener.onViewCreated(contentView, popup);
        }
        // With outside touches disabled, the null background and the interceptor keep outside taps
        // from closing the window, and the key listener makes the back key the way out.
        if (!outsideTouchable) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            //监听返回按键，隐藏PopupWindow
            popupWindow.getContentView().setOnKeyListener(new DismissKeyListener(this));
            popupWindow.setTouchInterceptor(new OutsideTouchListener(this));
        } else {
            popupWindow.setFocusable(focusable);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        //监听消失事件
        popupWindow.setOnDismissListener(this);
        int sdkInt = Build.VERSION.SDK_INT;

        return (T) this;
    }

    public void showAt(View anchor, int verticalMode, int horizontalMode) {
        if (!shown) {
            shown = true;
        }
        if (null == popupWindow) {
            build();
        }
        this.anchorView = anchor;
        // Offsets are reset to zero on every call, so any earlier values are discarded.
        this.xOffset = 0;
        this.yOffset = 0;
        this.verticalMode = verticalMode;
        this.horizontalMode = horizontalMode;
        // For example, with anchor width 100, popup width 200 and mode 0, x = 50 - 100 = -50,
        // which centres the popup on the anchor.
        int x = calculateX(anchor, horizontalMode, width, xOffset);
        int y = calculateY(anchor, verticalMode, height, yOffset);
        if (waitForLayout) {
            getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(this));
        }
        // showAsDropDown measures from the anchor's bottom-left corner, so a negative y moves the
        // popup upward.
        popupWindow.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    public View getContentView() {
        if (null != popupWindow) {
            return popupWindow.getContentView();
        }
        return null;
    }

    public void dismiss() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return (null != popupWindow && popupWindow.isShowing());
    }

    @Override
    public void onDismiss() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
    }

    /** Horizontal offset of the popup relative to the anchor for the given mode. */
    public final int calculateX(View anchor, int horizontalGravity, int width, int offsetX) {
        int x = 0;
        // Mode 1 puts the right edge at the anchor's left, mode 4 aligns the right edges, mode 2
        // starts at the anchor's right, and any other mode aligns the left edges.
        switch (horizontalGravity) {
            case 0:
                x = anchor.getWidth() / 2 - width / 2 + offsetX;
                break;
            case 1:
                x = -width + offsetX;
                break;
            case 4:
                x = anchor.getWidth() - width + offsetX;
                break;
            case 2:
                x = anchor.getWidth() + offsetX;
                break;
            default:
                x = offsetX;
                break;
        }
        return x;
    }

    /** Vertical offset of the popup relative to the anchor for the given mode. */
    public final int calculateY(View anchor, int verticalGravity, int height, int offsetY) {
        int y = 0;
        // Mode 1 places the popup fully above the anchor; for example, height 80 and anchor height
        // 40 give -120. Mode 3 aligns the top edges, mode 4 aligns the bottom edges, and mode 0
        // centres the two vertically.
        switch (verticalGravity) {
            case 1:
                y = -height - anchor.getHeight() + offsetY;
                break;
            case 3:
                y = -anchor.getHeight() + offsetY;
                break;
            case 0:
                y = -(height / 2 + anchor.getHeight() / 2) + offsetY;
                break;
            case 4:
                y = -height + offsetY;
                break;
            default:
                y = offsetY;
                break;
        }
        return y;
    }
}
