/*
 * An activity styled as a dialog that offers an update described by the ApplyUpdateBean in its
 * launch intent. launch stores the bean in the extras. initData reads it back and binds it,
 * together with an EventListener, to the layout, which initView must inflate first. Cancel closes
 * the dialog, while Update starts a DownloadManager set to install immediately and then closes.
 * Back presses and outside touches are ignored, so one of the two buttons must be pressed.
 */
package com.obvadex.common.updatedialog;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obvadex.base.appdialog.activity.BaseAppDialogActivity;
import com.obvadex.common.R;
import com.obvadex.common.contract.ApplyUpdateBean;
import com.obvadex.common.databinding.CommonUpdateSkipDialogBinding;
import com.obvadex.common.download.DownloadManager;

/**
 * @description 更新对话框
 */
public class UpdateSkipDialog extends BaseAppDialogActivity {
    public CommonUpdateSkipDialogBinding binding;
    public ApplyUpdateBean updateBean;

    public static void launch(Context context, ApplyUpdateBean updateBean) {
        // The bean travels as a Serializable extra under update_entity, the same key initData
        // reads.
        Intent intent = new Intent(context, UpdateSkipDialog.class).putExtra("update_entity", updateBean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            updateBean = (ApplyUpdateBean) getIntent().getSerializableExtra("update_entity");
        }
        if (updateBean == null) {
            finish();
        }
        binding.setEventListener(new EventListener());
        binding.setUpdataBean(updateBean);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.common_update_skip_dialog);
        setFinishOnTouchOutside(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public class EventListener {
        public void onCancelClick(View view) {
            finish();
        }

        public void onUpdateClick(View view) {
            startDownload(UpdateSkipDialog.this, updateBean);
            finish();
        }
    }


    /**
     * 下载更新
     */
    public final void startDownload(Context context, ApplyUpdateBean updateBean) {
        // The application context is used because this activity finishes right after starting the
        // download.
        DownloadManager downloadManager = new DownloadManager(context.getApplicationContext(),
                getPackageName(), updateBean.getApk_url(), null);
        // 开始下载，让下载管理器控制下载动作逻辑
        downloadManager.setImmInstall(true);
        downloadManager.start();
    }
}
