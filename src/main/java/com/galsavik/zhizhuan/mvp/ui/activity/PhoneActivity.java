/*
 * Lists the address book's phone numbers and lets the user pick one to pass back. initViews sets
 * up the adapter first. It then loads contacts at once if READ_CONTACTS is already held, or after
 * RxPermissions grants it. loadContacts builds the rows on a worker thread and swaps phoneBeans on
 * the UI thread. A row tap only records mPos, and tv_save checks mPos against phoneBeans before it
 * posts the chosen number on EventBus and closes.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.PhoneBean;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.PhoneEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.PhoneAdapter;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.MPermissionUtils;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.luck.picture.lib.permissions.RxPermissions;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 从通讯录选一个联系人：选中后点“确定”，把手机号作为 PhoneEvent 发给选观察对象页，然后关闭。
 */
public class PhoneActivity extends BaseActivity {

    @BindView(R.id.rv_phone)
    RecyclerView mRvPhone;

    PhoneAdapter phoneAdapter;
    /**
     * Replaced as a whole on the UI thread when loading ends and never appended to; tv_save reads
     * it on that same thread.
     */
    private List<PhoneBean> phoneBeans = new ArrayList<>();
    /**
     * Row last tapped, or -1 while nothing is picked.
     */
    int mPos = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The adapter is set up before any permission prompt or load, so the list exists when rows
        // arrive.
        initAdapter();
        // Contacts are read only once READ_CONTACTS is held; a refusal closes the screen.
        if (MPermissionUtils.checkPermissions(this, Manifest.permission.READ_CONTACTS)) {
            loadContacts();
        } else {
            RxPermissions rxPermission = new RxPermissions(this);
            // RxPermissions emits one boolean for the single permission requested, after the
            // system dialog closes.
            rxPermission.request(Manifest.permission.READ_CONTACTS)
                    .subscribe(granted -> {
                        if (granted) {
                            loadContacts();
                        } else {
                            finish();
                        }
                    });
        }
    }

    private void initAdapter() {
        phoneAdapter = new PhoneAdapter(this);
        mRvPhone.setLayoutManager(new LinearLayoutManager(this));
        mRvPhone.setAdapter(phoneAdapter);
        // A tap only records the position; nothing is sent until tv_save, and tapping another row
        // replaces the choice.
        phoneAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                mPos = position;
            }
        });
    }

    /**
     * Reads every phone number in the address book off the main thread, one row per number, with
     * the contact's name and thumbnail, then hands the list to the adapter.
     */
    private void loadContacts() {
        // The resolver is taken on the main thread and captured by the worker.
        final ContentResolver resolver = getContentResolver();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<PhoneBean> beans = new ArrayList<>();
                // The Phone data table has one row per number, so a contact with two numbers
                // appears twice; rows come sorted by display name, and indexes 0, 1 and 2 below
                // follow this projection's order.
                Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.NUMBER},
                        null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            long contactId = cursor.getLong(0);
                            String name = cursor.getString(1);
                            String number = cursor.getString(2);
                            // Rows with an empty or null number are skipped rather than shown
                            // blank.
                            if (TextUtils.isEmpty(number)) {
                                continue;
                            }
                            // Each row gets its contact's decoded photo, which may be null, and
                            // the number in the form cleanNumber returns.
                            beans.add(new PhoneBean(loadPhoto(resolver, contactId), name, cleanNumber(number)));
                        }
                    } finally {
                        // Closed in finally, so a failing read still releases the cursor.
                        cursor.close();
                    }
                }
                // The list and the adapter are touched only on the UI thread; a null cursor still
                // reaches this point and shows an empty list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        phoneBeans = beans;
                        if (phoneAdapter != null) {
                            phoneAdapter.setPhoneBeans(phoneBeans);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The contact's thumbnail, or null when it has none.
     */
    private Bitmap loadPhoto(ContentResolver resolver, long contactId) {
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(resolver, uri);
        // With no photo the method returns null, and the bean takes that as it is.
        if (input == null) {
            return null;
        }
        try {
            // decodeStream also returns null for data it cannot decode.
            return BitmapFactory.decodeStream(input);
        } finally {
            try {
                input.close();
            } catch (Exception e) {
                // nothing left to release
            }
        }
    }

    /**
     * Drops spaces and dashes and a leading +86, so "+86 138-0000-0000" becomes "13800000000".
     */
    private String cleanNumber(String number) {
        // A number without +86 only loses its separators: "010-1234 5678" becomes "01012345678".
        // Other characters, such as parentheses, stay.
        String digits = number.replace(" ", "").replace("-", "");
        if (digits.startsWith("+86")) {
            digits = digits.substring(3);
        }
        return digits;
    }

    @OnClick({R.id.ll_back, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                // The save is refused with a prompt in three cases: nothing tapped (-1), no list,
                // or a position past the end of the list.
                if (mPos < 0 || phoneBeans == null || mPos >= phoneBeans.size()) {
                    IToast.show(R.string.string_18);
                    return;
                }
                // The receiver gets only the number string, and the screen closes right after
                // posting.
                EventBus.getDefault().post(new PhoneEvent(phoneBeans.get(mPos).getMoble()));
                finish();
                break;
        }
    }
}
