/*
 * Empty view model that NoteFileMoveActivity creates lazily through ViewModelLazy.
 */
package com.quaravan.quaravan.ui.main;

import com.quaravan.quaravan.base.BaseViewModel;

public final class NoteFileMoveViewModel extends BaseViewModel {
}
