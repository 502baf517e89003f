/*
 * Stand-in for the WeChat OpenSDK and the WeChat app it talks to (a sign-in service, not rebuilt). An auth request
 * is answered as the WeChat app answers it: it starts the app's <package>.wxapi.WXEntryActivity, whose
 * handleIntent delivers a SendAuth.Resp with a code for this phone's WeChat user (kept in the app's preferences,
 * as WeChat keeps its login), or the error a run or a test asks for (answerNextAuth).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public final class WXAPIFactory {
    private static int nextErrCode = BaseResp.ErrCode.ERR_OK;

    /**
     * appId and checkSignature are ignored here, where the real factory binds the API to the app
     * id and can check WeChat's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WeChat(context.getApplicationContext());
    }

    /** The WeChat user's part: the next auth ends with this error code (ERR_USER_CANCEL, ERR_AUTH_DENIED ...). */
    public static void answerNextAuth(int errCode) {
        nextErrCode = errCode;
    }

    private static final class WeChat implements IWXAPI {
        private final Context context;

        WeChat(Context context) {
            this.context = context;
        }

        /**
         * Always true here; the real call fails when WeChat is not installed.
         */
        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        /**
         * Always true here, even with WeChat absent, unlike the real SDK, which checks for the
         * installed app.
         */
        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            int errCode = nextErrCode;
            nextErrCode = BaseResp.ErrCode.ERR_OK;
            Intent intent = new Intent()
                    .setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("_wxapi_command_type", req.getType())
                    .putExtra("_wxapi_baseresp_errcode", errCode);
            if (errCode == BaseResp.ErrCode.ERR_OK) {
                intent.putExtra("_wxapi_sendauth_resp_token", user() + "." + UUID.randomUUID());
            }
            context.startActivity(intent);
            return true;
        }

        /** This phone's WeChat user. */
        private String user() {
            SharedPreferences prefs = context.getSharedPreferences("wechat_app", Context.MODE_PRIVATE);
            String user = prefs.getString("user", null);
            if (user == null) {
                user = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
                prefs.edit().putString("user", user).apply();
            }
            return user;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra("_wxapi_command_type")) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_COMM);
            resp.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                resp.errStr = "auth ended with " + resp.errCode;
            }
            handler.onResp(resp);
            return true;
        }
    }
}
