/*
 * Binds ProfessionalFragment's MagicIndicator and ViewPager, which initViewPager hands to
 * TabPagerUtil.setUp, and clears both in unbind.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProfessionalFragment_ViewBinding implements Unbinder {
  private ProfessionalFragment target;

  @UiThread
  public ProfessionalFragment_ViewBinding(final ProfessionalFragment target, View source) {
    this.target = target;

    // Throws if magic_indicator is missing or is not a MagicIndicator; the next lookup applies the
    // same rule to view_pager and ViewPager.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionalFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

  }
}
