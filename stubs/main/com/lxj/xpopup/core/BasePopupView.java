// Stand-in for XPopup 2.x (com.lxj:xpopup, not served on Maven Central): a popup is a full-window
// FrameLayout added to the activity's decor view. Its content container (getPopupContentView) holds
// the layout of getImplLayoutId (getPopupImplView), inflated on the first show, when onCreate runs
// once. show() adds it and calls init() each time; dismiss() removes it and calls onDismiss.
// Back press (through the activity's OnBackPressedDispatcher) and a tap outside the content dismiss
// it as the builder's flags say; onDestroy runs when the host activity is destroyed.
package com.lxj.xpopup.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();

    private final FrameLayout contentContainer;
    private boolean isCreated = false;
    private boolean isShowing = false;
    private Activity activity;

    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.isDismissOnBackPressed) dismiss();
        }
    };

    private final LifecycleEventObserver destroyObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this.destroyObserver);
            dismiss();
            onDestroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentContainer = new FrameLayout(context);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    protected abstract int getImplLayoutId();

    public BasePopupView show() {
        if (isShowing) return this;
        activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("A popup needs an Activity context");
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        isShowing = true;
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        if (activity instanceof ComponentActivity) {
            ComponentActivity owner = (ComponentActivity) activity;
            backCallback.setEnabled(true);
            owner.getOnBackPressedDispatcher().addCallback(owner, backCallback);
        }
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(destroyObserver);
        }
        init();
        return this;
    }

    /** Runs on every show: inflates the content and calls onCreate on the first one. */
    protected void init() {
        if (!isCreated) {
            isCreated = true;
            contentContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false));
            onCreate();
        }
        post(() -> {
            if (!isShowing) return;
            onContentShown();
            PopupAnimator animator = getPopupAnimator();
            if (animator != null) {
                animator.initAnimator();
                animator.animateShow();
            }
            if (popupInfo.autoFocusEditText) focusFirstEditText();
        });
    }

    /** Hook for subclasses that place the content once it has been laid out. */
    void onContentShown() {
    }

    /**
     * Removes the popup at once and plays no dismiss animation, unlike the library, which animates
     * the content out first and removes the popup when that ends.
     */
    public void dismiss() {
        if (!isShowing) return;
        isShowing = false;
        backCallback.remove();
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    public boolean isShow() {
        return isShowing;
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public View getPopupImplView() {
        return contentContainer.getChildAt(0);
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /**
     * Gives null here, so a popup that does not override this appears with no animation; in the
     * library each popup type gets a default animation, such as a scale-and-fade for centred
     * popups.
     */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    protected int getAnimationDuration() {
        return 360;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            View c = contentContainer;
            float x = event.getX(), y = event.getY();
            boolean inside = x >= c.getX() && x < c.getX() + c.getWidth() && y >= c.getY() && y < c.getY() + c.getHeight();
            if (!inside) dismiss();
        }
        return true;
    }

    private void focusFirstEditText() {
        EditText edit = findEditText(contentContainer);
        if (edit == null) return;
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
