/*
 * Binds the four TextViews that ProductDescFragment fills with company profile, mission, vision
 * and value, and nulls them in unbind.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;

public class ProductDescFragment_ViewBinding implements Unbinder {
  private ProductDescFragment target;

  @UiThread
  public ProductDescFragment_ViewBinding(final ProductDescFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, so the layout must hold all
    // four.
    target.mTvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'mTvProfile'", TextView.class);
    target.mTvMission = Utils.findRequiredViewAsType(source, R.id.tv_mission, "field 'mTvMission'", TextView.class);
    target.mTvVision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'mTvVision'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once mTvProfile is null, setEnterpriseInfo returns early on its check instead of writing to
    // released views.
    target.mTvProfile = null;
    target.mTvMission = null;
    target.mTvVision = null;
    target.mTvValue = null;

  }
}
