/*
 * Callback whose invoke behaves according to the variant given at construction. Variant 0 stores
 * the received list on a ClassDescriptor target. Every other variant shows an ErrorReason's title
 * in a toast from a DashboardFragment target. The target's type must match the variant, or the
 * casts throw ClassCastException.
 */
package app.dashboard;

import Kd.x_2;

import Yd.l_2;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import core.result.Titled;

import fe.m_2;

import java.util.List;

import ru.briverio.core.entity.ErrorReason;
import ru.briverio.dashboard.presentation.DashboardFragment;

public final class DashboardAction implements l_2 {
    public final int variant;
    public final Object target;

    public DashboardAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                ClassDescriptor classDescriptor = (ClassDescriptor) this.target;
                // A value that is not a List throws ClassCastException before the field is
                // replaced.
                classDescriptor.items = (List) value;
                return new Object();
            default:
                Fragment fragment = (DashboardFragment) this.target;
                Titled errorReason = (ErrorReason) value;
                m_2<Object>[] properties = DashboardFragment.bindingProperties;
                String title = errorReason.getTitle();
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(fragment.Q(), title, 1).show();
                return x_2.a;
        }
    }
}
