/*
 * What the ad-service stand-ins (stubs/com/obvadex/ads, stubs/com/bytedance) put on screen in place of an ad: one
 * solid block with a word on it. The ad services themselves are not rebuilt.
 */
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    public static final int VIDEO = 0xFF1565C0;
    public static final int INTERSTITIAL = 0xFF6A1B9A;
    public static final int SPLASH = 0xFFEF6C00;
    public static final int BANNER = 0xFF00838F;
    public static final int FEED = 0xFF558B2F;

    private AdPlaceholder() {
    }

    /** A solid block of the given colour with the label in white. */
    public static TextView block(Context context, String label, int color) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        return view;
    }

    /** A full-screen ad over the activity with a close button; onClosed runs once, however it is closed. */
    public static Dialog showFullScreen(Activity activity, String label, int color, Runnable onClosed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(block(activity, label, color));
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("关闭");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        return dialog;
    }
}
