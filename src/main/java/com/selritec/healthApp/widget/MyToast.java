/*
 * Shows a centred, long-duration toast with a custom layout. At most one toast from this class
 * stays active, because the last one is cancelled before the next is built.
 */
package com.selritec.healthApp.widget;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selritec.common.ext.ExtensionKt;
import com.selritec.common.utils.ApplicationStore;
import com.selritec.common.utils.Logger;
import com.selritec.healthApp.R;

public class MyToast {
    /**
     * Last toast shown; kept only so the next show call can cancel it.
     */
    static Toast toast;

    public static void show(String content) {
        // content must be non-null. Blank or whitespace-only text returns early and leaves any
        // visible toast as it is.
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        Logger.d("show text :" + content);
        // Inflated with the application context and a null parent, so the view is not attached to
        // any activity.
        View view =  LayoutInflater.from(ApplicationStore.INSTANCE.getApplication()).inflate(R.layout.app_toast_player_about, null);
        TextView txt = view.findViewById(R.id.tv_message);
        txt.setText(content);

        toast = new Toast(ApplicationStore.INSTANCE.getApplication());
        // The vertical offset of 20 dp is converted to pixels and cast to int, which truncates any
        // fraction.
        toast.setGravity(Gravity.CENTER, 0, (int) ExtensionKt.getDp(20));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
