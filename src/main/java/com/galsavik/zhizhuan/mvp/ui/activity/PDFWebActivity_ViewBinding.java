/*
 * Binds PDFWebActivity's WebView field and routes debounced clicks on the back area to the
 * activity's onClick, using the window decor view as the default lookup root. The back view is
 * held here only so unbind can clear its listener. unbind nulls the activity's field and this
 * binding's target, so calling it twice throws.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class PDFWebActivity_ViewBinding implements Unbinder {
  private PDFWebActivity target;

  private View viewBack;

  @UiThread
  public PDFWebActivity_ViewBinding(PDFWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFWebActivity_ViewBinding(final PDFWebActivity target, View source) {
    this.target = target;

    View view;
    target.pdfViewerWeb = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'pdfViewerWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfViewerWeb = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
