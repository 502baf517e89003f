/*
 * Copies intent values into the public fields of a WebViewActivity when ARouter injects it,
 * keeping each field's current value whenever the extra is absent.
 */
package com.obvadex.web.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Fills the activity's @Autowired fields from its intent extras.
public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    // Extras are checked for null first; getString then falls back to the field's existing value
    // when the key is missing.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    // Read with the key "mOpenType", not the field name; getIntExtra returns the default without
    // extras, so no null check is needed.
    substitute.openType = substitute.getIntent().getIntExtra("mOpenType", substitute.openType);
    substitute.actionId = substitute.getIntent().getIntExtra("mActionId", substitute.actionId);
  }
}
