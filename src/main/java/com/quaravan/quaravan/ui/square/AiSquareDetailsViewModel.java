package com.quaravan.quaravan.ui.square;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.base.BaseViewModel;
import com.quaravan.quaravan.bean.AiSquareGenerateResult;

/**
 * Holds the latest generation result. It starts with no value until one is posted.
 */
public final class AiSquareDetailsViewModel extends BaseViewModel {
    public final MutableLiveData<AiSquareGenerateResult> results = new MutableLiveData<>();
}
