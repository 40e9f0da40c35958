/*
 * Builds a tab screen by adding every fragment once and afterwards only hiding and showing them,
 * so their state survives tab switches. addFragments must run first, because its immediate
 * execution is what gives each fragment the FragmentManager that hideAllShowFragment reads.
 */
package com.galsavik.zhizhuan.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * 主页 tab 的 Fragment 切换：一次加入全部 Fragment，之后只做隐藏与显示
 */
public class FragmentUtils {

    /**
     * 把 fragments 全部加入 containerId，只显示下标为 showIndex 的一个。事务立即执行，
     * 之后每个 Fragment 都能拿到自己的 FragmentManager。
     */
    public static void addFragments(FragmentManager fragmentManager, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Each fragment's tag is its class name.
            transaction.add(containerId, fragment, fragment.getClass().getName());
            // If showIndex is out of range, every fragment is hidden.
            if (i != showIndex) {
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss does not throw after the activity saved its state. Such a change
        // is then not kept on restore.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * 隐藏同一 FragmentManager 中的其他 Fragment，只显示 show
     */
    public static void hideAllShowFragment(Fragment show) {
        // This is null for a fragment that is not added, and then nothing changes.
        FragmentManager fragmentManager = show.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // getFragments returns every fragment in this manager, so non-tab fragments added to it
        // are hidden too.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != show) {
                transaction.hide(fragment);
            }
        }
        transaction.show(show);
        transaction.commitAllowingStateLoss();
    }
}
