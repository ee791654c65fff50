/*
 * Empty Fragment subclass that adds no behaviour beyond the androidx Fragment.
 */
package com.quaravan.quaravan.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
