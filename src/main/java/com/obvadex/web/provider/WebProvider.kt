/*
 * Opens a web page through ARouter. openWebActivity navigates to the web activity route and passes
 * the address and the optional title as string extras, using a slide-in and slide-out animation
 * pair.
 */
package com.obvadex.web.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.common.provider.IWebProvider
import com.obvadex.web.R

@Route(path = "/web/webProvider")
class WebProvider : IWebProvider{
    override fun openWebActivity(url: String, title: String?) {
        ARouter.getInstance().build("/web/webActivity")
            .withString("url", url)
            .withString("title", title)
            .withTransition(R.anim.web_activity_translate_in, R.anim.web_activity_translate_out)
            .navigation()
    }

    /**
     * Empty, so this provider needs no setup and ignores the context.
     */
    override fun init(context: Context?) {

    }
}
