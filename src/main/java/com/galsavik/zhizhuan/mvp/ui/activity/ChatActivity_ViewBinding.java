/*
 * ButterKnife binder for ChatActivity. It fills eight fields from the source view: rvChat, etChat,
 * tvName, rl_tip, rv_tip, rl_chat_content, tv_send and iv_send. It also sends clicks from eight
 * views to the activity's single onClick, which must tell them apart by view id. Each clickable
 * view is kept in its own private field so unbind can detach its listener. unbind then clears the
 * fields and throws if it is called a second time.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * This field and the seven like it each hold one clickable view until unbind. They are the only
   * references the binder keeps to those views.
   */
  private View view2131296880;

  private View view2131296857;

  private View view2131296625;

  private View view2131296682;

  private View view2131297230;

  private View view2131297195;

  private View view2131297132;

  private View view2131297210;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // With no root given, lookups search the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // rv_chat is both a field and a click target, so it is looked up once and then cast. A missing
    // view or a wrong type fails here, with a message naming rvChat.
    view = Utils.findRequiredView(source, R.id.rv_chat, "field 'rvChat' and method 'onClick'");
    target.rvChat = Utils.castView(view, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    // The local view is reused for each later lookup, so it is saved here before the next lookup
    // overwrites it.
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // rl_tip follows the same lookup-then-cast pattern as rv_chat, because it is both a field and
    // a click target.
    view = Utils.findRequiredView(source, R.id.rl_tip, "field 'rl_tip' and method 'onClick'");
    target.rl_tip = Utils.castView(view, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_tip = Utils.findRequiredViewAsType(source, R.id.rv_tip, "field 'rv_tip'", RecyclerView.class);
    target.rl_chat_content = Utils.findRequiredViewAsType(source, R.id.rl_chat_content, "field 'rl_chat_content'", RelativeLayout.class);
    // tv_send is bound only as a field. The click target for sending is ll_send, bound below.
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", ImageView.class);
    // From here on the views only take clicks and get no activity field. Each one's listener calls
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'onClick'");
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_left, "method 'onClick'");
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onClick'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file, "method 'onClick'");
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resume, "method 'onClick'");
    view2131297210 = view;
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
    ChatActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled so the activity holds no views after unbind.
    target.rvChat = null;
    target.etChat = null;
    target.tvName = null;
    target.rl_tip = null;
    target.rv_tip = null;
    target.rl_chat_content = null;
    target.tv_send = null;
    target.iv_send = null;

    // Each listener captures target, so removing it breaks the link from that view back to the
    // activity.
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}
