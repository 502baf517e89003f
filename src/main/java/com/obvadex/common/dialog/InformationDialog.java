/*
 * A transparent information dialog that reuses the common information layout and shows a single
 * view, typically an ad, in its content area. The constructor queues a display message for one
 * second later. The message goes to a static handler that reaches the dialog only through a weak
 * reference, so the queued message cannot keep a dismissed dialog alive. Content is replaced
 * through setContentViewAd and cleared through setClearViewAd.
 */
package com.obvadex.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.obvadex.common.R;
import com.obvadex.common.databinding.CommonInformationDialogLayoutBinding;

import java.lang.ref.WeakReference;

/**
 * 通知
 */
public class InformationDialog extends BaseDialog<CommonInformationDialogLayoutBinding> {


    /**
     * 关闭消息
     */
    private static final int MSG_CLOSE_THE_MESSAGE = 1;
    /**
     * 消息展示
     */
    private static final int MSG_MESSAGE_DISPLAY = 2;

    private boolean isSendCloseEvent = true;
    private static final String TAG = "ExhibitCodeStartsDialog";
    private Context context;

    public InformationDialog(Context context) {
        super(context, R.style.dialogTransparent);
        this.context = context;
        Message message = new Message();
        message.what = MSG_MESSAGE_DISPLAY;
        // By this point field initializers have run, so mDialogHandler is non-null. It delivers on
        // the looper of the thread that created the dialog, which therefore needs one.
        mDialogHandler.sendMessageDelayed(message, 1000);

    }


    private OnStateListener mOnFinishListener;

    public interface OnStateListener {
    }

    public static class InformationHandler extends Handler {
        public WeakReference<InformationDialog> dialogRef;

        public InformationHandler(InformationDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            InformationDialog myDialog;
            switch (msg.what) {
                case MSG_CLOSE_THE_MESSAGE:
                    // The weak reference yields null after the dialog is collected, so it is
                    // checked before use.
                    if (dialogRef.get() != null) {
                        myDialog = dialogRef.get();
                    }

                    break;
                case MSG_MESSAGE_DISPLAY:
                    myDialog = dialogRef.get();
                    break;
                default:
                    break;
            }
        }

    }


    private InformationHandler mDialogHandler = new InformationHandler(this);

    private int time = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnDismissListener(dialog -> {
        });
    }


    @Override
    public int setLayout() {
        return R.layout.common_information_dialog_layout;
    }


    @Override
    public void setHeight(int heightDip) {
        super.setHeight(heightDip);
    }

    @Override
    public float setSize() {
        return 1f;
    }

    public void setClearViewAd() {
        mDataBinding.showView.removeAllViews();

    }

    //给内容区域设置一个广告view
    public void setContentViewAd(View infoView) {
        // Clearing first leaves only infoView in the container. A view that already belongs to
        // another parent makes addView throw IllegalStateException.
        mDataBinding.showView.removeAllViews();
        mDataBinding.showView.addView(infoView);

    }


}
