/*
 * View model for FeedbackActivity, which observes feedbackResult here and loading from the base
 * class.
 */
package com.quaravan.quaravan.ui.setting;

import com.kunminx.architecture.domain.message.MutableResult;
import com.quaravan.quaravan.base.BaseViewModel;
import com.quaravan.quaravan.bean.FeedbackResponse;

public final class FeedbackViewModel extends BaseViewModel {

    public final MutableResult<FeedbackResponse> feedbackResult = new MutableResult<>();
}
