/*
 * Obfuscated name of androidx Fragment, as the code calls it: the lifecycle members under the
 * code's names, handed on to the real fragment.
 */
package e.p.c;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class m_2 extends Fragment {
    /** Set by onResume as the real fragment's "super called" mark. */
    public boolean F;

    /** onCreateView */
    public View T(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return null;
    }

    /** onViewCreated */
    public void j0(View view, Bundle state) {
    }

    /** onResume */
    public void f0() {
        this.F = true;
    }

    /** setUserVisibleHint */
    public void A0(boolean isVisibleToUser) {
    }

    /** getActivity */
    public final FragmentActivity k() {
        return getActivity();
    }

    /** getContext */
    public final Context n() {
        return getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return T(inflater, container, state);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        j0(view, state);
    }

    @Override
    public void onResume() {
        super.onResume();
        f0();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        A0(isVisibleToUser);
    }
}
