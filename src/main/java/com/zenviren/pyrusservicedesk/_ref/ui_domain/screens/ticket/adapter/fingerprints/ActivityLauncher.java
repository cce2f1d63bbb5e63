/*
 * Zero-argument callback whose action depends on variant. Variant 0 forwards the stored payload
 * action and the preview holder to CommentPreviewableAttachmentHolder.handlePayloadAction and
 * returns that result. Any other variant starts an activity, named by a target object's class,
 * from a fragment. Here the payload action sits in first and the holder in second, so callers must
 * pass them in that order.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints;

import Kd.m_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import androidx.fragment.app.j_2;

import com.zenviren.pyrusservicedesk.payload_adapter.PayloadActionBuilder;

import ru.briverio.core.common.BaseNavigationFragment;

public final class ActivityLauncher implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ActivityLauncher(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The two fields are cast to different types per variant, so a mismatched pairing
                // fails with ClassCastException when invoke runs, not at construction.
                return CommentPreviewableAttachmentHolder.handlePayloadAction((CommentPreviewableAttachmentHolder) this.second, (PayloadActionBuilder) this.first);
            default:
                m_2 target = (m_2) this.first;
                j_2 baseFragment = (BaseNavigationFragment) this.second;
                Class cls = (Class) target.b;
                // The callback still returns Unit without launching when the target class is null
                // or O() on the fragment returns null.
                if (cls != null && baseFragment.O() != null) {
                    Intent intent = new Intent(baseFragment.Q(), (Class<?>) cls);
                    intent.addFlags(268468224);
                    baseFragment.L0(intent);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
