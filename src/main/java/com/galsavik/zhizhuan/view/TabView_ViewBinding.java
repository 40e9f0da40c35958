/*
 * Connects a TabView to the views of its inflated layout. The constructor finds the RadioGroup,
 * the four RadioButtons and the extra view by id, assigns them to TabView's fields, and routes
 * clicks on the four buttons to TabView.onClick. The buttons are also kept here, so unbind can
 * detach their click listeners and clear every field once.
 */
package com.galsavik.zhizhuan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class TabView_ViewBinding implements Unbinder {
    private TabView target;

    /**
     * These references to the four buttons are held only so unbind can remove their click
     * listeners.
     */
    private View view2131296773;
    private View view2131296774;
    private View view2131296775;
    private View view2131296776;

    @UiThread
    public TabView_ViewBinding(TabView target) {
        // The TabView is its own search root, so the ids must be inside the tab_bar layout it
        // inflated.
        this(target, target);
    }

    @UiThread
    public TabView_ViewBinding(final TabView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the string names the field in that error.
        target.tab_bar_view = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'tab_bar_view'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rb_1, "field 'rb_1' and method 'onClick'");
        target.rb_1 = Utils.castView(view, R.id.rb_1, "field 'rb_1'", RadioButton.class);
        view2131296773 = view;
        // This click listener is separate from the RadioGroup's checked-change listener set in
        // TabView.initRadio, so a tap that changes the check fires both.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb_2' and method 'onClick'");
        target.rb_2 = Utils.castView(view, R.id.rb_2, "field 'rb_2'", RadioButton.class);
        view2131296774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb_3' and method 'onClick'");
        target.rb_3 = Utils.castView(view, R.id.rb_3, "field 'rb_3'", RadioButton.class);
        view2131296775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_4, "field 'rb_4' and method 'onClick'");
        target.rb_4 = Utils.castView(view, R.id.rb_4, "field 'rb_4'", RadioButton.class);
        view2131296776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Typed only as View, so any kind of view with this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TabView target = this.target;
        // A second call throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_bar_view = null;
        target.rb_1 = null;
        target.rb_2 = null;
        target.rb_3 = null;
        target.rb_4 = null;
        target.view = null;

        // Detaching the listeners drops the anonymous classes' references to the TabView.
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
        view2131296774.setOnClickListener(null);
        view2131296774 = null;
        view2131296775.setOnClickListener(null);
        view2131296775 = null;
        view2131296776.setOnClickListener(null);
        view2131296776 = null;
    }
}
