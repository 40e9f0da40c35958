/*
 * Looks up the views of a CommitBeautyMemoirActivity layout, stores them in the activity's fields,
 * and sends clicks on ten of those views to the activity's one onClick method. The constructor
 * resolves each id under a source view and checks its type. Views that get a listener are also
 * kept in private fields so that unbind can detach their listeners. unbind clears every bound
 * activity field and may run only once; a second call throws.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.EditTextWithScrollView;
import com.galsavik.zhizhuan.view.LoadingView;
import com.google.android.exoplayer2.ui.PlayerView;

public class CommitBeautyMemoirActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what marks the bindings as already cleared.
   */
  private CommitBeautyMemoirActivity target;

  /**
   * The ten fields starting here keep the clickable views. ll_tag, ll_back, rl_time and ll_phone
   * have no field on the activity, so these fields are the only way unbind can reach them to
   * remove their listeners.
   */
  private View tvNextView;

  private View ivGuide5View;

  private View ivGuide3View;

  private View rlBrandView;

  private View llDeleteView;

  private View ivVideoDeleteView;

  private View llTagView;

  private View llBackView;

  private View rlTimeView;

  private View llPhoneView;

  @UiThread
  public CommitBeautyMemoirActivity_ViewBinding(CommitBeautyMemoirActivity target) {
    // Searches the window's whole decor view, so the activity's layout must already be set;
    // otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitBeautyMemoirActivity_ViewBinding(final CommitBeautyMemoirActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found untyped, cast for the activity
    // field, kept for unbind, and then given its listener.
    View view;
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    // The description string names both the field and the method so that a missing id or wrong
    // type produces an error saying which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // Every listener passes the clicked view to the same onClick, so the activity has to tell the
    // views apart by their ids. The debouncing base class drops a click that arrives while an
    // earlier one is still pending, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field name and the layout id differ: field view is bound to R.id.view3.
    target.view = Utils.findRequiredView(source, R.id.view3, "field 'view'");
    view = Utils.findRequiredView(source, R.id.iv_guide_5, "field 'iv_guide_5' and method 'onClick'");
    target.iv_guide_5 = Utils.castView(view, R.id.iv_guide_5, "field 'iv_guide_5'", ImageView.class);
    ivGuide5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide_3, "field 'iv_guide_3' and method 'onClick'");
    target.iv_guide_3 = Utils.castView(view, R.id.iv_guide_3, "field 'iv_guide_3'", ImageView.class);
    ivGuide3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    // The lookup checks the view against the custom EditTextWithScrollView type, so the layout
    // must declare that class for et_massage.
    target.mEtMassage = Utils.findRequiredViewAsType(source, R.id.et_massage, "field 'mEtMassage'", EditTextWithScrollView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_brand, "field 'mRlBrand' and method 'onClick'");
    target.mRlBrand = Utils.castView(view, R.id.rl_brand, "field 'mRlBrand'", RelativeLayout.class);
    rlBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The player is the ExoPlayer UI PlayerView; like the other required lookups, this fails if
    // the layout lacks R.id.player or uses another class.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onClick'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_delete, "field 'iv_video_delete' and method 'onClick'");
    target.iv_video_delete = Utils.castView(view, R.id.iv_video_delete, "field 'iv_video_delete'", ImageView.class);
    ivVideoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", LoadingView.class);
    // The four bindings from here on set only a click listener and assign no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_tag, "method 'onClick'");
    llTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onClick'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and then nulling the field comes first, so any later call hits the
    // check and throws instead of clearing again.
    CommitBeautyMemoirActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views that belong to a layout it no
    // longer shows.
    target.rl = null;
    target.rl_container = null;
    target.tv_next = null;
    target.view = null;
    target.iv_guide_5 = null;
    target.iv_guide_3 = null;
    target.mTvTime = null;
    target.mScrollView = null;
    target.mRlBottom = null;
    target.mTvTip = null;
    target.mRvPhoto = null;
    target.mEtMassage = null;
    target.mEtPhone = null;
    target.mRlBrand = null;
    target.playerView = null;
    target.mTvBrand = null;
    target.tv_topic = null;
    target.iv_delete = null;
    target.ll_delete = null;
    target.iv_video_delete = null;
    target.iv_red = null;
    target.loadingView = null;

    // Each listener is an anonymous class that captures target, so removing it cuts the reference
    // from the view back to the activity before the stored view is dropped.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivGuide5View.setOnClickListener(null);
    ivGuide5View = null;
    ivGuide3View.setOnClickListener(null);
    ivGuide3View = null;
    rlBrandView.setOnClickListener(null);
    rlBrandView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    ivVideoDeleteView.setOnClickListener(null);
    ivVideoDeleteView = null;
    llTagView.setOnClickListener(null);
    llTagView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
  }
}
