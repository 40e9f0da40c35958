/*
 * Fills BottomChatLayout's two fields from its layout and wires the send button to onClick. A
 * missing or mistyped view throws, and the message names the field. unbind() clears both fields
 * and the listener, and a second call throws.
 */
package com.galsavik.zhizhuan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BottomChatLayout_ViewBinding implements Unbinder {
  private BottomChatLayout target;

  private View tvSendView;

  @UiThread
  public BottomChatLayout_ViewBinding(BottomChatLayout target) {
    this(target, target);
  }

  @UiThread
  public BottomChatLayout_ViewBinding(final BottomChatLayout target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEditText'", EditText.class);
    // tv_send backs both the mBtnCommit field and the click handler, so it is looked up once, cast
    // separately and kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = Utils.castView(view, R.id.tv_send, "field 'mBtnCommit'", TextView.class);
    tvSendView = view;
    // Debounced: repeat clicks that arrive before the previous one has been handled are dropped.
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
    BottomChatLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mBtnCommit = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
